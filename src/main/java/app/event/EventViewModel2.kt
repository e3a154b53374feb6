/*
 * Builds JSON request bodies for two event endpoints and returns the LiveData produced by
 * EventApiService, with both exposed as static companion helpers. Each creates the service from
 * ApiClient, converts the JSONObject with AppHelper.jsonObjectToBody and calls the endpoint.
 */
package app.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.event.api.EventApiService
import com.peldavio.common.bean.login.LoginInfo
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import com.peldavio.common.bean.CampaignBean
import com.peldavio.common.bean.event.MyInviteDetailBean

class EventViewModel2 : ViewModel() {

    companion object {
        @JvmStatic
        fun sendEvent(eventId: String): LiveData<CampaignBean>? {
            val params = JSONObject().apply {
                put("eventId", eventId)
                // uid is sent only for a logged-in user; when logged out, sendEvent("e1") sends
                // just {"eventId":"e1"}.
                if (LoginInfo.getInstance().isLogin) {
                    put("uid", LoginInfo.getInstance().uid)
                }
            }
            try {
                val apiService = ApiClient.getInstance().create(EventApiService::class.java)
                val body = AppHelper.jsonObjectToBody(params)
                return apiService.getCampaignDetail(body)
            } catch (e: Exception) {
                // Any exception from creating the service, converting the body or making the call
                // is printed and turned into a null return, so callers see only null.
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun queryEvents(status: Int, pageNum: Int, eventId: String): LiveData<MyInviteDetailBean>? {
            try {
                val params = JSONObject().apply {
                    put("eventId", eventId)
                    // Unlike sendEvent, uid is added whatever the login state.
                    put("uid", LoginInfo.getInstance().uid)
                    put("status", status)
                    put("pageNum", pageNum)
                }
                val apiService = ApiClient.getInstance().create(EventApiService::class.java)
                val body = AppHelper.jsonObjectToBody(params)
                return apiService.getInviteDetailList(body)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
