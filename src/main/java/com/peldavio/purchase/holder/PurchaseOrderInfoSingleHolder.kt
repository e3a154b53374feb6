/*
 * Binds one purchase order row. It first builds a comma-joined skuId string for tracking and
 * routes root taps to ClickDispatcher with code 21. It then shows the formatted create time and
 * status text. The card container is rebuilt with one PurchaseCoGoodsItemCard per spuWithSkuVos
 * entry. Each card's debounced tap checks the network, reports event 610601 with the experience
 * id, sku ids and status, and then opens the order details for that order.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.SizeUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.common.bean.mall.order.PurchaseOrderItemData
import com.peldavio.purchase.R
import com.peldavio.purchase.view.PurchaseCoGoodsItemCard
import app.binding5.ProfileBinding
import app.route.PurchaseRouter
import track.TrackEventBuilder
import app.util2.NetworkChecker
import app.util2.SecondTicker
import app.util2.setDebounceClickListener

class PurchaseOrderInfoSingleHolder(val binding: ProfileBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(orderInfo: PurchaseOrderItemData) {
        // 打点用skuid
        val skuIds = StringBuilder()
        // The separator is only appended between entries; e.g. skuIds a, b, c give "a,b,c", and an
        // empty list gives an empty string.
        orderInfo.spuWithSkuVos?.let { skuList ->
            for (index in skuList.indices) {
                if (index == skuList.size - 1) {
                    skuIds.append(skuList[index].skuId)
                } else {
                    skuIds.append(skuList[index].skuId).append(",")
                }
            }
        }
        binding.root.setOnClickListener(ClickDispatcher(orderInfo, 21))
        (binding.firstImage as TextView).text = SecondTicker.formatTime(orderInfo.createTime)
        val count = orderInfo.spuWithSkuVos.size
        (binding.linearContainer as LinearLayout).removeAllViews()
        // The container was just emptied, so a reused holder does not pile up cards from an
        // earlier bind.
        for (index in 0 until count) {
            val spu = orderInfo.spuWithSkuVos[index]
            val coGoodsItemCard =
                PurchaseCoGoodsItemCard(
                    binding.root.context,
                )
            coGoodsItemCard.setIsOrderListItem(true)
            coGoodsItemCard.setSkuImg(spu.skuImage)
            coGoodsItemCard.setBrandName(spu.spuBrand)
            coGoodsItemCard.setBrandNameSuffix(spu.brandSuffix)
            coGoodsItemCard.setSpuName(spu.spuName)
            // specsName and specsvalName are joined with no space; e.g. "Color" and "Red" with 2
            // items read "ColorRed | " followed by the number label and 2.
            coGoodsItemCard.setSkuSpecs("${spu.specsName}${spu.specsvalName} | ${StringUtils.getString(R.string.number)}${spu.skuNum}")
            coGoodsItemCard.setPrices(spu.originalPrice, spu.priceRmbStr)
            coGoodsItemCard.setGoodsCountText(spu.skuNum)
            coGoodsItemCard.setSkuId(spu.skuId)
            coGoodsItemCard.spuId = spu.spuId
            coGoodsItemCard.orderId = orderInfo.orderId
            (binding.linearContainer as LinearLayout).addView(coGoodsItemCard)
            // Only cards after the first get a 10dp top margin. The params are read after addView,
            // so they are the LinearLayout params that the container assigned.
            if (index > 0) {
                val layoutParams =
                    coGoodsItemCard.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin =
                    SizeUtils.dp2px(10F)
            }

            val orderInfoCopy = orderInfo
            // skuIds is finished before this loop, so every card's tap reports the same full
            // string.
            val skuIdsCopy = skuIds

            coGoodsItemCard.setDebounceClickListener(500L) {
                // Without a network, the tap neither reports nor navigates.
                if (!NetworkChecker.checkNetwork()) {
                    return@setDebounceClickListener
                }
                val exposureEventBean = TrackEventBuilder("610601")
                exposureEventBean.setExperienceId(orderInfoCopy.experienceId)
                exposureEventBean.setSkuIds(skuIdsCopy.toString())
                exposureEventBean.setStatus(orderInfoCopy.status)
                exposureEventBean.report()
                orderInfoCopy.let { order ->
                    PurchaseRouter.openPurchaseOrderDetails(order.status, order.experienceId)
                }
            }
        }
        (binding.secondImage as TextView).text = orderInfo.statusStr
    }

    companion object {
        const val viewType = 0
    }
}
