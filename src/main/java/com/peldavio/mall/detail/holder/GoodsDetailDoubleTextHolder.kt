/*
 * Renders a goods detail element as up to two styled text views. bind looks at the first two
 * entries of the element's images and, for each entry with a non-empty text list, calls bindText
 * to build that view's spanned text. It also sets a debounced click that opens the entry's schema
 * through DeepLinkDispatcher. bindText joins every text piece into one SpannableStringBuilder,
 * applies size, weight and colour spans for each style range, and takes the view's gravity from
 * the first piece.
 */
package com.peldavio.mall.detail.holder

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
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
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.mall.R
import binding.ItemGoodsDetailTypeDoubleTextBinding

class GoodsDetailDoubleTextHolder(val binding: ItemGoodsDetailTypeDoubleTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: GoodsModuleElement) {
        // Entry 0 fills tv1 and entry 1 fills tv2, and any entries after the second are ignored.
        // An entry with an empty text list leaves its view untouched and sets no click listener.
        if (!data.images.isNullOrEmpty()) {
            if (data.images[0].text.isNotEmpty()) {
                bindText(binding.tv1, data.images[0].text)
                binding.tv1.setDebounceClickListener {
                    // The schema is read when the click happens, not at bind time, and an empty
                    // schema makes the click do nothing.
                    if (!TextUtils.isEmpty(data.images[0].schema)) {
                        DeepLinkDispatcher.handleUri(binding.root.context, Uri.parse(data.images[0].schema))
                    }
                }
            }
            if (data.images.size > 1) {
                if (data.images[1].text.isNotEmpty()) {
                    bindText(binding.tv2, data.images[1].text)
                    binding.tv2.setDebounceClickListener {
                        if (!TextUtils.isEmpty(data.images[1].schema)) {
                            DeepLinkDispatcher.handleUri(binding.root.context, Uri.parse(data.images[1].schema))
                        }
                    }
                }
            }
        }

    }


    /**
     * Each list item's content has every "$@$#" marker turned into a line break, gets its style
     * spans, and is joined to the next item by a newline. Style posEnd is inclusive, so every span
     * ends at posEnd + 1.
     */
    fun bindText(view: TextView, list: ArrayList<GoodsElementImageText>) {
        val builder = SpannableStringBuilder()
        for (i in list.indices) {
            var text = list[i].content
            var dealStr: String
            // "$@$#" in the content stands for a line break
            if (list[i].content.contains("\$@\$#")) {
                dealStr = list[i].content.replace("\$@\$#", "\n")
            } else {
                dealStr = list[i].content
            }
            var styleSpan: SpannableString = SpannableString(dealStr)
            var size = 0
            // posEnd is clamped before use, and the clamped value is written back into the style
            // object, so the caller's list is changed. Example: "ab$@$#cd" becomes "ab\ncd"
            // (length 5), and a posEnd of 0 or 7 becomes 4, giving a span end of 5.
            for (j in list[i].style.indices) {
                if (list[i].content.contains("\$@\$#")) {
                    if (list[i].style[j].posEnd == 0 || list[i].style[j].posEnd >= dealStr.length) {
                        list[i].style[j].posEnd = dealStr.length - 1
                    }
                } else {
                    // Without the marker, text and dealStr are the same string, so a posEnd of 0
                    // and a posEnd at or past the length both clamp to the last index.
                    if (list[i].style[j].posEnd == 0) {
                        list[i].style[j].posEnd = dealStr.length - 1
                    } else if (list[i].style[j].posEnd >= text.length) {
                        list[i].style[j].posEnd = dealStr.length - 1
                    }
                }
                styleSpan.setSpan(
                    AbsoluteSizeSpan(list[i].style[j].fontSize, true),
                    list[i].style[j].posStart,
                    list[i].style[j].posEnd + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (list[i].style[j].fontSize > size) size = list[i].style[j].fontSize
                // A bold value of 1 selects the medium text appearance. Any other value, including
                // 0, selects the light one.
                if (list[i].style[j].bold == 1) {
                    styleSpan.setSpan(
                        TextAppearanceSpan(
                            view.context,
                            R.style.font_medium_style
                        ),
                        list[i].style[j].posStart,
                        list[i].style[j].posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    styleSpan.setSpan(
                        TextAppearanceSpan(
                            view.context,
                            R.style.font_light_style
                        ),
                        list[i].style[j].posStart,
                        list[i].style[j].posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (!TextUtils.isEmpty(list[i].style[j].color)) {
                    styleSpan.setSpan(
                        ForegroundColorSpan(Color.parseColor(list[i].style[j].color)),
                        list[i].style[j].posStart,
                        list[i].style[j].posEnd + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            }
            // Gravity comes only from the first item: 1 is start, 2 is center and 3 is end. Any
            // other value keeps the view's current gravity.
            if (i == 0) {
                when (list[i].textAlign) {
                    1 -> {
                        view.gravity = Gravity.START
                    }
                    2 -> {
                        view.gravity = Gravity.CENTER
                    }
                    3 -> {
                        view.gravity = Gravity.END
                    }
                }
            }
            builder.append(styleSpan)
            // Separators go between items and not after the last one, so three items add two
            // newlines.
            if (i< list.size-1){
                builder.append('\n')
            }
        }
        view.text = builder
    }


}
