/*
 * Binds a module element's first one or two image entries into a card. Each entry's picture goes
 * into its image view, its styled text runs are built by bindText into one spanned string, and a
 * debounced tap on the text view opens the entry's schema through DeepLinkDispatcher. bind calls
 * bindText once per shown entry. bindText writes clamped end positions back into the style objects
 * it is given. Entries are cast to VideoInfo, so any other element type in images throws
 * ClassCastException.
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
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.DoubleImgTextAdapter
import app.common.image.GlideLoader
import binding.ItemGoodsDetailProcessDetailBinding
import app.util2.setDebounceClickListener

class GoodsDetailProcessDetailHolder(val binding: ItemGoodsDetailProcessDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    private val doubleImgTextAdapter = DoubleImgTextAdapter(binding.root.context)

    private val layoutManager1 = GridLayoutManager(binding.root.context, 2)

    fun bind(value: GoodsModuleElement) {
        // A null or empty list returns before any view is touched, so a recycled holder keeps
        // whatever the previous bind put there.
        if (value.images.isNullOrEmpty())
            return

        //设置图片和标题
        val data1 = value.images[0] as VideoInfo

        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context,
            binding.signatureLayout as AppCompatImageView, data1.src
        )
        bindText(
            binding.tv1,
            data1.text
        )
        // The listener captures data1, so a tap uses the schema of the element bound last; an
        // empty schema makes the tap do nothing.
        binding.tv1.setDebounceClickListener {
            //点击跳转
            if (!TextUtils.isEmpty(data1.schema)) {
                val uri: Uri = Uri.parse(data1.schema)
                DeepLinkDispatcher.handleUri(binding.root.context, uri)
            }
        }

        // With only one image, tv2 and its image are hidden so earlier content is not shown.
        if (value.images.size > 1) {
            // Both views are made visible again because an earlier bind with a single entry may
            // have set them to GONE.
            binding.tv2.visibility = View.VISIBLE
            binding.designerTitleView.visibility = View.VISIBLE
            val data2 = value.images[1] as VideoInfo

            GlideLoader.loadCroppedWithLauncherBackground(
                binding.root.context,
                binding.designerTitleView as AppCompatImageView, data2.src
            )
            bindText(
                binding.tv2,
                data2.text
            )
            binding.tv2.setDebounceClickListener {
                //点击跳转
                if (!TextUtils.isEmpty(data2.schema)) {
                    val uri: Uri = Uri.parse(data2.schema)
                    DeepLinkDispatcher.handleUri(binding.root.context, uri)
                }
            }
        } else {
            binding.tv2.visibility = View.GONE
            binding.designerTitleView.visibility = View.GONE
        }

    }

    /**
     * Joins the entries in order with single newlines, with none after the last; an empty list
     * sets an empty text. posEnd is treated as inclusive, so every span ends at posEnd + 1.
     */
    fun bindText(textView: TextView, textEntities: ArrayList<GoodsElementImageText>) {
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
                // The clamped posEnd is stored back into the style object and persists in the
                // model. Example: "ab$@$#cd" becomes "ab", a line break and "cd" (length 5), so a
                // posEnd of 0 or 7 becomes 4 and the span ends at 5.
                if (it.content.contains("\$@\$#")) {
                    if (info.posEnd == 0 || info.posEnd >= content.length) {
                        info.posEnd = content.length - 1
                    }
                } else {
                    // A posEnd of 0 means "to the end". For "Hello" it becomes 4, giving a span
                    // end of 5; a posEnd past the text is clamped the same way.
                    if (info.posEnd == 0) {
                        info.posEnd = content.length - 1
                    } else if (info.posEnd >= it.content.length) {
                        info.posEnd = content.length - 1
                    }
                }
                // The true flag makes fontSize a dip value scaled by screen density.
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
                // Every styled range gets a text appearance: medium when bold is 1, light for any
                // other value.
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

                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // which aborts the whole bind.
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
            // Alignment comes from the first entry only. Values other than 1, 2 and 3 leave the
            // view's current gravity unchanged.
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
