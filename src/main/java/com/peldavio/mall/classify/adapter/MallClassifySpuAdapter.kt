/*
 * Shows a category's goods items for one brand in a RecyclerView. setSpuList replaces the whole
 * backing list, onCreateViewHolder inflates the goods item layout, and onBindViewHolder fills each
 * CommonGoodsHolder from the item at its position. Each holder's click and position-changed
 * handlers build a report through reportSpu, which reads categoryId, brandId and the current
 * selectedIndex. A click also opens the goods detail page for the item's spuId and rci.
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

class MallClassifySpuAdapter(
    val context: Context,
    val categoryId: String,
    val brandId: String,
    val spanCount: Int,
    val pageNum: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val spuList = ArrayList<MallSpuInfo>()

    var sortOrder = ""

    /**
     * Zero-based sort tab. It is read when an event fires, so changing it also changes the reports
     * from items already bound, and tab 0 is sent as sort code 1.
     */
    var selectedIndex = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setSpuList(list: List<MallSpuInfo>?) {
        // Both branches clear the list, so null leaves the adapter empty. The whole list is
        // redrawn rather than the changed items alone.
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
        // The cast holds because onCreateViewHolder only creates a CommonGoodsHolder.
        val viewHolder = holder as CommonGoodsHolder
        val mallSpuInfo = spuList[position]
        // A stockNum of zero or less is passed as replenish flag 1; for example, stock 0 gives 1
        // and stock 5 gives 0. A missing brandSuffix, salePrice or sliding image list is passed as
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
        // position is captured at this bind and reported one-based.
        viewHolder.onItemClick = MallItemOnClick@{ _ ->
            // 上报跳转
            reportSpu(mallSpuInfo, position).track()
            // The detail page is opened only after the click report has been sent.
            MallRouter.openGoodsDetail(mallSpuInfo.spuId, mallSpuInfo.rci)
        }
        // Exposure sends the same report as a click, but through trackExposure.
        viewHolder.onPositionChanged = PositionChanged@{ _ ->
            reportSpu(mallSpuInfo, position).trackExposure()
        }

    }

    /** The report of one goods item: page value "2", its one-based position and sort tab. */
    private fun reportSpu(mallSpuInfo: MallSpuInfo, position: Int): TrackEventBuilder {
        val builder = TrackEventBuilder("")
        builder.setSpuId(mallSpuInfo.spuId)
        builder.setCategoryId(categoryId)
        builder.setPageType("2")
        builder.setPosition(position + 1)
        builder.setSortCode(selectedIndex + 1)
        builder.setBrandId(brandId)
        builder.setRci(mallSpuInfo.rci)
        return builder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the view itself.
        val binding =
            GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonGoodsHolder(binding)
    }
}
