/*
 * Shows a permission tip as a floating window anchored to the bottom-end corner. The window is
 * posted to the main thread 200 ms after the request and given a duration of 5000. The current tag
 * and a shown flag are held in this singleton. markTipDismissed sets the flag and hides the window
 * under whatever tag is current at that moment.
 */
package app.util2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import app.floatwindow.FloatWindowManager
import app.util.dpValue2Px

/** 悬浮窗
 */
object PermissionTipHelper {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var permissionTag = "permission_tag"
    private var permissionTipShown = false

    @JvmStatic
    @Synchronized
    fun markTipDismissed() {
        permissionTipShown = true
        FloatWindowManager.hide(permissionTag, false)
    }

    @JvmStatic
    fun showPermissionTip(context: Context, tag: String) {
        // Only one tag is kept. If a second call arrives within the 200 ms delay, both posted
        // blocks show under the newer tag, so the later one replaces the earlier.
        permissionTag = tag
        permissionTipShown = false
        mainHandler.postDelayed({
            // The offset is read inside the posted block, so it follows the tag that is current
            // when the block runs: 120 dp for OrderSortUtil.TAG, 48 dp otherwise.
            val offsetY = if (permissionTag == OrderSortUtil.TAG) {
                120.dpValue2Px()
            } else {
                48.dpValue2Px()
            }
            // When permission is granted, the window is hidden by the tag passed to this call.
            // Dismissal instead goes through markTipDismissed, which uses the stored tag.
            FloatWindowManager.showManager(
                context,
                permissionTag,
                PermissionTipLayout(
                    context,
                    onPermissionGranted = {
                        FloatWindowManager.hide(tag, true)
                    },
                    onDismiss = {
                        markTipDismissed()
                    }),
                Gravity.BOTTOM or Gravity.END,
                y = offsetY,
                isTouchable = true,
                handleTouch = false,
                duration = 5000
            )
        }, 200)
    }
}
