package app.address.area

import com.qiyukf.nimlib.m.f_2

/**
 * Posted runnable: type 0 scrolls a [CitySelectFragment] list to [position],
 * any other type hands [position] to [f_2].
 */
class PositionScrollTask private constructor(
    val type: Int,
    val position: Int,
    val target: Any
) : Runnable {

    /**
     * Type 0 stands for the fragment scroll branch in run.
     */
    constructor(position: Int, fragment: CitySelectFragment) : this(0, position, fragment)

    /**
     * Type 1 stands for the f_2 branch.
     */
    constructor(target: f_2, position: Int) : this(1, position, target)

    override fun run() {
        when (type) {
            0 -> {
                val targetFragment = target as CitySelectFragment
                // -1 means the selected city was not found, so the list is left where it is.
                if (position != -1) {
                    targetFragment.viewBinding.recyclerView.smoothScrollToPosition(position)
                }
            }
            else -> {
                f_2.e(target as f_2, position)
            }
        }
    }
}
