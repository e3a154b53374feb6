package common.animation

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Follows the soft keyboard of [activity] once [attach]ed: whenever the keyboard's height over
 * the window changes, [actionListener] is told the new bottom margin (the keyboard height, 0 when
 * it is hidden), so a bottom panel can sit right above it; [callback] runs after each change.
 */
class ItemHolder(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface OnItemAction {
        fun onBottomMarginChanged(margin: Int)
    }

    var actionListener: OnItemAction? = null

    var callback: (() -> Unit)? = null

    private var contentView: View? = null
    private var lastMargin = -1

    fun attach() {
        val view = activity.findViewById<View>(android.R.id.content) ?: return
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        contentView = view
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val view = contentView ?: return
        // Skips passes before the content has been laid out.
        if (view.height == 0) return
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.window.decorView.rootView.height
        // Gaps of 300 px or less are the navigation bar, not a keyboard.
        val keyboardHeight = (screenHeight - rect.bottom).let { if (it > 300) it else 0 }
        if (keyboardHeight != lastMargin) {
            lastMargin = keyboardHeight
            actionListener?.onBottomMarginChanged(keyboardHeight)
            callback?.invoke()
        }
    }
}
