/*
 * Loads the list of recommended goods for one item, cached per spuId and refreshed from the
 * network. buildParams stores spuId and builds the request body, so calling it before
 * showLocalData and handleResponse makes both use that item's cache key.
 */
package com.peldavio.mall.detail.model

import androidx.lifecycle.viewModelScope
import app.api2.GoodsApi
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.mall.SpuMallSpuListBean
import kotlinx.coroutines.launch
import org.json.JSONObject

class GoodsRecommendViewModel : BaseViewModel<SpuMallSpuListBean>() {
    var spuId: String = ""

    override fun showLocalData() {
        viewModelScope.launch(exceptionHandler) {
            val cacheKey = "cache_goods_detail_recommend" + "-" + spuId
            val cacheBean =
                loadCache(SpuMallSpuListBean::class.java, cacheKey) as SpuMallSpuListBean?
            cacheBean?.run {
                // The cache flag lets observers tell this stored copy from a network result, which
                // handleResponse marks false.
                this.cache = true
                this@GoodsRecommendViewModel.data.value = this
            }
        }
    }

    override fun handleResponse(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var result = SpuMallSpuListBean()
            try {
                val api = ApiClient.getInstance().create(GoodsApi::class.java)
                val body = AppHelper.jsonObjectToBody(params)
                result = api.fetchRecommendSpus(body)
                result.cache = false
                data.value = result
                saveCache(
                    result,
                    "cache_goods_detail_recommend" + "-" + spuId
                )
            } catch (e: Exception) {
                // On any failure state gets result: the empty bean if the fetch threw, or the
                // fetched bean if only saveCache did.
                state.value = result
            }
        }
    }

    fun buildParams(pageNum: Int, spuId: String): JSONObject {
        this.spuId = spuId
        return JSONObject().apply {
            put("spuId", spuId)
            put("pageNum", pageNum)
        }
    }
}
