/*
 * Shows a paged list of system messages whose title comes from the "system_title" intent extra.
 * initView creates the view model, adapter and refresh layout, and initData then requests the
 * first page. loadSysMsgList sends pageNum to one of two endpoints, depending on login state, and
 * observes the returned LiveData. A successful first page replaces the adapter's messages and
 * later pages are appended. pageNum moves forward only after a non-empty page, and an empty page
 * after the first one marks the list as having no more data.
 */
package com.peldavio.message.activity

import message.adapter.SysMsgAdapter
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import data.api.MessageApi2
import binding.SysMsgBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.msg.MsgDetailData
import com.peldavio.fabs.activity.RefreshDispatcher
import com.peldavio.message.R
import com.peldavio.message.model.MessageViewModel
import network.NetworkUtils2
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.click2.ToastUtils2

class FabriqueSysMsgActivity : CommonActivity<SysMsgBinding>() {

    private var adapter: SysMsgAdapter? = null
    private var messageViewModel: MessageViewModel? = null
    /**
     * Next page to request. It starts at 1 and is raised only by the observer in loadSysMsgList,
     * so the first request always asks for page 1.
     */
    private var pageNum = 1

    override fun getActivityNumber(): String {
        return "2007"
    }

    override fun getViewBinding(): SysMsgBinding {
        // The layout is attached to baseBinding.root at inflation time because the third argument
        // is true.
        return SysMsgBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initData() {
        loadSysMsgList()
    }

    override fun initView() {
        val systemTitle = intent.getStringExtra("system_title")
        // loadSysMsgList skips its request while this is still null, because its work runs inside
        // messageViewModel?.let.
        messageViewModel = ViewModelProvider(this).get(
            MessageViewModel::class.java
        )
        baseBinding.titleBar.setTitle(systemTitle)
        baseBinding.titleBar.setTitleVisibility(View.VISIBLE)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SysMsgAdapter(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshLayout.apply {
            setEnableAutoLoadMore(false)
            setOnRefreshLoadMoreListener(RefreshDispatcher(this@FabriqueSysMsgActivity, 1))
        }
    }

    fun loadSysMsgList() {
        // When offline, the load-more indicator is stopped and a toast is shown, while pageNum and
        // the list stay unchanged.
        if (!NetworkUtils2.isConnected()) {
            viewBinding.refreshLayout.finishLoadMore()
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }
        messageViewModel?.let {
            val api: MessageApi2 = ApiClient.getInstance().create(
                MessageApi2::class.java
            )
            // Copied before the request so the observer acts on the page it actually asked for,
            // even if pageNum changes before the response arrives.
            val currentPageNum = pageNum
            var data: LiveData<MsgDetailData>? = null
            try {
                // A logged-in user's request carries uid and pageNum, and otherwise the device
                // endpoint receives only pageNum.
                data = if (LoginInfo.getInstance().isLogin) {
                    api.listSys(
                        AppHelper.jsonObjectToBody(
                            JSONObject().put("uid", LoginInfo.getInstance().uid)
                                .put("pageNum", currentPageNum)
                        )
                    )
                } else {
                    api.listSysByDevice(
                        AppHelper.jsonObjectToBody(
                            JSONObject()
                                .put("pageNum", currentPageNum)
                        )
                    )
                }
            } catch (e: JSONException) {
                // If building the JSON fails, data stays null and no observer is registered, so
                // this call has no visible effect.
                e.printStackTrace()
            }

            // The observer is bound to this activity's lifecycle, and the load-more indicator is
            // finished on every delivered value, failures included.
            data?.observe(this) { response ->
                viewBinding.refreshLayout.finishLoadMore()
                // A null response or any code other than 2000 leaves both the list and pageNum
                // untouched.
                if (response != null && response.code == 2000) {
                    if (response.data.isEmpty()) {
                        // An empty first page changes nothing, but an empty later page, for
                        // example page 3, turns on the no-more-data state.
                        if (currentPageNum > 1) {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            viewBinding.refreshLayout.setNoMoreData(true)
                        }
                    } else {
                        if (currentPageNum == 1) {
                            // first page replaces the current list
                            adapter?.let { sysMsgAdapter ->
                                val list = response.data
                                sysMsgAdapter.messages.clear()
                                sysMsgAdapter.messages.addAll(list)
                                sysMsgAdapter.notifyDataSetChanged()
                            }
                        } else {
                            adapter?.let { sysMsgAdapter ->
                                val list = response.data
                                if (list.isNotEmpty()) {
                                    sysMsgAdapter.messages.addAll(list)
                                    sysMsgAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // For example, a non-empty page 2 sets pageNum to 3, so the next load-more
                        // asks for page 3.
                        pageNum = currentPageNum + 1
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("160200", "eventId", "160200")
    }

}
