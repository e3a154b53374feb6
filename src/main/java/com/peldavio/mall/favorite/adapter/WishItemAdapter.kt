/*
 * Binds wish-list products to goods-card holders and sets up each card's callbacks. Binding copies
 * a MallSpuInfo into the card fields, then assigns lambdas that send tracking events, change the
 * WishListActivity's wish count, open the goods detail, or show a confirmation dialog whose
 * RemoveConfirmListener starts the removal. The items list is shared with WishRemoveObserver,
 * which removes entries from it and recomputes the relate-color and discount flags read here. The
 * context must be a WishListActivity for the count and removal paths.
 */
package com.peldavio.mall.favorite.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.view.R
import com.peldavio.view.goods.CommonGoodsHolder
import app.route.MallRouter

class WishItemAdapter(val context: Context) : RecyclerView.Adapter<CommonGoodsHolder>() {
    
    /**
     * Public and mutable so callers can fill it; WishRemoveObserver removes entries from it in
     * place before refreshing the adapter.
     */
    var items = arrayListOf<MallSpuInfo>()
    
    override fun onBindViewHolder(holder: CommonGoodsHolder, position: Int) {
        holder.apply {
            val item = items[position]
            // Sold-out display is derived here: productIsReplenish is 1 when isSaleOut is 1 or
            // stock is at most 0, so stockNum 0 with isSaleOut 0 still gives 1. Category and
            // discount price stay blank unless their flags are set, and WishRemoveObserver
            // recomputes those flags after a removal.
            CommonGoodsHolder.bind(
                this,
                picUrl = item.miniCoverImage,
                actId = item.marketingLabelImg,
                productIsAboutToSellOut = item.willSellOut,
                productIsReplenish = if (item.isSaleOut == 1 || item.stockNum <= 0) 1 else 0,
                markShowFlag = true,
                brandCn = item.spuBrand,
                brandEn = item.brandSuffix ?: "",
                spuName = item.spuName,
                spuId = item.spuId,
                category = if (item.isHasRelateColor) item.relateColorCountDescription else "",
                welfare = item.wishStatus,
                showPrice = item.minSkuPriceStr,
                spuImgList = item.spuSlidingCoverImages ?: arrayListOf(),
                any = items[position],
                discountPrice = if (item.isHasDiscountPrice) item.salePrice ?: "" else "",
                rci = item.rci,
            )
            
            // Toggling the wish check sends a tracking event, then moves the activity's count by
            // one and stores the new state in item.wishStatus, which is passed back as welfare on
            // the next bind.
            onCheckedChange = {
                val status = TrackValueHelper.checkedValue("173712", "eventId", "173712", "eventId", if (it) 1 else 0)
                val trackerData = TrackerDataManager.createTrackerData()
                if (status != null) {
                    trackerData.setStatus(status)
                }
                if (EventCollectSwitch.state == 1) {
                    // The event goes out only when the collection switch is 1, and the status is
                    // attached only if checkedValue returned one.
                    val event = RouteUtils.createRouter("173712", "eventId", "173712")
                    event.data = trackerData
                    event.send(2)
                }
                if (it) {
                    (context as WishListActivity).run {
                        wishCount++
                        updateTitleCount()
                    }
                    item.wishStatus = 1
                } else {
                    (context as WishListActivity).run {
                        wishCount--
                        updateTitleCount()
                    }
                    item.wishStatus = 0
                }
            }
            
            // The lambda's argument is passed on as the spuId to remove, and the bound position
            // goes with it so the observer knows which entry to drop.
            onSpuIdClick = {
                val messageDialog = MessageDialog(context).apply {
                    this.messageView.text = StringUtils.getString(R.string.confirm_remove_invalid_goods)
                    confirmView.text = StringUtils.getString(R.string.common_confirm2)
                    setCancelText(StringUtils.getString(R.string.common_cancel))
                    listener = RemoveConfirmListener(this@WishItemAdapter, it, position)
                }
                messageDialog.showDialog()
            }
            
            // Sends a click event carrying the item's spuId and its bound position.
            onViewClick = { v ->
                val spuId = item.spuId
                androidx.compose.ui.platform.ChatLinkClickListener.newClickEvent(v, "it", "173701", "eventId", "173701")
                    .apply {
                        this.spuId(spuId)
                        this.position(position)
                    }
                    .send()
            }
            
            // Long press opens the goods detail; preview is true only when item.preview is 1, and
            // a null topic id is sent as an empty string.
            onLongClick = {
                MallRouter.openGoodsDetailBySubject(item.spuId,
                    item.preview == 1,
                    item.newTopicSubjectId ?: "",
                    -1, item.rci)
            }
            
            // This position is the clicked part's index from the holder, shadowing the adapter
            // position; only 0 and 1 send events, each with its own event id.
            onItemClickWithPosition = { v, position ->
                when (position) {
                    0 -> {
                        var trackerData: FBTrackerData? = null
                        val spuId = item.spuId
                        // With a null or empty spuId no tracker data is built, and the event is
                        // sent with null data.
                        if (!spuId.isNullOrEmpty()) {
                            trackerData = TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(spuId)) {
                                trackerData.setSpuId(spuId)
                            }
                        }
                        if (EventCollectSwitch.state == 1) {
                            val event = RouteUtils.createRouter("173704", "eventId", "173704")
                            event.data = trackerData
                            event.send(2)
                        }
                    }
                    1 -> {
                        var trackerData: FBTrackerData? = null
                        val spuId = item.spuId
                        if (!spuId.isNullOrEmpty()) {
                            trackerData = TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(spuId)) {
                                trackerData.setSpuId(spuId)
                            }
                        }
                        if (EventCollectSwitch.state == 1) {
                            val event = RouteUtils.createRouter("173705", "eventId", "173705")
                            event.data = trackerData
                            event.send(2)
                        }
                    }
                    else -> {}
                }
            }
            
            // The page-change tracker is assigned only when sliding images exist; the index it
            // receives selects the image recorded with the event.
            if (!item.spuSlidingCoverImages.isNullOrEmpty()) {
                onPositionChanged = {
                    android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123").apply {
                        type(8)
                        rci(item.rci)
                        pic(item.spuSlidingCoverImages[it])
                        this.spuId(item.spuId)
                        this.position(position)
                    }.send()
                }
            }
        }
    }
    
    /**
     * Every view type gets the same inflated goods card, which is not attached to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonGoodsHolder {
        return CommonGoodsHolder(
            GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)"))
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
}
