/*
 * Runs when the vote button of one vote module is tapped. With a network and a logged-in user, it
 * needs at least one item with isVote == 1. It joins the selected ids, may upload a tracking
 * event, and posts the vote, with EventVoteCallback handling the reply. Without a login it opens
 * one-key login from the holder's Activity and falls back to the regular login when that fails.
 * VoteSelectionChangeHandler is the code that sets these isVote flags on an EventVoteInfo.
 */
package com.peldavio.event.detail.holder

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.event.api.EventApiService
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.EventVoteInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import app.net.AppHelper
import log.Logger
import account.login.OneKeyLoginHelper
import app.network.ApiClient
import org.json.JSONObject
import app.click2.ToastUtils2
import app.util2.NetworkChecker

/** 投票点击处理器 */
internal class VoteClickHandler(
    private val data: EventVoteInfo,
    private val eventId: String,
    private val eventVoteViewHolder: VoteHolder,
) : Function1<AppCompatTextView, Unit> {

    /**
     * Being a Function1 lets it stand in for an (AppCompatTextView) -> Unit lambda; the textView
     * argument itself is never read.
     */
    override fun invoke(textView: AppCompatTextView) {
        // When checkNetwork returns false, this handler does nothing with the tap.
        if (NetworkChecker.checkNetwork()) {
            // 检查登录状态
            if (LoginInfo.getInstance().isLogin()) {
                // 检查是否有选中项
                val isSelected = data.voteItems.any { it.isVote == 1 }
                if (!isSelected) {
                    // Stops before any tracking or request, so an empty selection never reaches
                    // the server.
                    ToastUtils2.show(R.string.pls_vote_first)
                    return
                }
                // 收集选中项ID
                val list = data.voteItems
                val selectedIds = ArrayList<String>()
                for (info in list) {
                    if (info.isVote == 1) {
                        selectedIds.add(info.itemsId)
                    }
                }
                // Ids keep the order of voteItems, not the order of taps. For example, selecting
                // a3 and then a1 gives "a1,a3".
                val itemIds = selectedIds.joinToString(",")
                // 跟踪数据
                val trackerData = TrackerDataManager.createTrackerData()
                // Empty values are left off trackerData, so only non-empty fields go into the
                // tracking payload.
                if (!TextUtils.isEmpty(eventId)) {
                    trackerData.eventId = eventId
                }
                // moduleId feeds both the tracking data and the request body. The body also
                // carries eventId, the comma-joined itemIdStr and the current uid.
                val module_id = data.moduleId
                if (!TextUtils.isEmpty(module_id)) {
                    trackerData.module_id = module_id
                }
                if (!TextUtils.isEmpty(itemIds)) {
                    trackerData.itemsId = itemIds
                }
                // The tracking upload happens only when EventCollectSwitch.state is 1. The vote request below is sent
                // either way.
                if (EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("190211", "eventId", "190211")
                    event.payload = trackerData
                    // The vote request that follows does not wait for this upload or depend on it.
                    event.upload(2)
                }
                // 发送请求
                ApiClient.getInstance().create(EventApiService::class.java)
                    .saveEventVote(
                        AppHelper.jsonObjectToBody(
                            JSONObject()
                                .put("eventId", eventId)
                                .put("moduleId", module_id)
                                .put("itemIdStr", itemIds)
                                .put("uid", LoginInfo.getInstance().uid)
                        ))
                    .enqueue(EventVoteCallback())
            } else {
                // The holder's context must be an Activity; both casts in this branch throw
                // otherwise.
                val loginHelper = OneKeyLoginHelper.instance
                loginHelper.openOneKeyLogin(
                    (eventVoteViewHolder.binding.root.context as Activity)
                ) { authResult ->
                    if (authResult) {
                    } else {
                        // Only a false one-key result falls back to the regular login. A true
                        // result does nothing more, so the vote is not sent again by itself.
                        OneKeyLoginHelper.startLogin(
                            eventVoteViewHolder.binding.root.context as Activity
                        )
                    }
                }
                //一键登录监听
                loginHelper.listener = OneKeyLoginHelper.LoginStateListener { authResult ->
                    if (authResult) {
                        // This listener is set on the shared OneKeyLoginHelper.instance after the
                        // login is opened. On success it only writes a debug log.
                        Logger.d("dev", "login success")
                    }
                }
            }
        }
    }
}
