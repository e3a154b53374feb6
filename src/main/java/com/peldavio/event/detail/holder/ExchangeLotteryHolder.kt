/*
 * Binds a lottery-exchange row: it shows the item title, and a debounced click acts only when the
 * network check passes. On such a click it may upload a tracking event, then either requests
 * exchange-lottery details for the logged-in user or starts one-key login. The detail response is
 * handed to ExchangeLotteryNavigateCallback.
 */
package com.peldavio.event.detail.holder

import android.app.Activity
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.binding5.NewArrivalDetailBinding
import app.event.api.EventApiService
import log.Logger
import app.net.AppHelper
import app.network.ApiClient
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import account.login.OneKeyLoginHelper
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.LotteryExchangeData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.TrackerDataManager
import org.json.JSONObject
import android.widget.TextView

class ExchangeLotteryHolder(val binding: NewArrivalDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: LotteryExchangeData, eventId: String) {
        (binding.recyclerView as TextView).text = data.title
        binding.recyclerView.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                // The tracker data gets the event id only when it is non-empty, so an empty id
                // keeps whatever createTrackerData set.
                val trackerData = TrackerDataManager.createTrackerData().apply { if (!TextUtils.isEmpty(eventId)) this.eventId = eventId }
                // Click tracking, only when tracking is switched on
                if (EventCollectSwitch.state == 1) {
                    RouteUtils.createRouter("190212", "eventId", "190212").apply {
                        payload = trackerData
                        upload(2)
                    }
                }
                // Only logged-in users send the request; its JSON body carries eventId and the
                // current uid.
                if (LoginInfo.getInstance().isLogin) {
                    ApiClient.getInstance().create(EventApiService::class.java).getExchangeLotteryDetailCall(AppHelper.jsonObjectToBody(JSONObject()
                        .put("eventId", eventId).put("uid", LoginInfo.getInstance().uid))
                    ).enqueue(ExchangeLotteryNavigateCallback())
                } else {
                    val loginHelper = OneKeyLoginHelper.instance
                    // The context is cast to Activity, so this holder must sit in an
                    // Activity-hosted list; if one-key login reports failure, the regular login
                    // flow starts instead.
                    loginHelper.openOneKeyLogin(binding.root.context as Activity) { isLogin ->
                        if (!isLogin) {
                            OneKeyLoginHelper.startLogin(binding.root.context)
                        }
                    }
                    // This listener only logs a successful login and sends no detail request, so
                    // the exchange runs only on a later click.
                    loginHelper.listener = OneKeyLoginHelper.LoginStateListener { isSuccess ->
                        if (isSuccess) {
                            Logger.d("dev", "login success")
                        }
                    }
                }
            }
        }
    }
}
