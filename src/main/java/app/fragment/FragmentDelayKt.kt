package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Posts [block] on the host activity's content view after [delayMillis]; negative delays are ignored.
 */
fun Fragment.runOnContentDelayed(delayMillis: Long, block: () -> Unit) {
    if (delayMillis < 0) {
        return
    }

    activity?.findViewById<ViewGroup>(android.R.id.content)?.postDelayed({
        block()
    }, delayMillis)
}
