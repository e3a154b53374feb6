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
 * Goods grid for a category and brand. Each bound item reports show and click events with page
 * value "2" and opens the goods detail page on click.
 */
class MallClassifySpuAdapter(
    val context: Context,
    val categoryId: String,
    val brandId: String,
    val spanCount: Int,
    val pageNum: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val spuList = ArrayList<MallSpuInfo>()

    var sortOrder = ""

    /**
     * Read when an event fires, not at bind time, and reported one-based (selectedIndex + 1).
     */
    var selectedIndex = 0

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
        // position is captured at this bind and reported one-based. Only itemClick == 1 reports
        // and navigates.
        viewHolder.onViewClick = MallItemOnClick@{ itemClick, view ->
            // 上报跳转
            if (itemClick == 1) {
                SensorReportUtil.saveGoodsClick(3, position + 1)
                // spuType and pinnedSpuIds default to "" when absent. A present value that is not
                // a String throws ClassCastException.
                DataStatisticsUtil.onClickMallCategorySpu(
                    mallSpuInfo.spuId,
                    categoryId,
                    spuList.size,
                    "2",
                    (mallSpuInfo.trackPointInfo["spuType"] ?: "") as String,
                    (mallSpuInfo.trackPointInfo["pinnedSpuIds"] ?: "") as String,
                    mallSpuInfo.trackPointInfo["firstScreenBurialPointOfSpu"] as String?,
                    if (mallSpuInfo.stockNum <= 0) 1 else 0,
                    position + 1,
                    selectedIndex + 1,
                    "${mallSpuInfo.spuName}_${mallSpuInfo.spuId}",
                    if (mallSpuInfo.spuSlidingCoverImages.isNullOrEmpty()) "" else mallSpuInfo.spuSlidingCoverImages[0],
                    brandId,
                    true
                )
                // Navigation happens only after the click report is sent.
                MallRouterManager.startSpuDetailsActivity(
                    context,
                    mallSpuInfo.spuId,
                    mallSpuInfo.spuName,
                    categoryId,
                    PAGE_MALL_TAB
                )
            }
        }
        // Show report for this item, using the same one-based position and tab index as the click
        // report.
        viewHolder.onPositionChanged = PositionChanged@{ _ ->
            SensorReportUtil.reportGoodsShow(3, position + 1)

            // The same String casts apply here, so a non-String spuType or pinnedSpuIds throws
            // ClassCastException when the item is shown.
            DataStatisticsUtil.onShowMallCategorySpu(
                mallSpuInfo.spuId,
                categoryId,
                spuList.size,
                "2",
                (mallSpuInfo.trackPointInfo["spuType"] ?: "") as String,
                (mallSpuInfo.trackPointInfo["pinnedSpuIds"] ?: "") as String,
                mallSpuInfo.trackPointInfo["firstScreenBurialPointOfSpu"] as String?,
                if (mallSpuInfo.stockNum <= 0) 1 else 0,
                position + 1,
                selectedIndex + 1,
                "${mallSpuInfo.spuName}_${mallSpuInfo.spuId}",
                if (mallSpuInfo.spuSlidingCoverImages.isNullOrEmpty()) "" else mallSpuInfo.spuSlidingCoverImages!![0],
                brandId,
                true
            )

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonGoodsHolder(binding)
    }
}
