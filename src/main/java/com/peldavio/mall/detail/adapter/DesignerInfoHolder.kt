/*
 * Binds a designer card in the goods detail page. It sets the avatar, brand name, on-sale count,
 * labels and browse/follow counts, inflates one chip per designer tag, and attaches click
 * listeners to the card, its text and its avatar. The holder's width is fixed once at
 * construction. A static helper builds and sends a click tracking event.
 */
package com.peldavio.mall.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.R
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.view.AvatarImageView
import com.peldavio.designer.holder.DesignerActionListener
import com.peldavio.designer.holder.DesignerFollowClickListener
import app.binding6.DesignerSignatureBinding
import ui.binding.GoodsItemBinding
import track.TrackEventBuilder
import viewutil.ViewUtils

/**
 * The root passed to ViewHolder is binding.frame, while most settings below act on
 * binding.itemView inside it.
 */
class DesignerInfoHolder(val binding: GoodsItemBinding, val context: Context): RecyclerView.ViewHolder(binding.frame) {

    init {
        // The item view must already carry FrameLayout layout params, or this cast fails. Its
        // width becomes screen width minus 40dp; at 1080px wide and density 3 that is 1080 - 120 =
        // 960px.
        val params = binding.itemView.layoutParams as FrameLayout.LayoutParams
        params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0f)
    }


    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    fun bindDesigner(designerInfo: DesignerInfo, spuId: String) {
        // With no uid the card is hidden, but the method still fills in the rest of the views
        // below.
        if (TextUtils.isEmpty(designerInfo.uid)) {
            binding.itemView.setOnClickListener(DesignerClickListener(designerInfo, this, spuId))
            binding.itemView.visibility = View.GONE
        } else {
            binding.itemView.visibility = View.VISIBLE

            val detailItems = designerInfo.spuDesc
            // The browse/follow line only shows when the designer has no spu description.
            val empty = detailItems == null || detailItems.isEmpty()
            if (empty){
                binding.understandText.visibility = View.VISIBLE

                val browseCount = designerInfo.browseCount
                val followCount = designerInfo.followCount
                // 浏览人次
                var scanText: String? = ""
                // Above 100000 the count is shown in units of ten thousand using integer division:
                // 123456 gives 12 followed by the ten_thousand_add string. Exactly 100000 falls to
                // the last branch.
                if (browseCount > 100000) {
                    scanText = "${(browseCount / 10000)}${StringUtils.getString(R.string.ten_thousand_add)}"
                } else if (browseCount < 100) {
                    // Any count below 100 shows as the fixed text 99+.
                    scanText = "99+"
                } else {
                    // Rounds down to a multiple of ten: 4567 becomes 4560+.
                    scanText = "${(browseCount / 10 * 10)}" + "+"
                }
                (binding.understandText as AppCompatTextView).text = "$scanText ${StringUtils.getString(R.string.scan_point)}$followCount ${StringUtils.getString(R.string.follow_understand)}"
            } else{
                binding.understandText.visibility = View.GONE
            }
        }
        (binding.imageView as AvatarImageView).loadAvatar(designerInfo.avatar)
        (binding.imageView as AvatarImageView).setAuthMarkVisible(true)
        binding.nameText.text = designerInfo.brandName
        // The count is turned into text and the style_in_sale string is appended with no
        // separator.
        val spuCount = designerInfo.spuCount.toString() + StringUtils.getString(R.string.style_in_sale)
        binding.titleText.text = spuCount
        // Assigning flags replaces every paint flag, so anti-aliasing is turned back on right
        // after.
        binding.titleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.paint.isAntiAlias = true

        if (!TextUtils.isEmpty(designerInfo.labels)) {
            val labels = designerInfo.labels
            // Comma-separated labels are shown with pipe separators: a,b becomes a | b.
            binding.sellNumText.text = labels.replace(",", " | ")
        } else {
            binding.sellNumText.text = ""
        }

        //设计师标签
        val spuLabels: List<String>? = designerInfo.spuLabels
        val container = binding.container
        if (spuLabels!=null && designerInfo.spuLabels.isNotEmpty()) {
            ViewUtils.setVisible(container, true)
            // Clears chips from an earlier bind so a recycled holder does not pile up tags.
            container.removeAllViews()
            for (spuLabel in designerInfo.spuLabels) {
                val labelBinding = DesignerSignatureBinding.inflate(LayoutInflater.from(context), binding.frame)
                labelBinding.textView.text = spuLabel
                container.addView(labelBinding.rootView as LinearLayout)
            }
        } else {
            ViewUtils.setVisible(container, false)
        }

        // Listeners are set on every bind, so each one refers to the current designerInfo and
        // spuId.
        binding.itemView.setOnClickListener(
            DesignerActionListener(designerInfo, this, spuId, 1)
        )
        binding.understandText.setOnClickListener(
            TrackingClickListener(designerInfo, this, spuId, 0)
        )

        binding.titleText.setOnClickListener(
            DesignerFollowClickListener(1, designerInfo, this, spuId)
        )
        binding.imageView.setOnClickListener(DesignerClickListener2(designerInfo, this, spuId))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Builds a tracking event with a fixed event code, copies in the given values and
         * position, and sends it at once.
         */
        fun trackClick(position: Int, ote: String?, oa: String?) {
            val builder = TrackEventBuilder("150608")
            builder.setOte(ote)
            builder.setOa(oa)
            builder.setPosition(position)
            builder.send()
        }
    }

}
