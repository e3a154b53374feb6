/*
 * Handles the server's reply to an exchange request sent by
 * ExchangeLotteryActivity.confirmExchangeLottery, branching on the reply's code. On 2000 it
 * reports a tracker event carrying the event id, count and points, shows the message, posts a
 * refresh on the lottery-detail bus channel and closes the activity. On 3041 it re-fetches the
 * exchange detail and, when that succeeds, replaces the activity's exchangeData and runs initData
 * again. Codes 4013 and 4014 show the message, post an empty refresh and close; any other code
 * only shows the message, and a null reply does nothing.
 */
package com.peldavio.event.detail.activity

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.LiveData
import app.event.api.EventApiService
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.event.ExchangeLotteryBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.InterruptedIOException
import app.network.ApiClient
import org.json.JSONObject
import app.net.AppHelper
import app.click2.ToastUtils2

/**
 * Written as a function type so confirmExchangeLottery can pass each LiveData emission straight to
 * invoke; it reads and writes the activity's public num and exchangeData fields.
 */
internal class ConfirmExchangeCallback(private val activity: ExchangeLotteryActivity) : (CommonBaseBean?) -> Unit {
    override fun invoke(response: CommonBaseBean?) {
        if (response != null) {
            when (response.code) {
                2000 -> {
                    val eventId = activity.exchangeData.eventId
                    val trackBean: FBTrackerData = TrackerDataManager.createTrackerData()
                    // The eventId is copied only when non-empty; otherwise the tracker keeps
                    // whatever createTrackerData gave it.
                    if (!TextUtils.isEmpty(eventId)) trackBean.eventId = eventId
                    activity.num.apply { trackBean.num = this }
                    // The point is nullable, and when it is null the tracker's point is left
                    // untouched.
                    activity.exchangeData.point?.apply { trackBean.point = this }
                    // Reporting happens only when the switch state is 1; the message, refresh and
                    // finish below run either way.
                    if (EventCollectSwitch.state == 1) {
                        val tracker = RouteUtils.createRouter("190213", "eventId", "190213")
                        tracker.data = trackBean
                        tracker.report(2)
                    }
                    ToastUtils2.show(response.msg, false)
                    // This branch posts "refreshNum" on the channel, while codes 4013 and 4014
                    // post an empty string.
                    LiveEventBus.get("event_refresh_lottery_detail", String::class.java).post("refreshNum")
                    activity.finish()
                }
                3041 -> {
                    val eventId = activity.exchangeData.eventId
                    // creates the view model on first use
                    activity.viewModel
                    val params = JSONObject()
                    params.put("eventId", eventId)
                    if (LoginInfo.getInstance().isLogin) {
                        params.put("uid", LoginInfo.getInstance().uid)
                    }
                    // If building or issuing the request throws, the result is null, so no
                    // observer is attached; only an InterruptedIOException also shows the network
                    // message.
                    val liveData: LiveData<ExchangeLotteryBean>? = try {
                        ApiClient.getInstance().create(EventApiService::class.java)
                            .getExchangeLotteryDetail(AppHelper.jsonObjectToBody(params))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (e is InterruptedIOException) {
                            ToastUtils2.show(R.string.common_network)
                        }
                        null
                    }
                    liveData?.observe(activity, FunctionObserver {
                        if (it != null && it.code == 2000 && it.data != null) {
                            // The data must be replaced before initData, because initData reads
                            // the new title, points and rule text from exchangeData and resets num
                            // to 1.
                            activity.exchangeData = it.data!!
                            activity.initData()
                        } else if (it != null) {
                            ToastUtils2.show(it.msg, false)
                        }
                    })
                    // This is shown right away, before the detail reload answers, so the 3041
                    // message appears even if the reload later fails.
                    ToastUtils2.show(response.msg, false)
                }
                4013, 4014 -> {
                    ToastUtils2.show(response.msg, false)
                    LiveEventBus.get("event_refresh_lottery_detail", String::class.java).post("")
                    activity.finish()
                }
                else -> {
                    ToastUtils2.show(response.msg, false)
                }
            }
        }
    }
}
