/*
 * Fills a two-slot row of image-and-caption tiles from a goods module element, where each caption
 * is styled multi-line text. bind takes the first two entries of images, loads each image, passes
 * the entry's text parts to bindText and makes the caption open the entry's schema as a deep link.
 * bindText joins the parts into one SpannableStringBuilder, with size, weight and color spans per
 * style range, and applies the first part's alignment to the whole TextView.
 */
package com.peldavio.purchase.holder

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.DoubleImgTextAdapter
import app.common.image.GlideLoader
import purchasebinding.PurchaseGoodsDetailProcessDetailBinding
import app.util2.setDebounceClickListener

class PurchaseGoodsDetailProcessDetailHolder(val binding: PurchaseGoodsDetailProcessDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        val adapter = DoubleImgTextAdapter(binding.root.context)
        val layoutManager = GridLayoutManager(binding.root.context, 2)
    }

    /**
     * Slot two is filled only when there is a second entry. Otherwise its image, text and click
     * listener are cleared, so a recycled holder shows nothing left over from an earlier bind.
     */
    fun bind(itemBean: GoodsModuleElement) {

        if (!itemBean.images.isNullOrEmpty()) {
            // Each entry is cast to VideoInfo, so an entry of any other type fails here with a
            // ClassCastException.
            val info1 = itemBean.images[0] as VideoInfo
            GlideLoader.loadCroppedWithLauncherBackground(binding.root.context,binding.img1,info1.src)
            bindText(binding.tv1,info1.text)
            // The tap target is the caption, not the image, and a blank schema makes the tap do
            // nothing.
            binding.tv1.setDebounceClickListener {
                if (!TextUtils.isEmpty(info1.schema)) {
                    val uri = Uri.parse(info1.schema)
                    com.peldavio.account.dispatch.DeepLinkDispatcher.handleUri(binding.root.context, uri)
                }
            }
            if (itemBean.images.size>1) {
                val info2 = itemBean.images[1] as VideoInfo
                GlideLoader.loadCroppedWithLauncherBackground(binding.root.context,binding.img2,info2.src)
                bindText(binding.tv2,info2.text)
                binding.tv2.setDebounceClickListener {
                    if (!TextUtils.isEmpty(info2.schema)) {
                        val uri = Uri.parse(info2.schema)
                        com.peldavio.account.dispatch.DeepLinkDispatcher.handleUri(binding.root.context, uri)
                    }
                }
            } else {
                binding.img2.setImageDrawable(null)
                binding.tv2.text = ""
                binding.tv2.setOnClickListener(null)
            }
        }
    }

    /**
     * Parts are joined with newlines, with none after the last part, and an empty list sets empty
     * text.
     */
    fun bindText(textView: TextView, list: java.util.ArrayList<GoodsElementImageText>) {
        var contentPart: String
        var biggestFontSize = 0
        val content = SpannableStringBuilder()
        list.forEachIndexed {index,info ->
            if (info.content.contains("\$@\$#")) {
                contentPart = info.content.replace("\$@\$#", "\n")
            } else {
                contentPart = info.content
            }
            val part = SpannableString(contentPart)
            info.style.forEach {
                if (info.content.contains("\$@\$#")) {
                    // Both branches clamp alike: a posEnd of 0, or one at or past the text length,
                    // moves to the last index. The new value is written back into the style object
                    // itself. For "Cotton" (length 6), posEnd 0 becomes 5, so the spans cover 0 to
                    // 6, the whole word.
                    if (it.posEnd == 0 || it.posEnd >= contentPart.length) {
                        it.posEnd = contentPart.length - 1
                    }
                } else {
                    if (it.posEnd == 0) {
                        it.posEnd = contentPart.length - 1
                    } else if (it.posEnd >= contentPart.length) {
                        it.posEnd = contentPart.length - 1
                    }
                }
                //size
                part.setSpan(
                    AbsoluteSizeSpan(it.fontSize, true),
                    it.posStart, it.posEnd + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (it.fontSize > biggestFontSize) {
                    biggestFontSize = it.fontSize
                }
                //粗体
                if (it.bold == 1) {
                    // posEnd is inclusive, hence the +1 for the exclusive span end. A bold value
                    // of 1 picks the medium style, and any other value picks the light one.
                    part.setSpan(
                        TextAppearanceSpan(textView.context, R.style.font_medium_style),
                        it.posStart,
                        it.posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    part.setSpan(
                        TextAppearanceSpan(textView.context, R.style.font_light_style),
                        it.posStart,
                        it.posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                //color
                if (!TextUtils.isEmpty(it.color)) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, which aborts the whole bind.
                    part.setSpan(
                        ForegroundColorSpan(Color.parseColor(it.color)),
                        it.posStart,
                        it.posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            //对齐方式
            if (index == 0) {
                // Only the first part's textAlign sets gravity, always bottom-aligned. Values
                // other than 1 to 3 leave the gravity the view already had.
                when (info.textAlign) {
                    1 -> textView.gravity = Gravity.START or Gravity.BOTTOM
                    2 -> textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    3 -> textView.gravity = Gravity.END or Gravity.BOTTOM
                }
            }
            content.append(part)
            if (index<list.size-1) {
                content.append("\n")
            }
        }
        textView.text = content
    }
}
