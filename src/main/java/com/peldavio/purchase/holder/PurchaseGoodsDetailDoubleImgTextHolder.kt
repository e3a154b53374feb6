/*
 * Binds an image-and-text card: the image is loaded from the item's source, and each text segment
 * becomes a SpannableString carrying size, weight and optional colour spans. The segments are
 * joined into one text with a line break between each pair. The first segment's alignment code
 * sets the text view's gravity, always anchored at the bottom. A debounced click on the whole card
 * dispatches the item's schema as a deep link when it is not empty.
 */
package com.peldavio.purchase.holder

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.purchase.binding.ContainerItemBinding
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.purchase.R

class PurchaseGoodsDetailDoubleImgTextHolder(val binding: ContainerItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(data: VideoInfo) {
        GlideLoader.loadCroppedWithLauncherBackground(binding.root.context, binding.imageView, data.src)
        val textView = binding.textView
        val texts: List<GoodsElementImageText> = data.text
        var stringBuilder: SpannableStringBuilder = SpannableStringBuilder()
        var maxFontSize = 0
        texts.forEachIndexed { index, baseText ->
            val content: String = baseText.content
            // "$@$#" in the content stands for a line break
            val spannableString = SpannableString(if (baseText.content.contains("$@$#")) {
                content.replace("$@$#", "\n")
            } else {
                content
            })

            // posEnd is treated as inclusive, hence posEnd + 1 in every setSpan. A posEnd of 0 or
            // past the text is clamped to the last character, and the clamp writes back into the
            // style object itself.
            baseText.style.forEach { styleInfo ->
                if (baseText.content.contains("$@$#")) {
                    // With the marker present, the bound is the shorter replaced text. For
                    // example, "ab$@$#cd" becomes "ab\ncd" of length 5, so a posEnd of 7 becomes
                    // 4.
                    if (styleInfo.posEnd == 0 || styleInfo.posEnd >= spannableString.length) {
                        styleInfo.posEnd = spannableString.length - 1
                    }
                } else {
                    // Without the marker the original content and the spannable have the same
                    // length, so either bound gives the same clamp.
                    if (styleInfo.posEnd == 0) {
                        styleInfo.posEnd = spannableString.length - 1
                    } else if (styleInfo.posEnd >= baseText.content.length) {
                        styleInfo.posEnd = spannableString.length - 1
                    }
                }
                // The true flag makes fontSize a size in dp rather than pixels.
                spannableString.setSpan(AbsoluteSizeSpan(styleInfo.fontSize, true), styleInfo.posStart, styleInfo.posEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (styleInfo.fontSize > maxFontSize) {
                    maxFontSize = styleInfo.fontSize
                }
                // Only bold == 1 gets the medium style; every other value, including 0, gets the
                // light style.
                if (styleInfo.bold == 1) {
                    spannableString.setSpan(TextAppearanceSpan(textView.context, R.style.font_medium_style), styleInfo.posStart, styleInfo.posEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannableString.setSpan(TextAppearanceSpan(textView.context, R.style.font_light_style), styleInfo.posStart, styleInfo.posEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Color.parseColor throws IllegalArgumentException for a non-empty string it
                // cannot parse.
                if (!TextUtils.isEmpty(styleInfo.color)) {
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor(styleInfo.color)), styleInfo.posStart, styleInfo.posEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Only the first segment's textAlign is read. Codes other than 1, 2 or 3 leave the
            // gravity as it was.
            if (index == 0) {
                when (baseText.textAlign) {
                    1 -> {
                        textView.gravity = Gravity.START or Gravity.BOTTOM
                    }
                    2 -> {
                        textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    }
                    3 -> {
                        textView.gravity = Gravity.END or Gravity.BOTTOM
                    }
                }
            }
            stringBuilder.append(spannableString)
            // Breaks go between segments only; three segments get two breaks and none trailing.
            if (index < texts.size - 1) {
                stringBuilder.append('\n')
            }
        }
        textView.text = stringBuilder

        // With an empty schema the click does nothing.
        binding.root.setDebounceClickListener {
            if (!TextUtils.isEmpty(data.schema)) {
                DeepLinkDispatcher.handleUri(binding.root.context, Uri.parse(data.schema))
            }
        }
    }
}
