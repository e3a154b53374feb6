/*
 * Builds a full-width, 41dp, non-focusable popup holding a tip text, an arrow image and a close
 * button that dismisses it. Property initializers and init blocks run in declaration order:
 * contentView is inflated first, the window is configured, then tipText and arrowView look up
 * their views and the close listener is attached. arrowView is exposed so ArrowAligner can set its
 * x position.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.view.ClickActionListener
import com.peldavio.view.R
import app.display.DensityUtil
// 弹窗
class StylistPopupWindow(context: Context) : PopupWindow() {
    private val contentView: View = LayoutInflater.from(context)
        .inflate(R.layout.popupwindow_stylist, null)

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        contentView.apply {
            super.setContentView(this)
            super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            val height = DensityUtil.dp2px(41f)
            super.setHeight(height)
            super.setFocusable(false)
            super.setOutsideTouchable(false)
            update()
        }
    }

    /**
     * 提示文案
     */
    val tipText: TextView? = contentView.findViewById<TextView>(R.id.tv)?.apply {
        // tipText is null when the layout lacks R.id.tv, and then neither the text nor the click
        // listener is set.
        text = StringUtils.getString(R.string.default_goods_stylist_popup_tips)
        setOnClickListener(ClickActionListener(4))
    }

    val arrowView: ImageView? = contentView.findViewById(R.id.iv_arrow)

    init {
        contentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
    }
}
