/*
 * Renders a video card made of a left thumbnail, a title built from several styled text blocks,
 * and a click that opens the card's schema link. bindVideo loads data.src into ivLeft, then turns
 * each text item into a SpannableString whose style ranges set font size, a light or medium
 * appearance and an optional color. The items are joined with newlines. Alignment comes only from
 * the first item, and style ranges are normalised in place on the style objects before any span is
 * set.
 */
package com.peldavio.mall.detail.holder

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
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.mall.R
import app.util2.setDebounceClickListener
import app.common.image.GlideLoader
import app.binding4.ItemBinding

class GoodsDetailDoubleImgTextHolder(val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindVideo(data: VideoInfo) {
        val context = binding.root.context
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.ivLeft, data.src)

        val titleText = binding.tvTitle
        val text = data.text
        var maxSize = 0
        val full = SpannableStringBuilder()
        for ((i, item) in text.withIndex()) {
            // "$@$#" in the content marks a line break
            val replace = if (item.content.contains("$@$#")) {
                item.content.replace("$@$#", "\n")
            } else {
                item.content
            }
            val ss = SpannableString(replace)
            for (style in item.style) {
                // posEnd is an inclusive end index, and 0 means "to the end"; it is clamped to the
                // last character and written back into the style. When the marker is present the
                // check uses the shortened text: content "ab$@$#cd" becomes "ab\ncd" (length 5),
                // so a posEnd of 7 becomes 4 and the span ends at index 5 exclusive.
                if (item.content.contains("$@$#")) {
                    if (style.posEnd == 0 || style.posEnd >= replace.length) {
                        style.posEnd = replace.length - 1
                    }
                } else if (style.posEnd == 0) {
                    style.posEnd = replace.length - 1
                } else if (style.posEnd >= item.content.length) {
                    style.posEnd = replace.length - 1
                }
                // The +1 turns the inclusive posEnd into setSpan's exclusive end. posStart is used
                // as given, with no clamping.
                ss.setSpan(
                    AbsoluteSizeSpan(style.fontSize, true),
                    style.posStart,
                    style.posEnd + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (style.fontSize > maxSize) {
                    maxSize = style.fontSize
                }
                // A bold value of 1 selects the medium text appearance; any other value, including
                // 0, selects the light one.
                if (style.bold == 1) {
                    ss.setSpan(
                        TextAppearanceSpan(titleText.context, R.style.font_medium_style),
                        style.posStart,
                        style.posEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    ss.setSpan(
                        TextAppearanceSpan(titleText.context, R.style.font_light_style),
                        style.posStart,
                        style.posEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // An empty or null color keeps the TextView's default color. Otherwise
                // Color.parseColor throws IllegalArgumentException for any string it can't parse.
                if (!TextUtils.isEmpty(style.color)) {
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor(style.color)),
                        style.posStart,
                        style.posEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Only the first item's textAlign sets gravity. Values other than 1, 2 or 3 leave
            // whatever gravity the previous bind set.
            if (i == 0) {
                when (item.textAlign) {
                    1 -> titleText.gravity = Gravity.START or Gravity.BOTTOM //居左
                    2 -> titleText.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL //居中
                    3 -> titleText.gravity = Gravity.END or Gravity.BOTTOM //居右
                }
            }
            full.append(ss)
            // A newline goes between items but not after the last one, so three items give two
            // separators.
            if (i < text.size - 1) {
                full.append('\n')
            }
        }
        titleText.text = full

        binding.root.setDebounceClickListener {
            // An empty or null schema makes the click do nothing. Otherwise the schema is parsed
            // to a Uri and opened from the root view.
            if (!TextUtils.isEmpty(data.schema)) {
                val uri = Uri.parse(data.schema)
                DeepLinkOpener.openFromView(binding.root, "binding.root.context", uri)
            }
        }
    }
}
