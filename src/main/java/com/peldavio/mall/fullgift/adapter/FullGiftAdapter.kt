/*
 * Shows full-gift goods in a RecyclerView, with one CommonGoodsHolder for each MallSpuInfo in
 * dataList. Callers change dataList directly and must call a notify method afterwards, as the sort
 * listener does. Each bind fills the holder from the spu fields. It also sets callbacks that
 * upload tracker events tagged with activityId, the row position and sourceType. The click
 * callback then opens the goods detail page.
 */
package com.peldavio.mall.fullgift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.route.MallRouter
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding
import track.TrackEventBuilder

class FullGiftAdapter(
    private val context: Context,
    private val activityId: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The callbacks read this when they run, not when the row is bound, so changing it also
     * affects events from rows already on screen.
     */
    var sourceType: Int = 0
    val dataList = ArrayList<MallSpuInfo>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates CommonGoodsHolder instances.
        holder as CommonGoodsHolder
        val mallSpuInfo = dataList[position]
        // A stock of zero or less becomes the replenish flag 1, otherwise 0. A missing brand
        // suffix or sale price becomes an empty string, and missing sliding images become an empty
        // list.
        CommonGoodsHolder.bind(
            holder,
            picUrl = mallSpuInfo.miniCoverImage,
            actId = mallSpuInfo.marketingLabelImg,
            newProduct = mallSpuInfo.isNewGoods,
            productIsAboutToSellOut = mallSpuInfo.willSellOut,
            productIsReplenish = if (mallSpuInfo.stockNum <= 0) 1 else 0,
            brandCn = mallSpuInfo.spuBrand,
            brandEn = mallSpuInfo.brandSuffix.orEmpty(),
            spuName = mallSpuInfo.spuName,
            showPrice = mallSpuInfo.minSkuPriceStr,
            spuId = mallSpuInfo.spuId,
            category = mallSpuInfo.relateColorCountDescription,
            spuImgList = mallSpuInfo.spuSlidingCoverImages ?: ArrayList(),
            any = mallSpuInfo,
            discountPrice = mallSpuInfo.salePrice.orEmpty(),
            rci = mallSpuInfo.rci,
        )

        // position is captured at bind time, so the reported index is the row's place when it was
        // last bound.
        holder.onItemClick = {
            val tracker = TrackEventBuilder("173902")
            tracker.activityId(activityId)
            tracker.spuId(mallSpuInfo.spuId)
            tracker.index(position)
            tracker.sourceType(sourceType)
            tracker.upload()
            MallRouter.openGoodsDetail(mallSpuInfo.spuId, mallSpuInfo.rci)
        }

        // Only goods with sliding cover images report image swipes
        if (!mallSpuInfo.spuSlidingCoverImages.isNullOrEmpty()) {
            // index selects the entry of spuSlidingCoverImages that is reported as the cover
            // image.
            holder.onPositionChanged = { index ->
                val tracker = TrackEventBuilder("120123")
                tracker.eventType(13)
                tracker.spuId(mallSpuInfo.spuId)
                tracker.activityId(activityId)
                tracker.index(position)
                tracker.sourceType(sourceType)
                tracker.coverImage(mallSpuInfo.spuSlidingCoverImages!![index])
                tracker.upload()
            }
        }
    }

    /**
     * The item is inflated without attaching it to parent, because RecyclerView adds the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonGoodsHolder(
            GoodsItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            ),
        )
    }
}
