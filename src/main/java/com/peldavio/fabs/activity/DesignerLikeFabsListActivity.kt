/*
 * Lists the users who liked one content item, built on AbsFabsListActivity. initIntent reads the
 * content id, like uid and list type into keyword, emptyHint and listType. loadData checks
 * connectivity and observes the LiveData from getDesignerData, which posts uid, contId, likeUid
 * and pageNum to getContLikesList. DesignerLikeTracker reports an exposure event and records the
 * content once for each uid plus contId key.
 */
package com.peldavio.fabs.activity

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import com.peldavio.fabs.holder.DesignerTalkDelegate
import com.peldavio.designer.fragment.TargetObserver
import network.NetworkUtils2
import app.designer.DesignerItemAction
import app.fabs.VisibleItemTracker
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.record.ContentRecorder
import app.api.cont.ContentApiService
import app.click2.ToastUtils2
import track.TrackEventBuilder
import viewutil.ViewUtils

class DesignerLikeFabsListActivity : AbsFabsListActivity() {
    override fun getPageTitle(): String {
        return getString(R.string.common_designer)
    }

    override fun getActivityNumber(): String = "2004"

    /**
     * This value is passed to ContentRecorder.record for each newly exposed item.
     */
    override fun getSourceType(): Int {
        return 7
    }

    override fun createItemHolder(): DesignerItemAction {
        return DesignerTalkDelegate()
    }

    override fun createHeaderHelper(): VisibleItemTracker? {
        return DesignerLikeTracker(
            this,
            viewBinding.recyclerView,
            adapter
        )
    }

    /**
     * Yields null when viewModel is null or building the JSON throws; loadData then registers no
     * observer.
     */
    override fun getDesignerData(): LiveData<DesignerBean>? =
        viewModel?.run {
            try {
                // contId is sent from keyword and likeUid from emptyHint, both filled in
                // initIntent.
                val param = JSONObject()
                    .put("uid", LoginInfo.getInstance().getUid())
                    .put("contId", keyword)
                    .put("likeUid", emptyHint)
                    .put("pageNum", pageNumber)
                ApiClient.getInstance().create(ContentApiService::class.java)
                    .getContLikesList(AppHelper.jsonObjectToBody(param))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }

        }

    private class DesignerLikeTracker(
        private val activity: DesignerLikeFabsListActivity,
        view: RecyclerView,
        adapter: DesignerVideoAdapter?
    ) : VisibleItemTracker(view, adapter) {
        override fun onTrackingStop() {
        }

        override fun onTrackingStart() {
        }

        override fun onItemExposed(data: DesignerItemInfo) {
            // The key is uid concatenated with contId. The first exposure stores it with 0, and
            // repeats return here, so each key is reported once while exposedItems keeps it.
            if (!exposedItems.containsKey(data.uid + data.contId)) {
                exposedItems.put(data.uid + data.contId, 0)
            } else {
                return
            }
            // The exposure event is skipped when the adapter or its dataList is null, but the
            // record below still runs.
            adapter?.dataList?.let { dataList ->
                TrackEventBuilder("140301")
                    .contId(data.contId)
                    .relationId(data.talkContVo?.talkId)
                    .targetUid(data.uid)
                    .trackId(data.relationId)
                    .index(dataList.indexOf(data))
                    .listType(activity.listType)
                    .reportExposure()
            }
            ContentRecorder.record(activity.getSourceType(), data.contId)
        }
    }

    override fun initIntent() {
        // Missing extras default to "" for both ids and 0 for listType.
        this.keyword = intent.getStringExtra("contId") ?: ""
        this.emptyHint = intent.getStringExtra("like_uid") ?: ""
        this.listType = intent.getIntExtra("source_from", 0)
    }

    override fun onItemAction(data: DesignerItemInfo) {

    }

    override fun onClick(v: View?) {

    }

    override fun tracker() {
        TrackEventBuilder("140300")
            .listType(listType)
            .reportPageView()
    }

    override fun loadData(isRefresh: Boolean) {
        if (!NetworkUtils2.isConnected(this)) {
            // When offline on page 1, the content is replaced by the no-network view. On later
            // pages only a toast is shown and the loaded items stay. Both paths end load-more.
            if (pageNumber == 1) {
                hideDialog()
                baseBinding.noDataView.showNoNetwork()
            } else {
                ToastUtils2.show(this, getString(R.string.common_network))
            }
            viewBinding.refreshLayout.finishLoadMore()
            return
        }
        baseBinding.noDataView.hide()
        ViewUtils.setVisible(viewBinding.llLayout, false)
        // Each call gets a new LiveData from a fresh API request and attaches a new TargetObserver
        // to it.
        getDesignerData()?.observe(this, TargetObserver(this, 2))
    }
}
