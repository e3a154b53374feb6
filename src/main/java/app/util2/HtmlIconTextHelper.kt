/*
 * Parses an HTML string into a TextView and places an icon, chosen by iconType, over the last
 * character of the parsed text. A click span on that same character shows iconLink as a toast. If
 * html is null or empty, or the drawable cannot be loaded, the TextView is left unchanged.
 */
package app.util2

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.click2.ToastUtils2
import com.peldavio.common.R
import com.peldavio.common.view.CenteredImageSpan

/**
 * 在 HTML 文本的末尾追加一个图标（可设置点击事件并 Toast）。
 *
 *  - iconType 0：R.mipmap.icon_exclamation_black
 *  - iconType 其他：R.mipmap.size_dialog_tips
 *  - iconLink：点击图标后的提示文案（传 null/空则不响应）
 */
object HtmlIconTextHelper {
    @JvmStatic
    fun setHtmlTextWithIcon(
        tv: TextView,
        html: String?,
        iconType: Int,
        iconLink: String?
    ) {
        if (TextUtils.isEmpty(html)) {
            return
        }
        // A space is appended before parsing, and both spans below cover the range len - 1 to len,
        // the final character of the parsed result.
        val markdownTips = "$html "
        val ssb = SpannableString(Html.fromHtml(markdownTips))
        val len = ssb.length
        val context = tv.context

        // 根据 iconType 选择资源
        val iconResId = if (iconType == 0) R.mipmap.icon_exclamation_black else R.mipmap.size_dialog_tips
        val drawable = ContextCompat.getDrawable(context, iconResId)

        if (drawable != null) {
            // Bounds must be set explicitly: the image span draws the drawable within its bounds,
            // and these start empty for a freshly loaded drawable.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span: CenteredImageSpan = CenteredImageSpan(drawable)
            ssb.setSpan(span, len - 1, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // 点击图标时 Toast
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Rapid repeat taps are dropped first; after that, a null or empty iconLink
                    // makes the tap do nothing.
                    if (FastClickUtil.isFastClick(widget)) return
                    if (TextUtils.isEmpty(iconLink)) return
                    ToastUtils2.show(tv.context, iconLink, 1)
                }
            }, len - 1, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan,
            // so the toast would never show.
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.text = ssb
        }
    }
}
