/*
 * Shows entries linked to one SPU by filling in the hooks of AbsFabsListActivity. initIntent reads
 * the paging extras, keeps the SPU id in tabTitle and shows a publish button that opens the add
 * screen only when the network check passes. getDesignerData shows any entries already held in
 * itemList, advances the page and scrolls to the saved position, then clears the list. When the
 * list is empty it requests a page from fetchSpuFabs. DetailTracker reports each exposed item once
 * with fromPage 3 and records it with source type 6.
 */
package com.peldavio.fabs.activity

import track.TrackEventBuilder
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.api.cont.ContentApiService
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import app.record.ContentRecorder
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.route.FabsRouter
import app.fabs.VisibleItemTracker
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.setVisible

class GoodsDetailFabsListActivity : AbsFabsListActivity() {

    override fun getPageTitle(): String = getString(R.string.fabs_match_inspiration)

    override fun getActivityNumber(): String  = "1409"

    /**
     * Passed to ContentRecorder.record by DetailTracker for newly exposed items.
     */
    override fun getSourceType(): Int = 6

    override fun createHeaderHelper(): VisibleItemTracker? {
        return DetailTracker(viewBinding.recyclerView, adapter)
    }

    override fun initIntent() {
        listType = intent.getIntExtra("source_from", 0)
        // Defaults to page 1 and to position 0, which means no scroll.
        pageNumber = intent.getIntExtra("page_num", 1)
        currentPage = intent.getIntExtra("position", 0)
        // tabTitle carries the SPU id, sent as spuId in the request.
        tabTitle = intent.getStringExtra("fabs_spu_id").orEmpty()
        viewBinding.ivPublish.setVisible(true)
        viewBinding.ivPublish.setDebounceClickListener {
            // Tapping publish does nothing unless NetworkChecker.checkNetwork() returns true.
            if (NetworkChecker.checkNetwork()) {
                FabsRouter.openAddFabLineSimple(2, 1)
            }
        }

    }

    override fun tracker() {
        // Sends a plain "0" page view, then "140300" with fromPage 3.
        TrackEventBuilder("0").trackPageView()
        val pageBuilder = TrackEventBuilder("140300")
        pageBuilder.setFromPage(3)
        pageBuilder.trackPageView()
    }

    override fun getDesignerData(): LiveData<DesignerBean>? {
        // Entries already in itemList are shown as a page without a request.
        if (itemList.isNullOrEmpty()) {
            if (viewModel != null) {
                val size = tabTitle
                val num = pageNumber
                try {
                    // Body holds the logged-in uid, spuId from tabTitle and pageNum.
                    return ApiClient.getInstance().create(ContentApiService::class.java).fetchSpuFabs(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("spuId", size).put("pageNum", num)))
                } catch (e: JSONException) {
                    // The exception is only logged, and null is returned below.
                    e.printStackTrace()
                }
            }
        } else {
            viewBinding.frameLayout.setVisible(false)
            removeDuplicateItems(itemList)
            adapter?.setData(itemList)
            // The shown entries count as a page; e.g. page_num 2 becomes 3 for the next request.
            pageNumber = pageNumber + 1
            viewBinding.frameLayout.setVisible(false)
            // Only a positive position collapses the app bar without animation and scrolls to that
            // item.
            if (currentPage > 0) {
                viewBinding.appBarLayout.setExpanded(false, false)
                viewBinding.recyclerView.scrollToPosition(currentPage)
            }
            // Clearing sends the next call to the network branch.
            itemList.clear()
        }
        return null
    }

    override fun onClick(v: View?) {

    }
    override fun onItemAction(data: DesignerItemInfo) {

    }

    override fun onInitHook() {
        viewBinding.llLayout.setVisible(true)
        baseBinding.noDataView.setType(0)
    }

    inner class DetailTracker(view: RecyclerView, adapter: DesignerVideoAdapter?) : VisibleItemTracker(view, adapter) {
        override fun onTrackingStart() {}

        override fun onTrackingStop() {}

        override fun onItemExposed(data: DesignerItemInfo) {
            // Items are reported once per tracker, keyed by uid.plus(contId).
            val items = exposedItems
            if (items.containsKey(data.uid.plus(data.contId)) )
                return
            items[data.uid.plus(data.contId)] = 0
            // The event is skipped if the adapter or its dataList is null, but the item stays
            // marked as exposed.
            adapter?.dataList?.let {
                TrackEventBuilder("140301").apply {
                    setContId(data.contId)
                    setTalkId(data.talkContVo?.talkId)
                    setUid(data.uid)
                    setRelationId(data.relationId)
                    setPosition(it.indexOf(data))
                    setFromPage(3)
                    trackClick()
                }
            }
            // Recorded after the event, whether or not an event was sent.
            ContentRecorder.record(this@GoodsDetailFabsListActivity.getSourceType(),data.contId)

        }
    }
}
