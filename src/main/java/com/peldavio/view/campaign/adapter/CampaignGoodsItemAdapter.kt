/*
 * Shows campaign goods as horizontal cards and, once there are at least six goods, one trailing
 * "more" card. The item count, the view types and onCreateViewHolder all compare positions with
 * goodsList.size, so goods rows get a CommonHorizontalGoodsHolder and the trailing row gets a
 * PreparedListener. pageId and pageIndex are copied into holders on bind, while a goods tap reads
 * pageId from the adapter when it happens.
 */
package com.peldavio.view.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ChatLinkClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import campaignholder.CoverClickListener
import campaignholder.PreparedListener
import ui.binding.MoreItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.common.view.ActionClickListener
import com.peldavio.view.goods.CommonHorizontalGoodsHolder
import app.binding.GoodsHorizontalItemBinding

class CampaignGoodsItemAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null or empty list shows nothing, not even the "more" card.
     */
    var goodsList: List<CampaignSpuInfo>? = arrayListOf()

    var pageIndex: Int = 0

    var pageId: String = ""

    // With six or more goods an extra "more" item is appended
    override fun getItemCount(): Int {
        // For example, 6 goods give 7 items, 5 goods give 5, and a null or empty list gives 0.
        return if (!goodsList.isNullOrEmpty()) {
            if ((goodsList?.size ?: 0) >= 6) {
                (goodsList?.size ?: 0) + 1
            } else {
                goodsList?.size ?: 0
            }
        } else 0
    }


    // Goods share view type 0 and the "more" item uses goodsList.size, so a cached "more" holder
    // is never reused at a goods position.
    override fun getItemViewType(position: Int): Int {
        return if (position < (goodsList?.size ?: 0)) 0 else position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Goods rows have view type 0, so they get a goods holder and the one past the end (type
        // goodsList.size) gets the "more" holder. itemCount is taken when the holder is created.
        return if (viewType < (goodsList?.size
                ?: 0)
        ) {
            CommonHorizontalGoodsHolder(GoodsHorizontalItemBinding.inflate(LayoutInflater.from(context), parent), 0)
        } else {
            // itemCount already includes the "more" row itself, so six goods pass 7. pageId is the
            // value at creation time, and onBindViewHolder sets it again.
            PreparedListener(
                MoreItemBinding.inflate(LayoutInflater.from(context), parent),
                itemCount, pageId
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CoverClickListener) {
            holder.pageId = pageId
            val goodsBean = goodsList?.get(position)
            // Each flag is true only when its field equals exactly 1. With a null list, goodsBean
            // is null and both flags are false.
            holder.initData(goodsBean?.willSellOut == 1, goodsBean?.isSaleOut == 1)
        }
        if (holder is CommonHorizontalGoodsHolder) {
            goodsList?.let {
                val item = it[position]
                holder.bind(
                    image = item.coverImage,
                    aboutToSellOutFlag = item.willSellOut,
                    soldOutFlag = item.isSaleOut,
                    goodsName = item.spuName,
                    price = item.minSkuPriceStr,
                    brandEn = item.brandSuffix,
                    brandCn = item.spuBrand,
                    url = item.spuId,
                    quality = item.relateColorCountDescription,
                    height = 100,
                    rci = item.rci,
                    discountPrice = item.salePrice
                )
                // The lambda is replaced on every bind and captures this row's item, while pageId
                // and layoutPosition are read at tap time.
                holder.clickListener = { v ->
                    ChatLinkClickListener.newClickEvent(
                        v,
                        "v",
                        "120204",
                        "eventId",
                        "120204"
                    ).also { eventBuilder ->
                        eventBuilder.setPageId(pageId)
                        eventBuilder.setSpuId(item.spuId)
                        eventBuilder.setPosition(holder.layoutPosition)
                        eventBuilder.setRci(item.rci)
                        // The page is always sent as 0, whatever pageIndex holds.
                        eventBuilder.setPage(0)
                        eventBuilder.send()
                    }
                }
            }
        }
        if (holder is PreparedListener) {
            // These are copied on every bind, so a changed pageIndex or pageId reaches the "more"
            // card only after it is rebound.
            holder.pageIndex = pageIndex
            holder.pageId = pageId
            val itemMoreBinding = holder.binding
            // Assigning layoutParams back to the view makes it request a new layout, which applies
            // the computed size.
            itemMoreBinding.layout.layoutParams = itemMoreBinding.layout.layoutParams.apply {
                // Height uses the unrounded width. If ScreenUtils.getScreenWidth() returned 1000, the width would be
                // 420 and the height 420 / 0.67 = 626.
                val itemWidth = ScreenUtils.getScreenWidth() * 0.42
                width = (ScreenUtils.getScreenWidth() * 0.42).toInt()
                height = (itemWidth / 0.67).toInt()
            }
            (itemMoreBinding.rootView as ConstraintLayout).setOnClickListener(ActionClickListener(position, 1, holder))
        }
    }
}
