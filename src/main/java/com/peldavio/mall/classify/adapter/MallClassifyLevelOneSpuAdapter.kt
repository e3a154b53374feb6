/*
 * Shows a category's goods items in a RecyclerView. setSpuList replaces the whole backing list and
 * redraws it. onCreateViewHolder inflates the goods item layout into a CommonGoodsHolder, and
 * onBindViewHolder fills that holder from the item at its position. Each bound holder gets click
 * and position-changed handlers that build a tracking event through reportSpu, and a click also
 * opens the goods detail page. reportSpu reads selectedIndex when an event fires, not at bind
 * time, so changing it also changes the reports from items already on screen.
 */
package com.peldavio.mall.classify.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding
import app.route.MallRouter
import track.TrackEventBuilder

class MallClassifyLevelOneSpuAdapter(
    val context: Context,
    val categoryId: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Zero-based sort tab index; it is sent plus one, so tab 0 is reported as sort code 1.
     */
    var selectedIndex = 0
    /**
     * Always the empty string, and it is sent as the brand id in every report.
     */
    val brandId: String = ""
    /**
     * A fixed value sent in every report; the list itself can hold any number of items.
     */
    val pageSize = 22

    val spuList = ArrayList<MallSpuInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setSpuList(list: List<MallSpuInfo>?) {
        // Both branches clear the list, so a null list leaves the adapter empty. The whole list is
        // redrawn because no per-item change is worked out.
        if (list != null) {
            spuList.clear()
            spuList.addAll(list)
            notifyDataSetChanged()
        } else {
            spuList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return spuList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a CommonGoodsHolder.
        val viewHolder = holder as CommonGoodsHolder
        val mallSpuInfo = spuList[position]
        // A stockNum of zero or less is passed as replenish flag 1; for example, stock 0 gives 1
        // and stock 3 gives 0. A missing brandSuffix, salePrice or sliding image list is passed as
        // an empty value.
        CommonGoodsHolder.bind(
            viewHolder,
            picUrl = mallSpuInfo.miniCoverImage,
            actId = mallSpuInfo.marketingLabelImg,
            newProduct = mallSpuInfo.isNewGoods,
            productIsAboutToSellOut = mallSpuInfo.willSellOut,
            productIsReplenish = if (mallSpuInfo.stockNum <= 0) 1 else 0,
            brandCn = mallSpuInfo.spuBrand,
            brandEn = mallSpuInfo.brandSuffix ?: "",
            spuName = mallSpuInfo.spuName,
            spuId = mallSpuInfo.spuId,
            category = mallSpuInfo.relateColorCountDescription,
            spuImgList = mallSpuInfo.spuSlidingCoverImages ?: arrayListOf(),
            showPrice = mallSpuInfo.minSkuPriceStr,
            discountPrice = mallSpuInfo.salePrice ?: "",
            any = spuList[position],
            rci = mallSpuInfo.rci
        )
        // Handlers are replaced on every bind, so a recycled holder reports the item it now shows.
        // position is captured at this bind and reported one-based, e.g. 0 becomes 1.
        viewHolder.onItemClick = { _ ->
            reportSpu(mallSpuInfo, position).track()
            MallRouter.openGoodsDetail(mallSpuInfo.spuId, mallSpuInfo.rci)
        }
        // Exposure sends the same report as a click, but through trackExposure instead of track.
        viewHolder.onPositionChanged = { _ ->
            reportSpu(mallSpuInfo, position).trackExposure()
        }
    }

    /** The report of one goods item: its one-based position, sort tab and the page size. */
    private fun reportSpu(mallSpuInfo: MallSpuInfo, position: Int): TrackEventBuilder {
        val builder = TrackEventBuilder("")
        builder.setSpuId(mallSpuInfo.spuId)
        builder.setCategoryId(categoryId)
        builder.setPosition(position + 1)
        builder.setSortCode(selectedIndex + 1)
        builder.pageSize(pageSize)
        builder.setBrandId(brandId)
        builder.setRci(mallSpuInfo.rci)
        return builder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding =
            GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonGoodsHolder(binding)
    }
}
