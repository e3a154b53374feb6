/*
 * Loads size information for one goods item, first from a per-spuId cache and then from the
 * network, saving each fresh response back to that cache. spuId is never set here, so callers
 * assign it before calling showLocalData or handleResponse.
 */
package com.peldavio.mall.detail.model

import androidx.lifecycle.viewModelScope
import app.api2.GoodsApi
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.size.SizeInfoData
import kotlinx.coroutines.launch
import org.json.JSONObject

class GoodsSizeViewModel : BaseViewModel<SizeInfoData>() {
    var spuId: String = ""
    override fun showLocalData() {
        viewModelScope.launch(exceptionHandler) {
            val cacheKey = "cache_goods_detail_size" + "-" + spuId
            val cacheBean = loadCache(SizeInfoData::class.java, cacheKey) as SizeInfoData?
            cacheBean?.run {
                cache = true
                this@GoodsSizeViewModel.data.value = this
            }
        }
    }

    override fun handleResponse(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var result = SizeInfoData()
            try {
                val api = ApiClient.getInstance().create(GoodsApi::class.java)
                val body = AppHelper.jsonObjectToBody(params)
                result = api.fetchSizeInfo(body)
                result.cache = false
                data.value = result
                saveCache(result, "cache_goods_detail_size" + "-" + spuId)
            } catch (e: Exception) {
                // The error is printed and state gets result, which is the empty SizeInfoData
                // unless the fetch succeeded and saveCache failed.
                e.printStackTrace()
                state.value = result
            }
        }
    }
}
