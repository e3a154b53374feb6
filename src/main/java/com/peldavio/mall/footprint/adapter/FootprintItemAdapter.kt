/*
 * Shows each MallSpuInfo in goodsItems as a goods card and attaches tracking and navigation to it.
 * The card is filled in a single CommonGoodsHolder.bind call. The isHasRelateColor and
 * isHasDiscountPrice flags it reads are paired by FootprintAdapter before that adapter assigns
 * goodsItems and calls notifyDataSetChanged. Each bind sets the holder's click callbacks anew, and
 * it sets image-swipe tracking only when sliding images exist.
 */
package com.peldavio.mall.footprint.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.view.goods.CommonGoodsHolder
import app.tracker.TrackerEvent
import app.route.MallRouter
import track.TrackEventBuilder

/**
 * @Description 足迹页面商品item adapter
 */

class FootprintItemAdapter(private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var goodsItems: ArrayList<MallSpuInfo> = ArrayList()
    override fun getItemCount(): Int = goodsItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  =
        CommonGoodsHolder(GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)"))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates CommonGoodsHolder, so this cast holds for holders
        // that come from this adapter.
        val vh = holder as CommonGoodsHolder

        val data = goodsItems[position]

        val imageUrl = data.miniCoverImage
        val labels = data.marketingLabelImg
        val showStat = data.showStat
        val willSellOut = data.willSellOut
        val isSaleOut = data.isSaleOut
        val stockNum = data.stockNum

        val brandName = data.spuBrand
        val nameSuffix = data.brandSuffix.orEmpty()
        val itemName = data.spuName
        val spuId = data.spuId
        val relateColorCountDescription = data.relateColorCountDescription
        val showVideo = data.preview == 0
        val showRelateColor = data.isHasRelateColor
        // A null sliding-image list becomes an empty one for the card.
        val listImages = data.spuSlidingCoverImages ?: ArrayList()
        CommonGoodsHolder.bind(
            vh,
            picUrl = imageUrl,
            actId = labels,
            productIsAboutToSellOut = willSellOut,
            productIsReplenish = if (isSaleOut == 1 || stockNum <= 0) 1 else 0,
            brandCn = brandName,
            brandEn = nameSuffix,
            spuName = itemName,
            spuId = spuId,
            category = if (showRelateColor) relateColorCountDescription else "",
            showPrice = data.minSkuPriceStr,
            discountPrice = if (data.isHasDiscountPrice) data.salePrice.orEmpty() else "",
            spuImgList = listImages,
            any = goodsItems[position],
            rci = data.rci
        )

        // The lambda captures data and position as they were at this bind. It opens the detail
        // page with preview == 1 as the flag and an empty subject id when newTopicSubjectId is
        // null.
        vh.onItemClick = {
            TrackEventBuilder("174803").apply {
                setSpuId(data.spuId)
                setPosition(position)
                setRci(data.rci)
            }.track()
            MallRouter.openGoodsDetailBySubject(data.spuId, data.preview == 1, data.newTopicSubjectId ?: "", -1, data.rci)
        }

        // Only indices 0 and 1 send an event. Tracker data stays null when spuId is null or empty.
        // Nothing is sent unless EventCollectSwitch.state is 1.
        vh.onItemClickWithPosition = { _, index ->
            when (index) {
                0 -> {
                    val clickSpuId = data.spuId
                    var trackerData: FBTrackerData? = null
                    if (!clickSpuId.isNullOrEmpty()) {
                        trackerData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(clickSpuId)) {
                            trackerData.setSpuId(clickSpuId)
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        val event = TrackerEvent("174808")
                        event.trackerData = trackerData
                        event.send(2)
                    }
                }
                1 -> {
                    val clickSpuId = data.spuId
                    var trackerData: FBTrackerData? = null
                    if (!clickSpuId.isNullOrEmpty()) {
                        trackerData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(clickSpuId)) {
                            trackerData.setSpuId(clickSpuId)
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        val event = TrackerEvent("174809")
                        event.trackerData = trackerData
                        event.send(2)
                    }
                }
            }
        }
        // 埋点
        if (!data.spuSlidingCoverImages.isNullOrEmpty()){
            // i indexes spuSlidingCoverImages directly, so it must lie within that list.
            vh.onPositionChanged = { i ->
                TrackEventBuilder("120123").apply {
                    setType(16)
                    setRci(data.rci)
                    setImage(data.spuSlidingCoverImages[i])
                    setSpuId(data.spuId)
                    setPosition(position)
                }.track()
            }
        }
    }

}
