/*
 * Shows a paged list of signed designer entries by filling in the hooks of AbsFabsListActivity.
 * initIntent reads the paging extras, stores the designer uid in pageType, and preloads itemList
 * from the cached JSON list under "FABS_SIGN_LIST_LOCATION". getDesignerData then shows those
 * cached entries directly and clears them, so that a later call with an empty itemList asks
 * fetchDesignerSignList for the next page instead. SignTracker reports each visible item once,
 * keyed by uid and contId, to ContentRecorder and as a "140301" event.
 */
package com.peldavio.fabs.activity

import track.TrackEventBuilder
import android.view.View
import androidx.core.widget.PlayVideoRunnable
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.api.cont.ContentApiService
import app.cache.decodeString
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import app.record.ContentRecorder
import app.util4.GsonUtils
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.fabs.VisibleItemTracker
import ext.setVisible

class DesignerSignFabsListActivity : AbsFabsListActivity() {
    override fun getPageTitle(): String = getString(R.string.common_sign)

    override fun getActivityNumber(): String = "1604"

    /**
     * Passed to ContentRecorder.record by SignTracker whenever an item is first exposed.
     */
    override fun getSourceType(): Int = 3

    override fun createHeaderHelper(): VisibleItemTracker? {
        // Ties the exposure tracker to this screen's recycler view and adapter.
        return SignTracker(viewBinding.recyclerView, adapter)
    }

    override fun initIntent() {
        listType = intent.getIntExtra("source_from", 0)
        // Defaults to page 1 when the extra is absent; it is advanced after cached entries are
        // shown.
        pageNumber = intent.getIntExtra("page_num", 1)
        // Adapter position to scroll to once the cached list is displayed; 0 means no scroll.
        currentPage = intent.getIntExtra("position", 0)
        // pageType carries the designer uid, which getDesignerData sends as designerUid.
        pageType = intent.getStringExtra("designer_uid").orEmpty()
        // 读取缓存的列表数据
        (GsonUtils.fromJsonList(DesignerItemInfo::class.java, decodeString("FABS_SIGN_LIST_LOCATION")) as List<DesignerItemInfo>).forEach { designerItemInfo ->
            itemList.add(designerItemInfo)
        }

    }

    override fun tracker() {
        // Sends two page views: a plain "0" one and then "140300" tagged with fromPage 2.
        TrackEventBuilder("0").trackPageView()
        val pageBuilder = TrackEventBuilder("140300")
        pageBuilder.setFromPage(2)
        pageBuilder.trackPageView()
    }

    /**
     * Returns network LiveData only when itemList is empty; the cached branch, a null viewModel or
     * a JSON failure all return null.
     */
    override fun getDesignerData(): LiveData<DesignerBean>? {
        // Non-empty itemList means the cache read in initIntent supplied a first page, so no
        // request is made.
        if (itemList.isNullOrEmpty()) {
            if (viewModel != null) {
                val size = pageType
                val num = pageNumber
                try {
                    // Request body holds designerUid, the logged-in uid and pageNum.
                    return ApiClient.getInstance().create(ContentApiService::class.java).fetchDesignerSignList(
                        AppHelper.jsonObjectToBody(
                            JSONObject().put("designerUid", size).put("uid", LoginInfo.getInstance().uid)
                                .put("pageNum", num)
                        )
                    )
                } catch (e: JSONException) {
                    // The exception is only logged, and the method falls through to return null.
                    e.printStackTrace()
                }
            }
        } else {
            // Duplicates are removed before the list reaches the adapter.
            removeDuplicateItems(itemList)
            adapter?.setData(itemList)
            viewBinding.frameLayout.setVisible(false)
            // The cached entries count as a loaded page; e.g. page_num 1 becomes 2, so the next
            // request asks for page 2.
            pageNumber = pageNumber + 1
            viewBinding.frameLayout.setVisible(false)

            // Only a positive saved position collapses the app bar, with no animation, and jumps
            // to that item.
            if (currentPage > 0) {
                viewBinding.appBarLayout.setExpanded(false, false)
                viewBinding.recyclerView.scrollToPosition(currentPage)
            }
            // Posted to the view's queue, so it runs after the data and scroll changes above have
            // been handled.
            viewBinding.recyclerView.post(PlayVideoRunnable(this, 3))
            // Emptying the list makes the next call take the network branch.
            itemList.clear()
        }
        return null
    }

    override fun onClick(v: View?) {

    }

    override fun onItemAction(data: DesignerItemInfo) {

    }


    /**
     * 签约跟踪器
     */
    inner class SignTracker(view: RecyclerView, adapter: DesignerVideoAdapter?) : VisibleItemTracker(view, adapter) {
        override fun onTrackingStart() {}

        override fun onTrackingStop() {}

        /**
         * An item is reported only once per tracker, keyed by uid.plus(contId).
         */
        override fun onItemExposed(data: DesignerItemInfo) {
            val items = exposedItems
            if (items.containsKey(data.uid.plus(data.contId)))
                return

            // Recorded before the event and regardless of whether the adapter exists.
            ContentRecorder.record(this@DesignerSignFabsListActivity.getSourceType(), data.contId)
            // Only the key's presence is checked; the stored 0 is never read here.
            items[data.uid.plus(data.contId)] = 0
            // The event is sent only when the adapter and its dataList are available.
            adapter?.dataList?.let {
                TrackEventBuilder("140301").apply {
                    setContId(data.contId)
                    setTalkId(data.talkContVo?.talkId)
                    setUid(data.uid)
                    setRelationId(data.relationId)
                    setTalkId(data.talkContVo?.talkId)
                    // Position comes from List.indexOf, so it is -1 if the item is no longer in
                    // the adapter's list.
                    setPosition(it.indexOf(data))
                    setFromPage(2)
                    trackClick()
                }
            }
        }
    }

}
