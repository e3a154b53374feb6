package app.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.community.CommunityApi
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject

class SchemeViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun fetchScheme(scheme: String): LiveData<*>? {
            try {
                val params = JSONObject()
                params.put("schema", scheme)
                return ApiClient.getInstance()
                    ?.createService(CommunityApi::class.java)
                    ?.getMiniQrcode(AppHelper.jsonObjectToBody(params))
            } catch (e: Exception) {
                // any failure while building the request yields no LiveData
            }
            return null
        }
    }
}
