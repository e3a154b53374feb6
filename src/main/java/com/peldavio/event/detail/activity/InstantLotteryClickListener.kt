/*
 * Handles taps on an instant-lottery item. With network and a logged-in user, it requests that
 * event's lottery history and hands the reply to LotteryHistoryCallback. With network but no
 * login, it opens one-key login instead. Nothing happens when the network check fails.
 */
package com.peldavio.event.detail.activity

import android.widget.TextView
import app.util2.NetworkChecker
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.event.detail.holder.InstantLotteryHolder
import app.network.ApiClient
import account.login.OneKeyLoginHelper
import app.net.AppHelper
import org.json.JSONObject
import app.event.api.EventApiService

class InstantLotteryClickListener(
    private val activity: LotteryActivity
) : InstantLotteryHolder.OnLotteryClickListener {
    override fun onClick(textView: TextView, eventId: String) {
        if (NetworkChecker.checkNetwork()) {
            if (LoginInfo.getInstance().isLogin) {
                // Blocks repeat taps while the request is pending; LotteryHistoryCallback makes
                // the view clickable again one second after any reply or failure.
                textView.isClickable = false
                val params = JSONObject().put("eventId", eventId).put("uid", LoginInfo.getInstance().uid)
                val api = ApiClient.getInstance().create(EventApiService::class.java)
                api.getLotteryHistory(AppHelper.jsonObjectToBody(params))
                    .enqueue(LotteryHistoryCallback(textView, activity, eventId))
            } else {
                OneKeyLoginHelper.instance.run {
                    openOneKeyLogin(activity.activity) { activity.tryAgainLogin(it) }
                    listener = OneKeyLoginHelper.LoginStateListener { }
                }
            }
        }
    }
}
