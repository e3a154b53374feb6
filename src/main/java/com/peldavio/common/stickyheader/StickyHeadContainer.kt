package com.peldavio.common.stickyheader

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The header pinned above a list. Whoever follows the list calls [onDataChange] with the position
 * whose group the header now shows; the header's views are then filled by the listener given to
 * [setDataCallback].
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnDataChangeListener {
        fun onDataChange(i: Int)
    }

    /** The same callback under the name the growth pages give it. */
    interface DataCallback : OnDataChangeListener {
        fun updateYearMonthHeader(pos: Int)

        override fun onDataChange(i: Int) = updateYearMonthHeader(i)
    }

    private var dataChangeListener: OnDataChangeListener? = null

    fun setDataCallback(listener: OnDataChangeListener?) {
        dataChangeListener = listener
    }

    /** The header now stands for the group of the item at [position]. */
    fun onDataChange(position: Int) {
        dataChangeListener?.onDataChange(position)
    }

    /** Last offset given to [scrollChild]; Int.MIN_VALUE after [reset]. */
    private var lastOffset = Int.MIN_VALUE

    /** Height of the header view inside the container. */
    val childHeight: Int
        get() = if (childCount > 0) getChildAt(0).height else height

    /** Moves the header view up by the part that the next header row covers (offset <= 0). */
    fun scrollChild(offset: Int) {
        if (lastOffset != offset && childCount > 0) {
            val child = getChildAt(0)
            child.offsetTopAndBottom(offset - child.top)
        }
        lastOffset = offset
    }

    /** Forgets the last offset, so the next [scrollChild] moves the header again. */
    fun reset() {
        lastOffset = Int.MIN_VALUE
    }
}
