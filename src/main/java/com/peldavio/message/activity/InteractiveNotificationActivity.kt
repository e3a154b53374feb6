/*
 * Loads the logged-in user's interactive notifications page by page into a list. initView sets the
 * title, the adapter, a refresh listener built from CallbackDispatcher and the empty-view text,
 * and initData requests the first page. loadNotifications sends uid and pageNum and observes the
 * returned LiveData. A non-empty page replaces the list when it is page 1 and is appended
 * otherwise, and then pageNum moves forward. An empty page shows the empty view when the adapter
 * holds nothing, otherwise it ends load-more, and in both cases it marks that there is no more
 * data.
 */
package com.peldavio.message.activity

import message.adapter.InteractiveNotifyAdapter
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import data.api.MessageApi2
import message.binding.LogisticsAssistantBinding
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.msg.MsgDetailData
import com.peldavio.message.R
import com.peldavio.message.model.MessageViewModel
import network.NetworkUtils2
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.click2.ToastUtils2

/**
 * 交互通知
 */
class InteractiveNotificationActivity : CommonActivity<LogisticsAssistantBinding>() {

    /**
     * Next page to request. It advances only after a page for which ObjectUtils.isNotEmpty(list) holds.
     */
    private var pageNum = 1
    /**
     * Stays null until initView, and the observer reaches it only through adapter?.let.
     */
    private var adapter: InteractiveNotifyAdapter? = null
    /**
     * loadNotifications does nothing while this is null, because its request runs inside
     * messageViewModel?.let.
     */
    private var messageViewModel: MessageViewModel? = null

    override fun getActivityNumber(): String {
        return "2003"
    }

    override fun getViewBinding(): LogisticsAssistantBinding {
        return LogisticsAssistantBinding.inflate(layoutInflater, baseBinding.root)
    }

    override fun initData() {
        loadNotifications()
    }

    override fun initView() {
        messageViewModel = ViewModelProvider(this).get(
            MessageViewModel::class.java
        )
        baseBinding.titleBar.apply {
            setTitleResource(R.string.interactive_notification)
            setTitleVisibility(View.VISIBLE)
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = InteractiveNotifyAdapter(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshLayout.apply {
            setEnableAutoLoadMore(false)
            setOnRefreshListener(CallbackDispatcher(this@InteractiveNotificationActivity, 2))
        }
        // This text is visible only once an empty response arrives while the adapter has no items.
        viewBinding.emptyView.setText(R.string.hasnt_interactive_with_others)
    }

    fun loadNotifications() {
        // When offline, the indicator is stopped and a toast is shown, leaving pageNum and the
        // list as they are.
        if (!NetworkUtils2.isConnected()) {
            viewBinding.refreshLayout.finishLoadMore()
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }
        messageViewModel?.let {
            val api: MessageApi2 = ApiClient.getInstance().create(
                MessageApi2::class.java
            )
            // Captured so the observer's page-1 test and the pageNum update refer to the page this
            // call requested.
            val currentPageNum = pageNum
            var data: LiveData<MsgDetailData>? = null
            try {
                // Unlike the system-message list, there is no login check here, and uid is always
                // sent along with the page number.
                data = api.listAction(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put(
                            "uid",
                            LoginInfo.getInstance().uid
                        ).put("pageNum", currentPageNum)
                    )
                )
            } catch (e: JSONException) {
                // If building the JSON fails, data stays null, the observe step is skipped, and no
                // response handling happens.
                e.printStackTrace()
            }
            data?.observe(this) { response ->
                viewBinding.refreshLayout.finishLoadMore()
                // A null response or a code other than 2000 leaves the list, pageNum and the empty
                // view unchanged.
                if (response != null && response.code == 2000) {
                    val list = response.data
                    // When ObjectUtils.isNotEmpty(list) does not hold, the else branch treats the data as finished,
                    // and pageNum is not advanced.
                    if (ObjectUtils.isNotEmpty(list)) {
                        if (currentPageNum == 1) {
                            // first page replaces the current list
                            adapter?.let { notifyAdapter ->
                                if (ObjectUtils.isNotEmpty(list)) {
                                    notifyAdapter.dataList.clear()
                                    notifyAdapter.dataList.addAll(list)
                                    notifyAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            adapter?.let { notifyAdapter ->
                                if (ObjectUtils.isNotEmpty(list)) {
                                    notifyAdapter.dataList.addAll(list)
                                    notifyAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // For example, a non-empty page 1 sets pageNum to 2.
                        pageNum = currentPageNum + 1
                    } else {
                        // If adapter is null, itemCount is null, so neither branch matches and
                        // only setNoMoreData runs.
                        if (adapter?.itemCount == 0) {
                            // With no items at all, load-more is turned off and the empty view
                            // takes the list's place.
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                            viewBinding.emptyView.visibility = View.VISIBLE
                        } else if ((adapter?.itemCount ?: 0) > 0) {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // Set in both branches, so an empty page with items already shown also
                        // ends further loading.
                        viewBinding.refreshLayout.setNoMoreData(true)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("160400", "eventId", "160400")
    }

}
