/*
 * Binds a goods module's first image at full content width, keeping its aspect ratio, and builds
 * the caption from styled text entries. Each entry's content becomes a SpannableString with size,
 * weight and color spans per style range. Entries are joined with line breaks, and the first
 * entry's alignment sets the text gravity. Tapping the container opens the image's schema as a
 * deep link.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.DeepLinkDispatcher as RouteDispatcher
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.purchase.R
import imageloader.ImageLoader
import app.util2.setDebounceClickListener
import r9.SingleImageTextBinding
import viewutil.ViewUtils

class PurchaseGoodsDetailSingleImageAndTextHolder(
    private val binding: SingleImageTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: GoodsModuleElement) {
        val image = data.images.firstOrNull()
        ViewUtils.setVisible(binding.root, image != null)
        // A zero width or height would break the aspect-ratio division. In that case nothing is
        // bound, although the root stays visible.
        if (image != null && image.width != 0 && image.height != 0) {
            val imageWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0F)
            // Example: a 960 px wide slot and a 750×500 image give a height of 640.
            val imageHeight =
                ((imageWidth.toFloat() * image.height.toFloat()) / image.width.toFloat())
            binding.ivContent.apply {
                val loadParams = layoutParams
                loadParams.width = imageWidth
                loadParams.height = imageHeight.toInt()
                layoutParams = loadParams
                ImageLoader.load(binding.root.context, this, image.src)
            }
            binding.tvText.apply {
                val builder = SpannableStringBuilder()
                ViewUtils.setVisible(this, image.text.isNotEmpty())
                if (image.text.isNotEmpty()) {
                    val texts = image.text
                    for (i in texts.indices) {
                        val text = texts[i]
                        // The marker sequence in the content is turned into line breaks before
                        // styling.
                        val textContent = text.content.replace("\$@$#", "\n")
                        if (textContent.isNotEmpty()) {
                            val spannableString = SpannableString(textContent)
                            for (j in text.style.indices) {
                                val style = text.style[j]
                                // Style positions are inclusive indices. The start is clamped into
                                // the text, an end of 0 means the last character, and the end is
                                // kept between the start and the last index. The +1 below makes it
                                // the exclusive end setSpan expects. Example for "Hello": start 1
                                // and end 0 style "ello"; start 9 styles only "o".
                                val posStart = style.posStart.coerceIn(0, textContent.lastIndex)
                                val posEnd = style.posEnd.takeIf { it != 0 } ?: textContent.lastIndex
                                val posEndCoerceIn = posEnd.coerceIn(posStart, textContent.lastIndex)
                                // The dip flag makes fontSize a dp value.
                                spannableString.setSpan(
                                    AbsoluteSizeSpan(style.fontSize, true),
                                    posStart, posEndCoerceIn + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // A bold value of 1 selects the medium font style; any other value
                                // selects the light one.
                                spannableString.setSpan(
                                    TextAppearanceSpan(
                                        binding.tvText.context,
                                        when (style.bold) {
                                            1 -> R.style.font_medium_style
                                            else -> R.style.font_light_style
                                        }),
                                    posStart, posEndCoerceIn + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // A color that parseColor rejects only drops the color span; the
                                // size and weight spans stay.
                                if (!TextUtils.isEmpty(style.color)) {
                                    var color: Int?
                                    try {
                                        color = Color.parseColor(style.color)
                                    } catch (e: Throwable) {
                                        color = null
                                    }
                                    color?.let {
                                        spannableString.setSpan(
                                            ForegroundColorSpan(it),
                                            posStart, posEndCoerceIn + 1,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            }
                            builder.append(spannableString)
                        }
                        // A line break follows every entry but the last, even one whose content
                        // was empty, so empty entries still leave blank lines.
                        if (i < texts.lastIndex) builder.append('\n')
                    }
                    // Values other than 1, 2 or 3 leave the gravity as it was.
                    when (texts.firstOrNull()?.textAlign) {
                        1 -> gravity = (Gravity.START or Gravity.BOTTOM)
                        2 -> gravity = (Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                        3 -> gravity = (Gravity.END or Gravity.BOTTOM)
                    }
                    text = builder
                } else {
                    text = ""
                }
            }
            setDebounceClickListener(binding.clContainer) {
                // Taps with an empty schema do nothing.
                if (image.schema.isNotEmpty()) {
                    val uri = Uri.parse(image.schema)
                    RouteDispatcher.handleUri(binding.root.context, uri)
                }
            }
        }
    }
}
