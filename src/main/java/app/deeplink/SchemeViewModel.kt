/*
 * Requests a QR code for a scheme through CommunityApi and returns the pending result as LiveData.
 * fetchScheme is static, so callers need no ViewModel instance.
 */
package app.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.community.CommunityApi
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.share.ShareQrcodeBean
import org.json.JSONObject

class SchemeViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun fetchScheme(scheme: String): LiveData<ShareQrcodeBean>? {
            try {
                val params = JSONObject()
                // The JSON key is spelled schema, even though the argument is named scheme.
                params.put("schema", scheme)
                // A null ApiClient instance makes the safe-call chain return null, which the
                // caller sees the same way as a failed request build.
                return ApiClient.getInstance()
                    ?.create(CommunityApi::class.java)
                    ?.getMiniQrcode(AppHelper.jsonObjectToBody(params))
            } catch (e: Exception) {
                // any failure while building the request yields no LiveData
            }
            return null
        }
    }
}
