/*
 * Sends a subscription switch toggle to the server as a JSON body of type and pushSwitch, and
 * flips the switch back when the reply is not a success.
 */
package com.peldavio.user.subscription.activity

import android.widget.Switch

import api.SubscriptionApi
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import subscription.SubscriptionSwitchViewHolder
import app.click2.ToastUtils2
import app.util2.NetworkChecker

class SubscriptionSwitchListener(val activity: MessageSubscriptionActivity) :
    SubscriptionSwitchViewHolder.OnSwitchCheckedChangeListener {
    override fun onSwitchChecked(view: Switch, type: Int, status: Int) {
        activity.apply {
            // Offline, or before viewModel exists, no request is sent and the switch keeps its new
            // state.
            if (NetworkChecker.checkNetwork() && viewModel != null) {
                val json = JSONObject()
                json.put("type", type)
                json.put("pushSwitch", status)
                val api = ApiClient.getInstance().create(SubscriptionApi::class.java)
                val body = AppHelper.jsonObjectToBody(json)
                api.updateConfig(body)?.observe(this) {
                    // Revert the switch when the update fails
                    if (it?.code != 2000) {
                        // Restores the state before the toggle: status 1 sets isChecked to false,
                        // and any other status sets it to true. A null response also counts as a
                        // failure here.
                        view.isChecked = status != 1
                        ToastUtils2.show(activity, it?.msg)
                    }
                }
            }
        }
    }
}
