/*
 * Shows a paged list of logistics messages. Setup builds a vertical list with its adapter and
 * attaches a RefreshDispatcher with action code 0, which routes pulls back to loadLogistics,
 * though pull-to-refresh starts disabled. loadLogistics posts the user id and current page number,
 * then observes the returned LiveData on this activity's lifecycle. Page 1 replaces the list and
 * later pages append, with pageNum advancing after each non-empty page. An empty first page shows
 * the empty view, and an empty later page marks the list as having no more data.
 */
package com.peldavio.message.activity

import message.adapter.LogisticsAssistantAdapter
import android.support.v4.media.TrackHelper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import data.api.MessageApi2
import message.binding.LogisticsAssistantBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.msg.MsgDetailData
import com.peldavio.message.R
import com.peldavio.message.model.MessageViewModel
import network.NetworkUtils2
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.net.AppHelper
import app.click2.ToastUtils2

class LogisticsAssistantActivity : CommonActivity<LogisticsAssistantBinding>() {

    /**
     * Next page to request. It starts at 1 and is only ever incremented, after a successful
     * non-empty response.
     */
    private var pageNum = 1
    private var adapter: LogisticsAssistantAdapter? = null
    private var viewModel: MessageViewModel? = null

    override fun getViewBinding(): LogisticsAssistantBinding {
        return LogisticsAssistantBinding.inflate(layoutInflater, baseBinding.root)
    }

    override fun initData() {
        loadLogistics()
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        baseBinding.titleBar.setTitleResource(R.string.logistics_helper)
        baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LogisticsAssistantAdapter(this)
        viewBinding.recyclerView.adapter = adapter
        // Action code 0 makes RefreshDispatcher call loadLogistics on this activity.
        viewBinding.refreshLayout.setOnRefreshListener(RefreshDispatcher(this, ACTION_CODE))
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.emptyView.setText(R.string.hasnt_logistics_msg)
    }

    override fun tracker() {
        TrackHelper.reportPageView("160300", "eventId", "160300")
    }

    override fun getActivityNumber() = "2002"

    override fun onClick(view: View?) {}

    // 获取物流助手数据
    fun loadLogistics() {
        // When offline, this stops any refresh animation, shows a toast and skips the request,
        // leaving pageNum unchanged.
        if (!NetworkUtils2.isConnected()) {
            viewBinding.refreshLayout.finishRefresh()
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }
        viewBinding.emptyView.visibility = View.GONE
        viewModel?.let { mdl ->
            val m_page = this.pageNum
            // If building the JSON body throws, the result is null and no observer is attached, so
            // the list stays as it was.
            val m_livelistTransport: LiveData<MsgDetailData>? = try {
                val _param = JSONObject().put("uid", LoginInfo.getInstance().uid)
                        .put("pageNum", m_page)
                val m_paramTransport = AppHelper.jsonObjectToBody(_param)
                ApiClient.getInstance().create(MessageApi2::class.java)
                        .listTransport(m_paramTransport)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            if (m_livelistTransport != null) {
                // Each call creates a new LiveData and observer, and the observer is bound to this
                // activity's lifecycle.
                m_livelistTransport.observe(this, androidx.lifecycle.Observer {
                    viewBinding.refreshLayout.finishRefresh()
                    // A null response or any code other than 2000 ends the refresh and leaves both
                    // the list and the page unchanged.
                    if (it == null || it.code != 2000) {
                        return@Observer
                    }

                    val _itemList = it.data
                    if (!_itemList.isEmpty()) {
                        // Example: a first call with pageNum 1 and five items replaces the list
                        // and sets pageNum to 2; the next call requests page 2 and appends to the
                        // list.
                        if (this.pageNum == 1) {
                            adapter?.let { adp ->
                                if (_itemList.isNotEmpty()) {
                                    adp.dataList.clear()
                                    adp.dataList.addAll(_itemList)
                                    adp.notifyDataSetChanged()
                                }
                            }
                        } else {
                            adapter?.let { adp ->
                                if (_itemList.isNotEmpty()) {
                                    adp.dataList.addAll(_itemList)
                                    adp.notifyDataSetChanged()
                                }
                            }
                        }
                        ++this.pageNum
                    } else {
                        // An empty page after the first means the end was reached, so further
                        // loading is switched off. An empty first page shows the empty-state text
                        // instead.
                        if (this.pageNum > 1) {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            viewBinding.refreshLayout.setNoMoreData(true)
                        } else {
                            viewBinding.refreshLayout.setEnableRefresh(false)
                            viewBinding.emptyView.visibility = View.VISIBLE
                            viewBinding.emptyView.setText(R.string.hasnt_logistics_msg)
                        }
                    }
                })
            }
        }
    }

    companion object {
        private const val ACTION_CODE = 0
    }
}
