package com.peldavio.mall.classify.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding

/**
 * Goods grid for one category. Each bound item reports show and click events and opens the goods
 * detail page on click.
 */
class MallClassifyLevelOneSpuAdapter(
    val context: Context,
    val categoryId: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when an event fires, not when the item is bound, and reported one-based (selectedIndex
     * + 1). Set it before events start so they carry the current tab.
     */
    var selectedIndex = 0
    val brandId: String = ""
    /**
     * Sent as the page size with every show and click event. It does not limit how many items the
     * list holds.
     */
    val pageSize = 22

    private val spuList = ArrayList<MallSpuInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setSpuList(list: List<MallSpuInfo>?) {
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
        // The cast holds because onCreateViewHolder always returns CommonGoodsHolder.
        val viewHolder = holder as CommonGoodsHolder
        val mallSpuInfo = spuList[position]
        // Zero or negative stock is passed as out of stock (1). The same flag goes into the click
        // and show reports.
        viewHolder.bind(
            goodsIcon = mallSpuInfo.miniCoverImage,
            tagIcon = mallSpuInfo.marketingLabelImg,
            isProductTag = mallSpuInfo.isNewGoods,
            isSoldFire = mallSpuInfo.willSellOut,
            isOutOfStock = if (mallSpuInfo.stockNum <= 0) 1 else 0,
            goodsBrand = mallSpuInfo.spuBrand,
            goodsBrandSuffix = mallSpuInfo.brandSuffix ?: "",
            goodsName = mallSpuInfo.spuName,
            goodsId = mallSpuInfo.spuId,
            colorVar = mallSpuInfo.relateColorCountDescription,
            goodsTags = mallSpuInfo.spuSlidingCoverImages ?: arrayListOf(),
            goodsPrice = mallSpuInfo.minSkuPriceStr,
            salePrice = mallSpuInfo.salePrice,
            itemData = spuList[position],
            rci = mallSpuInfo.rci
        )
        // Handlers are replaced on every bind, so a recycled holder reports the item it now shows.
        // position is captured at this bind and reported one-based, e.g. 0 becomes 1. Only
        // itemClick == 1 reports and navigates.
        viewHolder.onViewClick = { itemClick, view ->
            if (itemClick == 1) {
                // The click is reported before the detail page is opened.
                SensorReportUtil.saveGoodsClick(3, position + 1)
                DataStatisticsUtil.onClickMallCategorySecondarySpu(
                    mallSpuInfo.spuId,
                    categoryId,
                    spuList.size,
                    pageSize,
                    (mallSpuInfo.trackPointInfo["spuType"] ?: "") as String,
                    (mallSpuInfo.trackPointInfo["pinnedSpuIds"] as Int?) ?: 0,
                    mallSpuInfo.trackPointInfo["firstScreenBurialPointOfSpu"] as String?,
                    if (mallSpuInfo.stockNum <= 0) 1 else 0,
                    position + 1,
                    selectedIndex + 1,
                    "${mallSpuInfo.spuName}_${mallSpuInfo.spuId}",
                    if (mallSpuInfo.spuSlidingCoverImages.isNullOrEmpty()) "" else mallSpuInfo.spuSlidingCoverImages[0],
                    brandId,
                )
                MallRouterManager.startSpuDetailsActivity(
                    context,
                    mallSpuInfo.spuId,
                    mallSpuInfo.spuName,
                    categoryId,
                    PAGE_MALL_TAB
                )
            }
        }
        // Show report for this item. It uses the same one-based position and tab index as the
        // click report.
        viewHolder.onPositionChanged = { _ ->
            SensorReportUtil.reportGoodsShow(3, position + 1)
            DataStatisticsUtil.onShowMallCategorySecondarySpu(
                mallSpuInfo.spuId,
                categoryId,
                spuList.size,
                pageSize,
                (mallSpuInfo.trackPointInfo["spuType"] ?: "") as String,
                (mallSpuInfo.trackPointInfo["pinnedSpuIds"] as Int?) ?: 0,
                mallSpuInfo.trackPointInfo["firstScreenBurialPointOfSpu"] as String?,
                if (mallSpuInfo.stockNum <= 0) 1 else 0,
                position + 1,
                selectedIndex + 1,
                "${mallSpuInfo.spuName}_${mallSpuInfo.spuId}",
                if (mallSpuInfo.spuSlidingCoverImages.isNullOrEmpty()) "" else mallSpuInfo.spuSlidingCoverImages!![0],
                brandId,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonGoodsHolder(binding)
    }
}
