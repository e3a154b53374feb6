/*
 * Binds a mall item in one of two layouts. When a video source is present, an image and a title
 * are shown. Otherwise only a text view is shown with the main title. A click on the row sends a
 * tracking event, tagged with the subject and the holder's fixed n and columnIndex, and then opens
 * the item's appUrl.
 */
package com.peldavio.featured.holder

import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.featured.R
import app.common.image.GlideLoader
import androidx.appcompat.widget.AppCompatTextView
import app.binding4.ItemBinding
import viewutil.ViewUtils
import app.util2.setDebounceClickListener

class ItemArrivalTopHolder(
    val binding: ItemBinding,
    val n: Int,
    val columnIndex: Int
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: MallSpuInfo,
        subjectId: String
    ) {
        // A null videoSrcInfo and an empty src both lead to the text-only layout. Each branch sets
        // all three views' visibility, so a recycled holder never keeps the other layout's state.
        if (data.videoSrcInfo != null && !TextUtils.isEmpty(data.videoSrcInfo?.src)) {
            ViewUtils.setVisible(binding.ivLeft, true)
            ViewUtils.setVisible(binding.tvTitle, true)
            ViewUtils.setVisible((binding.extraView as AppCompatTextView), false)
            GlideLoader.loadWithSizePlaceholder(
                binding.ivLeft.context,
                binding.ivLeft,
                data.videoSrcInfo?.src,
                R.color.color_EDF0F0
            )
            binding.tvTitle.text = data.mainTitle
        } else {
            ViewUtils.setVisible(binding.ivLeft, false)
            ViewUtils.setVisible(binding.tvTitle, false)
            ViewUtils.setVisible((binding.extraView as AppCompatTextView), true)
            (binding.extraView as AppCompatTextView).text = data.mainTitle
        }
        binding.root.setDebounceClickListener {
            // With an empty appUrl the click does nothing, sending no event and making no
            // navigation.
            if (!TextUtils.isEmpty(data.appUrl)) {
                android.support.v4.media.TrackHelper.startEvent("120611", "eventId", "120611").apply {
                    subjectId(subjectId)
                    // n and columnIndex come from the constructor, not from bind, so they stay
                    // fixed for this holder.
                    n(n)
                    columnIndex(columnIndex)
                    appUrl(data.appUrl)
                }.send()
                com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(
                    binding.root,
                    "binding.root.context",
                    Uri.parse(data.appUrl)
                )
            }
        }
    }
}
