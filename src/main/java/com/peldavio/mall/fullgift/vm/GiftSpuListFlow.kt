/*
 * Posts the request JSON as a body to GiftApi.fetchGiftSpuList and emits the single response; it
 * runs inside the flow builder in IntentCollector.
 */
package com.peldavio.mall.fullgift.vm

import app.net.AppHelper
import app.api2.GiftApi
import com.peldavio.common.bean.mall.FullGiftBean
import kotlinx.coroutines.flow.FlowCollector
import app.network.ApiClient
import org.json.JSONObject

internal suspend fun FlowCollector<FullGiftBean>.emitGiftSpuList(jsonObject: JSONObject) {
    val api = ApiClient.getInstance().create(GiftApi::class.java)
    emit(api.fetchGiftSpuList(AppHelper.jsonObjectToBody(jsonObject)))
}
