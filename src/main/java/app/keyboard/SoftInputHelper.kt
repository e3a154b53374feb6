package app.keyboard

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Hides the soft keyboard of the activity a context belongs to.
 */
object SoftInputHelper {

    /** Told whether the keyboard ended up shown (true) or not. */
    interface ResultListener {
        fun onReceiveResult(result: Boolean)
    }

    /** Does nothing for a null context or one that belongs to no activity. */
    @JvmStatic
    fun hideSoftInput(context: Context?) {
        if (context == null) return
        val activity = ActivityUtils.getActivityByContext(context) ?: return
        KeyboardUtils.hideSoftInput(activity)
    }
}
