/*
 * Fetches share data for a page. It wraps url as {"url": url}, converts that to a request body,
 * and returns the service's LiveData. Each call creates a new service and request.
 */
package com.peldavio.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.share.ShareBaseBean
import org.json.JSONObject

class WebViewModel : ViewModel() {
    fun getShareData(url: String): LiveData<ShareBaseBean> =
        ApiClient.getInstance().create(WebService::class.java)
            .shareH5(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("url", url)
                )
            )
}
