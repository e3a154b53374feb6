/*
 * Shows one image at the full content width with its aspect ratio kept, followed by styled text. A
 * debounced tap on firstView opens the entry's schema. bind sizes secondView before loading the
 * picture, so the image fills the computed box. It then hands the entry's text runs to bindText,
 * which builds one spanned string and sets gravity from the first run. Only the first entry of
 * images is used, and it must be a VideoInfo.
 */
package com.peldavio.mall.detail.holder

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
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.mall.R
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import modulebinding.ItemGoodsDetailSingleImageAndTextBinding

class GoodsDetailSingleImageAndTextHolder(val binding: ItemGoodsDetailSingleImageAndTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(value: GoodsModuleElement) {
        // Null or empty images, and a zero width or height below, return early and leave the views
        // as the previous bind left them.
        if (value.images.isNullOrEmpty())
            return

        val imageInfo: VideoInfo = value.images[0] as VideoInfo
        // The height is scaled by height / width, so both must be nonzero to give a usable size.
        if (imageInfo.width == 0 || imageInfo.height == 0) {
            return
        }

        // Example: on a 1080 px screen where 40 dp is 120 px the width is 960. A 750 x 1000 image
        // then gets 960 * 1000 / 750 = 1280 px of height.
        val imageViewWidth =
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        // Converting to Float before multiplying keeps the fraction until toInt truncates it.
        val imageViewHeight = imageViewWidth.toFloat() * imageInfo.height / imageInfo.width
        val layoutParams = binding.secondView.layoutParams
        layoutParams.height = imageViewHeight.toInt()
        layoutParams.width = imageViewWidth
        binding.secondView.layoutParams = layoutParams

        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context,
            binding.secondView,
            imageInfo.src
        )

        // A null text list skips bindText, so the text view keeps its earlier content.
        imageInfo.text?.let {
            bindText(
                binding.singleTextId,
                it
            )
        }

        // The tap target is firstView, not the image view, and an empty schema makes the tap a
        // no-op.
        binding.firstView.setDebounceClickListener {
            if (!TextUtils.isEmpty(imageInfo.schema)) {
                val uri: Uri = Uri.parse(imageInfo.schema)
                DeepLinkDispatcher.handleUri(binding.root.context, uri)
            }
        }
    }

    /**
     * Runs are joined by newlines and the marker becomes a line break. The inclusive posEnd is
     * clamped to the last index and written back into the style object.
     */
    private fun bindText(textView: TextView, textEntities: ArrayList<GoodsElementImageText>) {
        val stringBuilder = SpannableStringBuilder()
        var spanTextSize = 0
        textEntities.forEachIndexed { index, it ->
            val content = if (it.content.contains("\$@\$#")) {
                it.content.replace("\$@\$#", "\n")
            } else {
                it.content
            }
            val spannableString = SpannableString(content)
            val style = it.style
            for (info in style) {
                // After the replacement, content is shorter than it.content, so the bound uses
                // content.length. Without the marker both lengths are equal.
                if (it.content.contains("\$@\$#")) {
                    if (info.posEnd == 0 || info.posEnd >= content.length) {
                        info.posEnd = content.length - 1
                    }
                } else {
                    if (info.posEnd == 0) {
                        info.posEnd = content.length - 1
                    } else if (info.posEnd >= it.content.length) {
                        info.posEnd = content.length - 1
                    }
                }
                // fontSize is in dip; bold equal to 1 picks the medium style, anything else the
                // light one.
                val absoluteSizeSpan = AbsoluteSizeSpan(info.fontSize, true)
                spannableString.setSpan(
                    absoluteSizeSpan,
                    info.posStart,
                    info.posEnd + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (info.fontSize > spanTextSize) {
                    spanTextSize = info.fontSize
                }
                if (info.bold == 1) {
                    val typefaceSpan =
                        TextAppearanceSpan(textView.context, R.style.font_medium_style)
                    spannableString.setSpan(
                        typefaceSpan,
                        info.posStart,
                        info.posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    val typefaceSpan =
                        TextAppearanceSpan(textView.context, R.style.font_light_style)
                    spannableString.setSpan(
                        typefaceSpan,
                        info.posStart,
                        info.posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // An unparseable color string makes Color.parseColor throw.
                if (!TextUtils.isEmpty(info.color)) {
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(info.color))
                    spannableString.setSpan(
                        foregroundColorSpan,
                        info.posStart,
                        info.posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Only the first run sets gravity, and only for textAlign 1, 2 or 3, always
            // bottom-aligned.
            if (index == 0) {
                when (it.textAlign) {
                    1 -> textView.gravity = Gravity.START or Gravity.BOTTOM
                    2 -> textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    3 -> textView.gravity = Gravity.END or Gravity.BOTTOM
                }
            }
            stringBuilder.append(spannableString)
            if (index < textEntities.size - 1) {
                stringBuilder.append(
                    "\n"
                )
            }
        }
        textView.text = stringBuilder
    }
}
