/*
 * Shows anchored tip popups built from a layout, one at a time. showPopup dismisses any popup
 * still held in currentPopup, then posts a task on the anchor. The task computes screen offsets
 * and calls showPopWindow, which inflates the layout into a TipPopup, sets its text and arrow
 * margin, shows a PopupWindow and records it in currentPopup until the anchor detaches.
 */
package featured.popup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.peldavio.common.R
import kotlin.jvm.JvmStatic
import com.blankj.utilcode.util.SizeUtils

object PopupHelper {

    /**
     * Last popup shown; showPopup dismisses it before a new one appears, and the anchor's detach
     * listener clears it.
     */
    @SuppressLint("StaticFieldLeakbg_publish_guide", "StaticFieldLeak")
    @JvmField
    var currentPopup: TipPopup? = null

    fun showPopWindow(
        anchorView: View,
        layoutId: Int,
        text: String?,
        offsetX: Int,
        offsetY: Int,
        onDismissListener: PopupWindow.OnDismissListener? = null,
        hasDismiss: Boolean = false,
        textWidth: Int = 0,
        isOutsideTouchable: Boolean = true
    ) {
        val activity = anchorView.context
        // Returns without showing anything when called off the main thread or when the anchor's
        // context is not a live activity.
        if (Looper.myLooper() != Looper.getMainLooper() || !ActivityUtils.isActivityAlive(anchorView.context)) {
            return
        }
        // init
        val popup = TipPopup(activity).apply {
            this.anchorViewId = layoutId
            this.anchorView = null
            if (text != null) {
                this.text = text
            }
            this.offsetX = 0
            this.offsetY = 0
            this.isOutsideTouchable = isOutsideTouchable
            this.hasDismiss = hasDismiss
            this.textWidth = textWidth
            // The caller's offsetX is kept for the arrow margin, while offsetX and offsetY are
            // zeroed and later hold the measured content size rather than a position.
            this.leftMarginDif = offsetX
            // Gives the popup a listener even when the caller passes null; it forwards only when a
            // caller listener exists.
            this.dismissListener = PopupWindow.OnDismissListener {
                onDismissListener?.onDismiss()
            }
        }
        // update
        if (layoutId != -1) {
            popup.anchorView =
                LayoutInflater.from(activity).inflate(popup.anchorViewId, null)
        }
        if (!popup.text.isNullOrEmpty()) {
            val textView = popup.anchorView?.findViewById<AppCompatTextView>(R.id.pop_window_content)
            textView?.text = popup.text
        }
        if (popup.hasDismiss) {
            val imgView = popup.anchorView?.findViewById<AppCompatImageView>(R.id.iv_triangle)
            val params = imgView?.layoutParams as ConstraintLayout.LayoutParams
            // Places the arrow relative to the popup's left edge: PopupTask passes anchor x plus a
            // quarter width as textWidth and the popup x as offsetX, so anchor x 400, width 80 and
            // popup x 193 give 420 - 193 = 227 px.
            params.marginStart = popup.textWidth - popup.leftMarginDif
            imgView?.layoutParams = params
        }

        val popupWindow: PopupWindow
        if (popup.offsetX == 0 || popup.offsetY == 0) {
            popupWindow = PopupWindow(
                popup.anchorView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            popupWindow = PopupWindow(
                popup.anchorView,
                popup.offsetX,
                popup.offsetY
            )
        }
        popup.popupWindow = popupWindow
        popup.dismissListener?.let {
            popupWindow.setOnDismissListener(it)
        }
        // Lets the window extend past the screen edges instead of being pushed back inside.
        popupWindow.isClippingEnabled = false
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = popup.isOutsideTouchable
        // The popup takes touches on its content. Focus and outside-touch settings decide when it is
        // dismissed.
        popupWindow.isTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (popup.offsetX == 0 || popup.offsetY == 0) {
            popupWindow.contentView?.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            popup.offsetX = popupWindow.contentView?.measuredWidth ?: 0
            popup.offsetY = popupWindow.contentView?.measuredHeight ?: 0
        }
        // show
        popupWindow.update()
        // With NO_GRAVITY the caller's offsetX and offsetY are the window's top-left screen
        // coordinates.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY)
        currentPopup = popup
        // Removes itself on the first detach and clears currentPopup only if it still points at
        // this popup, so a newer popup stays recorded.
        anchorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                if (currentPopup === popup) {
                    currentPopup = null
                }
            }
        })
    }

    /**
     * Returns the view's top-left screen coordinates, or 0, 0 for a null view.
     */
    fun getViewLocation(view: View?): IntArray {
        return intArrayOf(0, 0).apply {
            view?.getLocationOnScreen(this)
        }
    }

    private class PopupTask(
        private val anchorView: View,
        private val hintText: String?,
        private val dismissListener: PopupWindow.OnDismissListener?
    ) : Runnable {
        override fun run() {
            val location = getViewLocation(anchorView)
            // Centers a 165 dp popup over the anchor: at density 3 half its width is 247 px, so x
            // 400 and width 80 give 400 - 247 + 40 = 193, while x 100 and width 60 give -117,
            // replaced by 15 dp.
            val offsetX = location[0] - SizeUtils.dp2px(165.0f) / 2 + anchorView.width / 2
            val offsetY = DpSizeHelper.minusDp(45.0f, location[1])
            var fixOffsetX = offsetX
            if (fixOffsetX < 0) { // 宽度不足，坐标放不下箭头
                fixOffsetX = SizeUtils.dp2px(15.0f)
            }
            // Passed as the textWidth argument while fixOffsetX becomes leftMarginDif, so the
            // arrow margin is their difference.
            val leftMarginDif = location[0] + anchorView.width / 4
            showPopWindow(
                anchorView,
                R.layout.layout_pop_topic_award,
                hintText,
                fixOffsetX,
                offsetY,
                dismissListener,
                true,
                leftMarginDif
            )
        }
    }

    private class ImgDragTask(
        private val anchorView: View,
        private val hintText: String?,
        private val dismissListener: PopupWindow.OnDismissListener?
    ) : Runnable {
        override fun run() {
            // 位置
            val location = getViewLocation(anchorView)
            // Puts the popup 30 dp right of the anchor's left edge; hasDismiss stays false, so the
            // arrow margin is left as laid out.
            val offsetX = location[0] + SizeUtils.dp2px(30.0f)
            val offsetY = DpSizeHelper.minusDp(15.0f, location[1])
            showPopWindow(
                anchorView,
                R.layout.layout_pop_img_drag,
                hintText,
                offsetX,
                offsetY,
                dismissListener
            )
        }

    }

    @JvmStatic
    @SuppressLint("RtlHardcoded", "SetTextI18n")
    fun showPopup(type: Int, anchorView: View?, hintText: String?, dismissListener: PopupWindow.OnDismissListener?) {
        anchorView ?: return
        if (!ActivityUtils.isActivityAlive(anchorView.context)) {
            return
        }
        currentPopup?.let {
            if (it.popupWindow?.isShowing == true) {
                it.popupWindow?.dismiss()
            }
            currentPopup = null
        }
        // Types 1 and 3 both show the topic popup and 2 the drag hint; any other type only
        // dismisses the previous popup.
        when (type) {
            1 -> {
                // Posting runs the task after work already queued on the anchor, usually its
                // layout, so its width and screen position are set when offsets are computed.
                anchorView.post(PopupTask(anchorView, hintText, dismissListener))
            }
            2 -> {
                anchorView.post(ImgDragTask(anchorView, hintText, dismissListener))
            }
            3 -> {
                anchorView.post(PopupTask(anchorView, hintText, dismissListener))
            }

        }
    }
}
