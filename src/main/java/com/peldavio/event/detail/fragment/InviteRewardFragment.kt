/*
 * Shows the user's invite rewards for one event as a list that grows page by page, with up to two
 * summary figures above it. initView reads eventId from the arguments and wires load-more to a
 * CallbackRouter of kind 0, which calls requestData again; lazyLoad makes the first request. Each
 * successful response appends its rewards and advances pageNum, so the next call asks for the
 * following page. When a response is empty or fails, page 1 switches to a no-data view, and later
 * pages mark the list as fully loaded.
 */
package com.peldavio.event.detail.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.EventViewModel2
import app.event.api.EventApiService
import app.net.AppHelper
import app.network.ApiClient
import viewutil.ViewUtils
import com.peldavio.account.setting.ui.RoutedObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.event.MyInviteRewardBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.event.R
import com.peldavio.event.detail.adapter.InviteRewardAdapter
import app.binding5.InviteRewardBinding
import org.json.JSONObject

class InviteRewardFragment : CommonFragment<InviteRewardBinding>() {

    companion object {
        /**
         * Kind 0 is the one CallbackRouter.onRefresh maps to this fragment.
         */
        const val defaultCode = 0
    }

    private val viewModel by viewModels<EventViewModel2>()

    /**
     * Counts from 1, and the value 1 marks the first load, where an empty or failed result shows
     * the no-data view.
     */
    private var pageNum = 1

    /**
     * Stays empty when the arguments lack an "eventId" entry.
     */
    private var eventId = ""

    private var rewardAdapter: InviteRewardAdapter? = null

    override fun createViewBinding() = InviteRewardBinding.bind(
        layoutInflater.inflate(R.layout.fragment_invite_my_award, null, false)
    )

    override fun lazyLoad() {
        requestData()
    }

    override fun initView() {
        arguments?.let {
            eventId = it.getString("eventId", "")
        }
        viewBinding.apply {
            // the listener requests the next page
            refreshLayout.apply {
                // Only load-more is enabled, so the list only grows and the loaded pages are never
                // reloaded.
                setEnableRefresh(false)
                setEnableLoadMore(true)
                setOnLoadMoreListener(CallbackRouter(this@InviteRewardFragment, defaultCode))
            }
        }
        rewardAdapter = InviteRewardAdapter(requireContext())
        viewBinding.rv.apply {
            layoutManager = LinearLayoutManager(this@InviteRewardFragment.context)
            adapter = rewardAdapter
        }
    }

    fun requestData() {
        // Any exception while building the body or the service is printed and yields null, so no
        // observer is attached and the screen is left unchanged.
        val requestObject = try {
            val requestBody = JSONObject()
            requestBody.put("eventId", eventId)
            requestBody.put("uid", LoginInfo.getInstance().uid)
            requestBody.put("pageNum", pageNum)
            val service = ApiClient.getInstance().create(EventApiService::class.java)
            service.getInviteRewardList(
                AppHelper.jsonObjectToBody(
                    requestBody
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        requestObject?.observe(
            this,
            RoutedObserver(1) { myInviteRewardBean: MyInviteRewardBean? ->
                myInviteRewardBean?.apply {
                    // Only code 2000 with non-null data counts as success, and every other
                    // response goes to the else branch below.
                    if (code == 2000 && data != null) {
                        data?.let {
                            // The first summary entry fills the point fields and the second, if
                            // present, fills the lottery fields; any further entries are not
                            // shown.
                            if (it.summary != null && it.summary.isNotEmpty()) {
                                viewBinding.tvPoint.text = it.summary[0].value
                                viewBinding.tvPointTitle.text = it.summary[0].title
                                if (it.summary.size > 1) {
                                    viewBinding.tvLotteryNum.text = it.summary[1].value
                                    viewBinding.tvLotteryNumTitle.text = it.summary[1].title
                                }
                            }
                            if (it.rewardList.isNotEmpty()) {
                                rewardAdapter?.apply {
                                    // New rewards are appended to the adapter's existing list, and
                                    // notifyDataSetChanged redraws all rows.
                                    rewards.addAll(it.rewardList)
                                    notifyDataSetChanged()
                                }
                                viewBinding.refreshLayout.finishLoadMore()
                            } else {
                                // An empty first page hides the list and shows the no-data view,
                                // while an empty later page tells the footer there is nothing more
                                // to load.
                                if (pageNum == 1) {
                                    ViewUtils.setVisible(viewBinding.refreshLayout, false)
                                    ViewUtils.setVisible(viewBinding.tvNodata, true)
                                } else {
                                    // no more pages to load
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    viewBinding.refreshLayout.setNoMoreData(true)
                                }
                            }
                            // Advances even when the page came back empty, so after a first page
                            // of rewards pageNum is 2 and the next load-more asks for page 2.
                            pageNum++
                        }
                    } else {
                        // A failed or non-2000 response is handled like an empty page but leaves
                        // pageNum unchanged.
                        if (pageNum == 1) {
                            ViewUtils.setVisible(viewBinding.refreshLayout, false)
                            ViewUtils.setVisible(viewBinding.tvNodata, true)
                        } else {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            viewBinding.refreshLayout.setNoMoreData(true)
                        }
                    }
                }
            }
        )
    }
}
