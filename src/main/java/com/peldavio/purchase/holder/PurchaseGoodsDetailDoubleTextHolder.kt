/*
 * Turns a goods module element into a two-slot row. The first two image-text entries each become
 * styled, multi-line text in one of the binding's two views, and tapping a view opens that entry's
 * schema as a deep link. bind chooses the entries and wires the clicks. renderText builds one
 * spannable from each entry's segments, adding size, weight and colour spans for each StyleInfo,
 * and takes gravity from the first segment. renderText writes clamped values back into
 * StyleInfo.posEnd, so the style objects change on the first render.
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
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.util2.setDebounceClickListener

import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.mall.StyleInfo
import com.peldavio.purchase.R

import ui.binding.SearchFilterItemBinding

/**
 * The layout's container view must be a TextView, because bind casts it directly; any other view
 * type throws ClassCastException.
 */
class PurchaseGoodsDetailDoubleTextHolder(val binding: SearchFilterItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @Suppress("KotlinConstantConditions")
    fun bind(data: GoodsModuleElement) {
        // An entry with an empty segment list is skipped, and nothing in that view is cleared
        // here, so its text and listener stay as they were before this call.
        if (data.images != null && data.images.isNotEmpty()) {
            if (data.images[0].text.isNotEmpty()) {
                renderText(binding.textView, data.images[0].text)
                binding.textView.setDebounceClickListener {
                    // The schema is checked when the view is tapped, not when it is bound; an
                    // empty schema makes the tap do nothing.
                    if (!TextUtils.isEmpty(data.images[0].schema)) {
                        val uri = Uri.parse(data.images[0].schema)
                        DeepLinkDispatcher.handleUri(binding.root.context, uri)
                    }
                }
            }

            if (data.images.size > 1) {
                if (data.images[1].text.isNotEmpty()) {
                    renderText(binding.container as TextView, data.images[1].text)
                    (binding.container as TextView).setDebounceClickListener {
                        if (!TextUtils.isEmpty(data.images[1].schema)) {
                            val uri = Uri.parse(data.images[1].schema)
                            DeepLinkDispatcher.handleUri(binding.root.context, uri)
                        }
                    }
                }
            }
        }
    }

    fun renderText(view: TextView, list: ArrayList<GoodsElementImageText>) {
        var maxTop = 0
        val textBuilder = SpannableStringBuilder()
        for ((index: Int, text: GoodsElementImageText) in list.withIndex()) {
            // The marker is a four-character line break that becomes one newline, so each marker
            // shortens the text by three characters and posEnd values counted on the raw content
            // can run past the rendered text.
            val textBef = if (text.content.contains("$@$#")) {
                text.content.replace("$@$#", "\n")
            } else {
                text.content
            }

            val textStyle = SpannableString(textBef)
            for (item: StyleInfo in text.style) {
                // posEnd is inclusive, and 0 means "to the end". For example, "AB$@$#CD" (8 chars)
                // renders as "AB\nCD" (5), so a posEnd of 6 is clamped to 4 and the span ends at
                // 5. posStart is not clamped.
                if (text.content.contains("$@$#")) {
                    // 当标题有换行时，一个span设置2个段落的字体大小，posEnd大于了后1段落的长度，而SpannablString没处理，直接报错
                    if (item.posEnd == 0 || item.posEnd >= textBef.length) item.posEnd = textBef.length - 1
                } else {
                    if (item.posEnd == 0) item.posEnd = textBef.length - 1
                    else if (item.posEnd >= text.content.length) item.posEnd = textBef.length - 1
                }
                // The size is given in dp because the dip flag is true.
                textStyle.setSpan(
                    AbsoluteSizeSpan(item.fontSize, true),
                    item.posStart,
                    item.posEnd + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (item.fontSize > maxTop) {
                    maxTop = item.fontSize
                }

                // Every span gets one of the two appearances: bold == 1 gives medium, and any
                // other value gives light.
                if (item.bold == 1) {
                    textStyle.setSpan(
                        TextAppearanceSpan(
                            view.context,
                            R.style.font_medium_style
                        ),
                        item.posStart,
                        item.posEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    textStyle.setSpan(
                        TextAppearanceSpan(
                            view.context,
                            R.style.font_light_style
                        ),
                        item.posStart,
                        item.posEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // read.
                if (!TextUtils.isEmpty(item.color)) {
                    textStyle.setSpan(
                        ForegroundColorSpan(Color.parseColor(item.color)),
                        item.posStart,
                        item.posEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Only the first segment sets gravity; a textAlign outside 1–3 leaves the view's
            // gravity unchanged.
            if (index == 0) {
                when (text.textAlign) {
                    // 1 居左 2 居中 3 居右
                    1 -> {
                        view.gravity = Gravity.START
                    }
                    2 -> {
                        view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    }
                    3 -> {
                        view.gravity = Gravity.END
                    }
                }
            }
            textBuilder.append(textStyle)
            // Segments are joined by newlines, with none after the last one.
            if (index < list.size - 1) {
                textBuilder.append("\n")
            }
        }
        view.text = textBuilder
    }

}
