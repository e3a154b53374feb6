/*
 * Binds a list of campaign goods into goods cards and sends a click event when a card is tapped.
 * Callers fill goodsList and set pageId, page and pageSize. The tap lambda reads those fields when
 * the tap happens, not when the row was bound, so later changes reach rows that are already bound.
 */
package com.peldavio.view.campaign.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.compose.ui.platform.ChatLinkClickListener
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class CampaignBottomGoodsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var goodsList: ArrayList<CampaignSpuInfo> = arrayListOf()

    var pageId: String = ""

    var pageSize: Int = 0

    var page: Int = 0

    override fun getItemCount(): Int {
        return goodsList.size
    }


    /**
     * Every position is its own view type, so the pool reuses a holder only for the same position,
     * and each new position inflates a fresh card.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
        return CommonGoodsHolder(binding)
    }

    override fun onBindViewHolder(holderOrigin: RecyclerView.ViewHolder, position: Int) {
        if (holderOrigin is CommonGoodsHolder) {
            // position is below goodsList.size only while the list matches the count the
            // RecyclerView last saw, so any change to goodsList needs a notify call.
            val goodsBean = goodsList[position]
            CommonGoodsHolder.bind(
                holderOrigin,
                picUrl = goodsBean.coverImage,
                actId = goodsBean.marketingLabelImg,
                productIsAboutToSellOut = goodsBean.willSellOut,
                productIsReplenish = goodsBean.isSaleOut,
                spuName = goodsBean.spuName,
                showPrice = goodsBean.minSkuPriceStr,
                brandEn = goodsBean.brandSuffix ?: "",
                brandCn = goodsBean.spuBrand,
                category = goodsBean.relateColorCountDescription,
                spuId = goodsBean.spuId,
                any = goodsList[position],
                discountPrice = goodsBean.salePrice,
                rci = goodsBean.rci,
            )
            // The cast requires the card root to be a ConstraintLayout, or binding throws
            // ClassCastException. Each bind installs a new listener built from this row's
            // goodsBean.
            setDebounceClickListener(holderOrigin.binding.root as ConstraintLayout, ItemClickLambda(false, holderOrigin, goodsBean, goodsBean.spuId, goodsBean.rci))
            holderOrigin.onViewClick = { v ->
                ChatLinkClickListener.newClickEvent(
                    v,
                    "v",
                    "120220",
                    "eventId",
                    "120220"
                ).also { eventBuilder ->
                    eventBuilder.setPageId(pageId)
                    eventBuilder.setSpuId(goodsBean.spuId)
                    eventBuilder.setPage(page)
                    // layoutPosition is read at tap time. With page 3, pageSize 1 and
                    // layoutPosition 4, the position sent is (3 - 1) * 10 + 4 = 24.
                    eventBuilder.setPosition((page - pageSize) * 10 + holderOrigin.layoutPosition)
                    eventBuilder.setRci(goodsBean.rci)
                    eventBuilder.send()
                }
            }
        }
    }

}
