/*
 * Handles both buttons of the logout confirmation dialog shown over AccountSafeActivity. Each
 * button builds tracker data, with tab 2 for confirm and tab 1 for cancel. That event is uploaded
 * only while EventCollectSwitch.state is 1, and then the dialog is dismissed. Confirm also sends
 * the user's uid and push id to the logout endpoint and observes the reply through a
 * TaggedObserver at index 0.
 */
package com.peldavio.account.setting.ui

import androidx.compose.foundation.layout.EventCollectSwitch
import user.api.UserApi
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.getui.tools.FPTools
import app.click2.CommonDialog
import app.account.LoginHelper
import com.peldavio.common.bean.login.UserData
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject

class LogoutConfirmListener(private val activity: AccountSafeActivity) : MessageDialogListener {
    override fun onConfirm(commonDialog: CommonDialog) {
        val trackerData = TrackerDataManager.createTrackerData()
        trackerData.setTab(2)
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("", "eventId", "")
            event.trackerData = trackerData
            event.upload(2)
        }
        AccountSafeActivity.DEFAULT_CODE
        // creates the lazily initialised view model
        activity.viewModel
        // The request body is a JSON object with keys uid and pushId, turned into a request body
        // by AppHelper.jsonObjectToBody before being handed to UserApi.logout.
        val call = try {
            ApiClient.getInstance().create(UserApi::class.java).logout(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("uid", LoginInfo.getInstance().uid)
                        .put("pushId", FPTools.instance.getPushId())
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // The activity is passed as the owner, so the handler runs in that activity's scope; index
        // 0 makes TaggedObserver read AccountSafeActivity.DEFAULT_CODE before calling the handler.
        call!!.observe(activity, TaggedObserver<UserData?>(0) {
            // The session is cleared on this device whatever the server answers.
            LoginHelper.logout(activity)
            activity.finish()
        })
        // The dialog closes right after subscribing, without waiting for the server reply.
        commonDialog.dismiss()
    }

    override fun onCancel(commonDialog: CommonDialog) {
        val trackerData = TrackerDataManager.createTrackerData()
        // Tab 1 marks the cancel choice, where onConfirm uses tab 2 for the same event.
        trackerData.setTab(1)
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("", "eventId", "")
            event.trackerData = trackerData
            event.upload(2)
        }
        commonDialog.dismiss()
    }

}
