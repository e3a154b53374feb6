/*
 * Shows the entries tied to an order and SKU by filling in the hooks of AbsFabsListActivity.
 * initIntent stores the SKU id in sourceTag, the order id in categoryId and contId in keyword.
 * getDesignerData sends all three with the current pageNumber to fetchShareOrderFabs on each call,
 * with no cached first page. Both the page view in tracker and the exposure events in
 * GoGoodsTracker use fromPage 5 when listType is 5 and fromPage 6 otherwise. Each exposed item is
 * reported once and recorded through ContentRecorder with source type 5.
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
import app.fabs.VisibleItemTracker
import ext.setVisible

class GoGoodsFabsListActivity : AbsFabsListActivity() {
    override fun getPageTitle(): String= getString(R.string.my_fabs)

    override fun getActivityNumber(): String = "1904"

    /**
     * Passed to ContentRecorder.record by GoGoodsTracker for each newly exposed item.
     */
    override fun getSourceType(): Int = 5

    override fun createHeaderHelper(): VisibleItemTracker? {
        // Binds the exposure tracker to this screen's recycler view and adapter.
        return GoGoodsTracker(viewBinding.recyclerView, adapter)
    }

    override fun initIntent() {
        // listType picks the fromPage value used in tracking: 5 stays 5, anything else becomes 6.
        listType = intent.getIntExtra("source_from", 0)
        // The fields are reused as carriers: sourceTag holds the SKU id, categoryId holds the
        // order id and keyword holds contId.
        sourceTag = intent.getStringExtra("fabs_sku_id").orEmpty()
        categoryId = intent.getStringExtra("fabs_order_id").orEmpty()
        keyword = intent.getStringExtra("contId").orEmpty()
    }

    override fun tracker() {
        // A plain "0" page view is always sent before the "140300" one.
        TrackEventBuilder("0").trackPageView()
        // e.g. source_from 5 gives fromPage 5, while source_from 0 or a missing extra gives
        // fromPage 6.
        if(listType == 5){
            val pageBuilder = TrackEventBuilder("140300")
            pageBuilder.setFromPage(5)
            pageBuilder.trackPageView()
            // The early return keeps the fromPage 6 view from also being sent.
            return
        }
        val pageBuilder = TrackEventBuilder("140300")
        pageBuilder.setFromPage(6)
        pageBuilder.trackPageView()
    }

    override fun getDesignerData(): LiveData<DesignerBean>? {
        // With no viewModel no request is made and null is returned.
        if (viewModel != null) {
            val tplId = categoryId
            val pageType = sourceTag
            val talkContId = keyword
            val pageNum = pageNumber
            try {
                // Body fields: uid of the logged-in user, orderId from categoryId, skuId from
                // sourceTag, contId from keyword and pageNum from pageNumber.
                return ApiClient.getInstance().create(ContentApiService::class.java).fetchShareOrderFabs(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("orderId", tplId).put("skuId", pageType).put("contId", talkContId).put("pageNum", pageNum))
                )
            } catch (e: JSONException) {
                // The exception is only logged, leaving the method to return null.
                e.printStackTrace()
            }
        }
        return null
    }
    override fun onClick(v: View?) {

    }

    override fun onItemAction(data: DesignerItemInfo) {
    }

    override fun onInitHook() {
        // Shows llLayout and sets the empty-state view to type 0 during initialisation.
        viewBinding.llLayout.setVisible(true)
        baseBinding.noDataView.setType(0)
    }

    inner class GoGoodsTracker(view: RecyclerView, adapter: DesignerVideoAdapter?) : VisibleItemTracker(view, adapter) {
        override fun onTrackingStart() {}

        override fun onTrackingStop() {}

        override fun onItemExposed(data: DesignerItemInfo) {
            // Each item is reported once per tracker, keyed by uid.plus(contId).
            val items = exposedItems
            if (items.containsKey(data.uid.plus(data.contId)))
                return
            // The key is stored before the event is sent, so a later exposure is skipped even if
            // no event could be sent.
            items[data.uid.plus(data.contId)] = 0
            val items1 = adapter?.dataList
            // The two branches differ only in fromPage: 5 for listType 5, 6 otherwise.
            if (listType == 5) {
                if (items1 != null) {
                    TrackEventBuilder("140301").apply {
                        setContId(data.contId)
                        setTalkId(data.talkContVo?.talkId)
                        setUid(data.uid)
                        setRelationId(data.relationId)
                        // indexOf returns -1 when the item is absent from the adapter's list.
                        setPosition(items1.indexOf(data))
                        setFromPage(5)
                        trackClick()
                    }
                }
            } else {
                if (items1 != null) {
                    TrackEventBuilder("140301").apply {
                        setContId(data.contId)
                        setTalkId(data.talkContVo?.talkId)
                        setUid(data.uid)
                        setRelationId(data.relationId)
                        setPosition(items1.indexOf(data))
                        setFromPage(6)
                        trackClick()
                    }
                }
            }

            // Recording runs after the event and also when the adapter or its dataList is null.
            ContentRecorder.record(this@GoGoodsFabsListActivity.getSourceType(),data.contId)

        }
    }
}
