/*
 * Builds a recommended-outfit card inside a RecyclerView row. The init block sizes one large cover
 * and two small covers from the screen width. bind then fills in the title, the subtitle and an
 * activity line with one highlighted segment, and loads the images from data.coverList entries 0,
 * 1 and 2, so that list must hold at least three entries. Each tap may send a tracking event when
 * EventCollectSwitch.state is 1, then routes to a mall page, usually only after a network check.
 */
package com.peldavio.mall.detail.holder

import android.text.Html
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.SpuCollocationListData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import app.util.dp
import app.common.image.GlideLoader
import commonbinding.LayoutGoodDetailRecommendCollocationViewNewBinding
import app.route.MallRouter
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.setVisible

class GoodsRecommendCollocationHolderNew(val binding: LayoutGoodDetailRecommendCollocationViewNewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Takes 20dp off each side of the screen width. For example, a 1080px screen at density 3
        // gives 1080 - 60 - 60 = 960.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - 20f.dp - 20f.dp
        // Continuing the example, 960 - 18 = 942px for itemWidth.
        val itemWidth = screenWidth - 6f.dp
        // The width and height set here are replaced by the block below on the same params object.
        // The large cover therefore ends up two thirds of itemWidth wide and itemWidth tall.
        binding.listItemBtn.layoutParams = (binding.listItemBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = itemWidth
            height = (itemWidth * 1.5).toInt()
        }
        binding.listItemBtn.apply {
            // With itemWidth 942, the large cover is (942 / 3) * 2 = 628 wide and 942 tall.
            layoutParams.width = (itemWidth / 3) * 2
            layoutParams.height = itemWidth
        }
        binding.apply {
            listItemContainer.layoutParams.apply {
                // Each small cover is 942 / 3 = 314 wide and (942 - 18) / 2 = 462 tall, so two of
                // them plus 6dp add up to the large cover's 942 height.
                width = itemWidth / 3
                height = (itemWidth - 6f.dp) / 2
            }
            rlVideo.layoutParams.apply {
                width = itemWidth / 3
                height = (itemWidth - 6f.dp) / 2
            }
        }
    }

    fun bind(
        spuId: String,
        data: SpuCollocationListData,
    ) {
        // Falls back to the string resource when the title is null or empty.
        binding.tvUnderstandDesigner.text = if (!TextUtils.isEmpty(data.title)) data.title else
            StringUtils.getString(R.string.recommend_collocation)
        binding.tvSubTitle.apply {
            // The subtitle is hidden when empty, but its text is still assigned.
            setVisible(!TextUtils.isEmpty(data.subTitle))
            text = data.subTitle
        }

        binding.tvPoint.apply {
            setVisible(ObjectUtils.isNotEmpty(data.collocationActivityDesc))
            // Only the first two split parts are used. For example, "Buy <b>2</b> get 10% off"
            // becomes "Buy " and "2</b> get 10% off". The second part then splits into "2" and "
            // get 10% off", which yields "Buy <font color='#E88C73'> 2 </font> get 10% off".
            // Anything after a second "<b>" is dropped. If "<b>" has no closing "</b>", text is
            // not set in this bind.
            val splitHtml = data.collocationActivityDesc?.split("<b>") ?: ArrayList()
            if (ObjectUtils.isNotEmpty(splitHtml) && splitHtml.size > 1) {
                val forwardHmlString = splitHtml[0]
                val halfSplitHtml = splitHtml[1].split("</b>")
                if (ObjectUtils.isNotEmpty(halfSplitHtml) && halfSplitHtml.size > 1) {
                    val centerHmlString = "<font color='#E88C73'> " + halfSplitHtml[0] + " </font>"
                    val backHmlString = halfSplitHtml[1]
                    text = Html.fromHtml("$forwardHmlString$centerHmlString$backHmlString")
                }
            } else {
                // With no "<b>", the whole description is rendered as HTML, or an empty string
                // when it is null.
                text = Html.fromHtml(data.collocationActivityDesc ?: "")
            }
        }
        // The network check wraps both tracking and navigation, so nothing is sent while offline.
        binding.tvTextContent.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                // Tracker data is attached only for a non-empty spuId; otherwise the event is sent
                // with null data.
                val jsonData = if (spuId.isEmpty()) null else TrackerDataManager.createTrackerData().apply {
                    if (!TextUtils.isEmpty(spuId)) {
                        this.spuId = spuId
                    }
                }
                // Click events are sent only when EventCollectSwitch.state equals 1.
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("150658", "eventId", "150658")
                    tracker.trackerData = jsonData
                    tracker.send(2)
                }
                // Opens the full match list for this page's spuId, not for a cover's spuId.
                MallRouter.openAllMatch(spuId)
            }
        }
        binding.apply {
            // Cover 0 is the large image, with a 1000ms debounce on taps.
            GlideLoader.loadCroppedWithLauncherBackground(listItemBtn.context, listItemBtn, data.coverList[0].image)
            listItemBtn.setDebounceClickListener(1000L) {
                val coverSpuId = data.coverList[0].spuId
                val jsonData = if (coverSpuId.isNullOrEmpty()) null else TrackerDataManager.createTrackerData().apply {
                    if (!TextUtils.isEmpty(coverSpuId)) {
                        this.spuId = coverSpuId
                    }
                }
                // Unlike the other handlers, this tracking runs before the network check, so the
                // event is sent even offline. Only the navigation needs a network.
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("150639", "eventId", "150639")
                    tracker.trackerData = jsonData
                    tracker.send(2)
                }
                if (NetworkChecker.checkNetwork()) {
                    MallRouter.openGoodsDetailMatchBuy(
                        1, data.coverList[0].spuId, ""
                    )
                }
            }
            // Cover 1 opens a plain goods detail page using its own spuId and rci.
            GlideLoader.loadCroppedWithLauncherBackground(listItemContainer.context, listItemContainer, data.coverList[1].image)
            listItemContainer.setDebounceClickListener {
                if (NetworkChecker.checkNetwork()) {
                    val coverSpuId = data.coverList[1].spuId
                    val jsonData = if (coverSpuId.isNullOrEmpty()) null else TrackerDataManager.createTrackerData().apply {
                        if (!TextUtils.isEmpty(coverSpuId)) {
                            this.spuId = coverSpuId
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        val tracker = RouteUtils.createRouter("150643", "eventId", "150643")
                        tracker.trackerData = jsonData
                        tracker.send(2)
                    }
                    MallRouter.openGoodsDetail(
                        data.coverList[1].spuId, data.coverList[1].rci
                    )
                }
            }
            GlideLoader.loadCroppedWithLauncherBackground(rlVideo.context, rlVideo, data.coverList[2].image)
            rlVideo.setDebounceClickListener {
                if (NetworkChecker.checkNetwork()) {
                    val coverSpuId = data.coverList[2].spuId
                    val jsonData = if (coverSpuId.isNullOrEmpty()) null else TrackerDataManager.createTrackerData().apply {
                        if (!TextUtils.isEmpty(coverSpuId)) {
                            this.spuId = coverSpuId
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        // Uses the same event id as cover 1, so the two small covers are told
                        // apart only by the spuId in the tracker data.
                        val tracker = RouteUtils.createRouter("150643", "eventId", "150643")
                        tracker.trackerData = jsonData
                        tracker.send(2)
                    }
                    MallRouter.openGoodsDetail(
                        data.coverList[2].spuId, data.coverList[2].rci
                    )
                }
            }
        }
    }
}
