/*
 * Binds a campaign tab's items, where each item's own viewType chooses between a goods card and a
 * SimpleViewHolder. Only goods cards receive data and click handling. Their tap event carries the
 * tab position, channelId and subjectId given at construction, along with the row's spuId.
 */
package com.peldavio.view.campaign.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.compose.ui.platform.ChatLinkClickListener
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.data.bean.inflateBinding
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class CampaignVpFragmentAdapter(val mContext: Context, val tabPosition: Int,
                                val channelId: String, val subjectId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The reference is fixed, but callers change its contents, and every adapter method indexes
     * into it directly.
     */
    val dataList: ArrayList<CampaignSpuInfo> = arrayListOf()

    override fun getItemCount(): Int = dataList.size


    override fun getItemViewType(position: Int): Int {
        return dataList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 gives a goods card. Every other value gets a SimpleViewHolder, which
        // onBindViewHolder leaves untouched.
        return if (viewType == 0) {
           val  binding = GoodsCardHelper.inflateGoodsCard(mContext, parent, false, "inflate(LayoutInflater.f\u2026mContext), parent, false)")
            CommonGoodsHolder(binding)
        } else {
            val binding = inflateBinding(mContext, parent, false, "inflate(LayoutInflater.f\u2026mContext), parent, false)")
            SimpleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holderOrigin: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        if (holderOrigin is CommonGoodsHolder) {
            CommonGoodsHolder.bind(
                holderOrigin,
                picUrl = item.coverImage ?: "",
                actId = item.marketingLabelImg ?: "",
                productIsAboutToSellOut = item.willSellOut,
                productIsReplenish = if (item.stockNum <= 0) { 1 } else 0 ,
                brandCn = item.spuBrand ?: "",
                spuName = item.spuName ?: "",
                brandEn = item.brandSuffix ?: "",
                showPrice = item.minSkuPriceStr ?: "",
                spuId = item.spuId,
                category = item.relateColorCountDescription ?: "",
                any = dataList[position],
                discountPrice = item.salePrice,
                rci = item.rci,
            )
            // The cast requires the card root to be a ConstraintLayout, or binding throws
            // ClassCastException.
            setDebounceClickListener(holderOrigin.binding.root as ConstraintLayout, ItemClickLambda(false, holderOrigin, item, item.spuId, item.rci))
            holderOrigin.onViewClick = {
                ChatLinkClickListener.newClickEvent(
                    it,
                    "it",
                    "120216",
                    "eventId",
                    "120216"
                ).also { eventBuilder ->
                    eventBuilder.setSpuId(item.spuId)
                    // The page id sent is subjectId and the page is tabPosition, both fixed for
                    // this adapter.
                    eventBuilder.setPageId(subjectId)
                    eventBuilder.setChannelId(channelId)
                    // This is the position captured at bind time, not the layoutPosition at tap
                    // time, so it stays the same until the row is rebound.
                    eventBuilder.setPosition(position)
                    eventBuilder.setPage(tabPosition)
                    eventBuilder.send()
                }
            }
        }
    }

}
