/*
 * Fills one marketing-label row from a MarketingLabel. The row has a flag, shown either as
 * coloured text or as an icon, and a label with an optional tappable warning icon. It also has an
 * optional delivery remark, a horizontal strip of merchandise images, a collect-more button and a
 * countdown field. The flag, remark, merchandise list and button are each set in both their shown
 * and hidden cases, so binding a recycled row resets them. The countdown text is written by
 * MarketingCountDownTimer, not here.
 */
package com.peldavio.mall.detail.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.common.image.GlideLoader
import app.net.AppHelper
import app.util.dpToPx
import ext.setVisible
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.mall.MarketingLabel
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.MerchandiseImageAdapter
import ui.binding.ItemMarketingDetailBinding

class GoodsMarketingDetailHolder(val vb: ItemMarketingDetailBinding) : RecyclerView.ViewHolder(vb.root) {

    fun bind(spuId: String, item: MarketingLabel){
        val memberNameIcon = item.memberNameIcon
        // A missing icon, or one with an empty src, falls back to the text flag coloured by
        // typeColor.
        if (memberNameIcon == null || TextUtils.isEmpty(memberNameIcon.src)) {
            vb.ivFlag.setVisible(false)
            vb.tvFlag.setVisible(true)
            vb.tvFlag.text = item.typeName
            val typeColor = item.typeColor
            // typeColor is hex without '#'. parseColor throws on a malformed value; it is caught
            // here and the flag's background is cleared.
            try {
                val myGrad = GradientDrawable()
                myGrad.cornerRadius = SizeUtils.dp2px(2f).toFloat()
                myGrad.setColor(Color.parseColor("#$typeColor"))
                vb.tvFlag.background = myGrad
            } catch (e: Exception) {
                e.printStackTrace()
                vb.tvFlag.background = null
            }
        } else {
            vb.ivFlag.setVisible(true)
            vb.tvFlag.setVisible(false)
            // Scales the icon's width to a height of 16, keeping its aspect ratio, before dpToPx
            // converts it. For example, a 96x48 icon gives 96 / 48 * 16 = 32.
            val imageWidth = (memberNameIcon.width.toFloat() / memberNameIcon.height * 16f).toInt()
            val layoutParams = vb.ivFlag.layoutParams
            layoutParams.width = dpToPx(imageWidth)
            vb.ivFlag.layoutParams = layoutParams
            GlideLoader.loadCroppedWithLauncherBackground(
                vb.root.context,
                vb.ivFlag,
                memberNameIcon.src
            )
        }
        if (!TextUtils.isEmpty(item.numansGiftToast)) {
            // The trailing space is the character the ImageSpan replaces. For label "Sale", the
            // string "Sale " has length 5, so the span covers index 4 to 5.
            val label = "${item.label} "
            val spannableString = SpannableString(label)
            val startIndex = spannableString.length
            // If the drawable cannot be loaded, tvLabel's text and click listener stay as they
            // were from the previous bind.
            AppHelper.loadDrawable(R.mipmap.icon_exclamation_black)?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BOTTOM)
                spannableString.setSpan(imageSpan, startIndex-1, startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                vb.tvLabel.text = spannableString
                // Tapping the label hands numansGiftToast to ClickDispatcher.
                vb.tvLabel.setOnClickListener(ClickDispatcher(item.numansGiftToast, 19))
            }
        } else {
            vb.tvLabel.text = item.label
            vb.tvLabel.setOnClickListener(null)
        }

        // An empty remark hides the remark view and gives bottomView 15dp of bottom padding; a
        // visible remark gives it none.
        val isVisibleRemark = item.waitDeliveryRemark.isNotEmpty()
        vb.tvWaitDeliveryRemark.setVisible(isVisibleRemark)
        vb.tvWaitDeliveryRemark.text = item.waitDeliveryRemark
        vb.bottomView.setPadding(
            vb.bottomView.paddingLeft,
            vb.bottomView.paddingTop,
            vb.bottomView.paddingRight,
            SizeUtils.dp2px(if (isVisibleRemark) 0f else 15f),
        )
        val layoutParamsWaitDeliveryRemark = vb.tvWaitDeliveryRemark.layoutParams as ViewGroup.MarginLayoutParams
        // The remark's bottom margin is 20dp when the merchandise list will be shown and 0 when it
        // will be hidden.
        layoutParamsWaitDeliveryRemark.bottomMargin = SizeUtils.dp2px(
            if (item.merchandiseInformation.isNotEmpty()) {
                20f
            } else {
                0f
            },
        )
        vb.tvWaitDeliveryRemark.layoutParams = layoutParamsWaitDeliveryRemark

        //商品列表
        vb.rvMerchandise.run {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            // topMargin is forced back to 0 on every bind, whatever the layout set.
            layoutParams.topMargin = 0
            this.layoutParams = layoutParams
            val isMerchandiseVisible = item.merchandiseInformation.isNotEmpty()
            if (isMerchandiseVisible) {
                this.isVisible = true
                // A fresh layout manager and adapter are built on each bind, so the strip always
                // reflects this item's merchandiseInformation.
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                // Image taps are enabled only when supportSpuList is 1 and activityId is
                // non-empty. The same test decides whether ivArraw is shown.
                val enabled =
                    item.supportSpuList == 1 && !TextUtils.isEmpty(item.activityId)
                adapter = MerchandiseImageAdapter(
                    item.type,
                    item.merchandiseInformation,
                    enabled,
                    item.activityId,
                )
                // Item decorations survive recycling, so this count check stops a reused row from
                // stacking a second FirstItemLeftSpacingDecoration.
                if (itemDecorationCount == 0) {
                    addItemDecoration(FirstItemLeftSpacingDecoration())
                }
            } else {
                this.isVisible = false
            }
        }

        //凑单引导按钮
        vb.ivArraw.run {
            val isVisibleShow =
                item.supportSpuList == 1 && !TextUtils.isEmpty(item.activityId)
            setVisible(isVisibleShow)
            if (isVisibleShow) {
                // When the button is hidden, its text and click listener are left from the
                // previous bind.
                text = item.goForStroll
                // The debounced listener captures the spuId and item from this bind.
                setDebounceClickListener(
                    GoodsMarketingDetailHolderBind5(spuId, item),
                )
            }
        }
        vb.tvTime.setVisible(item.activityExpireTime > 0)
    }
}
