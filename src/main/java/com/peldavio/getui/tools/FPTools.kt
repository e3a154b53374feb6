/*
 * Links the device's push client id to a user account through an asynchronous HTTP call whose
 * failures are only logged. It also copies the id into the shared request parameters and the
 * tracker data, and reports a tracker event when collection is switched on. A single shared
 * instance serves both entry points. One entry point starts from a known token. The other starts
 * from a uid and reads the id from FabPushManager.
 */
package com.peldavio.getui.tools

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import app.network.ApiClient
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.getui.FabPushManager
import com.peldavio.getui.service.ApiPushService
import com.peldavio.net.bean.CommonParams
import app.net.AppHelper
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.tracker.TrackerEvent

/**
 * @Description : push 工具类
 */
class FPTools {

    companion object {
        /**
         * Created once when the companion loads and handed out by the instance getter.
         */
        private var tools: FPTools = FPTools()
        private const val TAG: String = "push"

        @JvmStatic
        val instance: FPTools
            get() = tools
    }

    var pushToken: String? = null

    private fun bindPushIdApi(uid: String?, pushId: String?) {
        // A null uid or pushId makes JSONObject.put drop that key, so the body can lack a field.
        try {
            ApiClient.getInstance().create(ApiPushService::class.java)
                .bindPushId(AppHelper.jsonObjectToBody(JSONObject().put("uid", uid).put("pushId", pushId)))
                .enqueue(object : Callback<CommonBaseBean> {
                    // Failures are logged; the bind is not retried.
                    override fun onFailure(call: Call<CommonBaseBean>, t: Throwable) {
                        Logger.d(TAG, "bindPushId failed: ${t.message}")
                    }

                    override fun onResponse(call: Call<CommonBaseBean>, response: Response<CommonBaseBean>) {
                        if (!response.isSuccessful) {
                            Logger.d(TAG, "bindPushId failed: http ${response.code()}")
                        }
                        val body: CommonBaseBean? = response.body()
                        body?.code
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun bindPushIdByPushId(pushToken: String?, uid: String?) {
        // Only uid is checked here, so a null token still reaches the bind call without its pushId
        // key.
        if (!uid.isNullOrEmpty()) {
            this.bindPushIdApi(uid, pushToken)
        }
        // Runs whether or not a bind was sent.
        CommonParams.setClientId(pushToken)
        val data: FBTrackerData = TrackerDataManager.getTrackerData()
        // A null or empty token keeps the earlier client_id in the tracker data.
        if (!TextUtils.isEmpty(pushToken)) {
            data.client_id = pushToken
        }
        if (EventCollectSwitch.state == 1) {
            val event: TrackerEvent = RouteUtils.createRouter("110652", "eventId", "110652")
            event.data = data
            event.report(5)
        }
        Logger.d("Dev--", " pushId= $pushToken")
    }

    /**
     * Here the checks are reversed: pushId must be non-empty, while uid is passed on unchecked.
     */
    fun bindPushIdByUid(uid: String?) {
        val pushId: String? = getPushId()
        if (!pushId.isNullOrEmpty()) {
            this.bindPushIdApi(uid, pushId)
        }
    }

    fun getPushId(): String? = FabPushManager.getClientId()
}
