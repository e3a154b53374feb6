package app.floatwindow

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

/**
 * Small floating views over the current activity, one per tag: shown by [showManager], removed by
 * [hide] or after their duration.
 */
object FloatWindowManager {

    /** The views on screen, by tag. */
    @JvmStatic
    val windows = HashMap<String, View>()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shows [view] under [tag] in the window of [context], which must be an Activity (a float
     * needs its window token); any other context shows nothing. A view already shown under the
     * tag is replaced. [isTouchable] false lets touches pass through; [handleTouch] false keeps
     * the float from taking the focus. A [duration] above 0 hides it after that many ms.
     */
    @JvmStatic
    fun showManager(
        context: Context,
        tag: String,
        view: View,
        gravity: Int,
        x: Int = 0,
        y: Int = 0,
        isTouchable: Boolean = true,
        handleTouch: Boolean = true,
        duration: Long = 0L
    ) {
        val activity = context as? Activity ?: return
        if (activity.isFinishing) return
        hide(tag, true)
        var flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        if (!handleTouch) flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        if (!isTouchable) flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            flags,
            PixelFormat.TRANSLUCENT
        )
        params.token = activity.window.decorView.windowToken
        params.gravity = gravity
        params.x = x
        params.y = y
        activity.windowManager.addView(view, params)
        windows[tag] = view
        if (duration > 0) {
            handler.postDelayed({ if (windows[tag] === view) hide(tag, true) }, duration)
        }
    }

    /**
     * Removes the float shown under [tag]. [force] removes it at once; otherwise it fades out
     * first.
     */
    @JvmStatic
    fun hide(tag: String, force: Boolean) {
        val view = windows.remove(tag) ?: return
        val remove = Runnable {
            val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (view.isAttachedToWindow) windowManager.removeViewImmediate(view)
        }
        if (force) {
            remove.run()
        } else {
            view.animate().alpha(0f).setDuration(200).withEndAction(remove).start()
        }
    }
}
