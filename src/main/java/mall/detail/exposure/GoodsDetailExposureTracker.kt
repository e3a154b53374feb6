/*
 * Reports one-time exposure events for the goods detail list by walking the visible adapter
 * positions on each trackExposure call. Each visible holder is matched by type: collocation and
 * designer rows scan the children of their horizontal scroll container, while banner rows check
 * the row itself. Every reported id stays in exposedIds for the tracker's lifetime, so repeated
 * calls report each id once. Collocation rows also send a single end event, remembered in
 * endExposedIds, the first time any of their children is visible.
 */
package mall.detail.exposure

import android.graphics.Rect
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsDetailAdapter
import com.peldavio.mall.detail.holder.FabsViewHolder
import com.peldavio.mall.detail.holder.GoodRecommendCollocationHolder
import com.peldavio.mall.detail.holder.ItemGoodsBannerHolder
import track.TrackEventBuilder

/**
 * Reports exposure events for the visible items of the goods detail list.
 */
class GoodsDetailExposureTracker(
    val recyclerView: RecyclerView,
    val adapter: GoodsDetailAdapter?
) {
    /**
     * The cast runs at construction and throws if the recycler view's layout manager is not a
     * LinearLayoutManager, so the tracker must be created after the layout manager is set.
     */
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    /**
     * Used as a set shared by all three row types: keys are spu ids, designer contIds and banner
     * ids, the value is always 0, and presence alone blocks a repeat report.
     */
    val exposedIds: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Only ever holds the key show_end; its presence means the end event was sent, and its value
     * is overwritten with the latest visible collocation spu id.
     */
    val endExposedIds: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * spuid is the page's goods id attached to every event; an empty value leaves it off the
     * router payloads but is still passed to TrackEventBuilder.
     */
    fun trackExposure(spuid: String) {
        layoutManager?.let { layoutManager ->
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            for (position in first..last) {
                // Positions whose holder is not currently attached give null and are skipped
                // without recording anything.
                recyclerView.findViewHolderForAdapterPosition(position)?.let { holder ->
                    when (holder) {
                        is GoodRecommendCollocationHolder -> {

                            this.layoutManager.findViewByPosition(position)?.let {
                                val r = Rect()
                                it.findViewById<LinearLayout>(R.id.h_scroll_root)?.let {
                                    // getLocalVisibleRect is true when any part of the view is on
                                    // screen, so partly visible rows and children count as
                                    // exposed.
                                    if (it.getLocalVisibleRect(r)) {
                                        for (i in 0 until it.childCount) {
                                            it.getChildAt(i)?.let {
                                                val rect = Rect()
                                                if (it.getLocalVisibleRect(rect) && it.tag != null) {
                                                    // Any child with a non-null tag is assumed to carry
                                                    // a MallSpuInfo; a tag of another type throws
                                                    // ClassCastException here.
                                                    val spu = it.tag as MallSpuInfo
                                                    // The end event fires once per tracker: the key is
                                                    // written just below on every pass, so only the
                                                    // first visible collocation child triggers it.
                                                    if (!endExposedIds.containsKey("show_end")) {
                                                        val trackerData: FBTrackerData? =
                                                            if (spuid.isNullOrEmpty()) {
                                                                null
                                                            } else {
                                                                TrackerDataManager.createTrackerData().apply {
                                                                    if (!TextUtils.isEmpty(spuid)) {
                                                                        spuId = spuid
                                                                    }
                                                                }
                                                            }
                                                        // Router uploads are sent only when the switch state
                                                        // is 1; the ids are recorded regardless, so an item
                                                        // seen while the switch is off is not sent on a
                                                        // later pass.
                                                        if (EventCollectSwitch.state == 1) {
                                                            RouteUtils.createRouter("150622", "eventId", "150622").apply {
                                                                payload = trackerData
                                                            }.upload(2)
                                                        }
                                                    }
                                                    endExposedIds["show_end"] = spu.spuId
                                                    // First sight of this spu: mark it, then upload the
                                                    // item exposure with the item id as spuId_pair and
                                                    // the page id as spuId.
                                                    if (!exposedIds.containsKey(spu.spuId)) {
                                                        exposedIds[spu.spuId] = 0
                                                        val spuId = spu.spuId
                                                        val trackerData: FBTrackerData =
                                                            TrackerDataManager.createTrackerData().apply {
                                                                if (spuId?.isNotEmpty() == true) {
                                                                    spuId_pair = spuId
                                                                }
                                                                if (spuid.isNotEmpty()) {
                                                                    if (spuid.isNotEmpty()) {
                                                                        this.spuId = spuid
                                                                    }
                                                                }
                                                            }
                                                        if (EventCollectSwitch.state == 1) {
                                                            RouteUtils.createRouter("150613", "eventId", "150613")
                                                                .apply {
                                                                    payload = trackerData
                                                                }.upload(4)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is FabsViewHolder -> {
                            // Designer rows follow the same child scan but key on contId and
                            // report through TrackEventBuilder, which is not gated by
                            // EventCollectSwitch.
                            layoutManager.findViewByPosition(position)?.let {
                                val r = Rect()
                                it.findViewById<LinearLayout>(R.id.h_scroll_root)?.let {
                                    if (it.getLocalVisibleRect(r)) {
                                        for (i in 0 until it.childCount) {
                                            it.getChildAt(i)?.let {
                                                val rect = Rect()
                                                if (it.getLocalVisibleRect(rect) && it.tag != null) {
                                                    val des = it.tag as DesignerItemInfo
                                                    if (!exposedIds.containsKey(des.contId)) {
                                                        exposedIds[des.contId] = 0
                                                        TrackEventBuilder("150610").apply {
                                                            // The index is the child's place in the whole row,
                                                            // counting children scrolled out of view, so the
                                                            // third child reports 2.
                                                            setIndex(i)
                                                            setContId(des.contId)
                                                            setSpuId(spuid)
                                                        }.report()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is ItemGoodsBannerHolder -> {
                            layoutManager.findViewByPosition(position)?.let {
                                val r = Rect()
                                if (it.getLocalVisibleRect(r)) {
                                    // Assumes adapter positions index dataList directly; a null
                                    // adapter, list or banner leaves info null.
                                    val info = adapter?.dataList?.get(position)?.bannerInfo
                                    // Banners without an id all share the key 1, so only the first
                                    // such banner is reported during the tracker's lifetime.
                                    if (!exposedIds.containsKey(info?.bannerId ?: "1")) {
                                        exposedIds[info?.bannerId ?: "1"] = 0
                                        TrackEventBuilder("150610").apply {
                                            setUrl(info?.jumpUrl)
                                            setSpuId(spuid)
                                        }.report()
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
