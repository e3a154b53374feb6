/*
 * Shows recommendation tab data for one goods item, first from a per-spuId cache and then from the
 * network. showLocalData publishes the cached bean flagged as cached. handleResponse fetches,
 * publishes the fresh bean flagged as not cached and saves it under the same key, so the caller
 * must assign spuId first.
 */
package com.peldavio.mall.detail.model

import androidx.lifecycle.viewModelScope
import app.api2.GoodsApi
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SpuMallRecommendBean
import kotlinx.coroutines.launch
import org.json.JSONObject

class GoodsRecommendTabViewModel : BaseViewModel<SpuMallRecommendBean>() {
    var spuId = ""
    private suspend fun requestTabData(params: JSONObject?): SpuMallRecommendBean {
        // Only a logged-in user with non-null params gets uid added, and it is written into the
        // caller's own JSONObject; both branches then send the same request.
        return if (LoginInfo.getInstance().isLogin && params != null) {
            params.put("uid", LoginInfo.getInstance().uid)
            ApiClient.getInstance().create(GoodsApi::class.java).fetchDetailRecommend(AppHelper.jsonObjectToBody(params))
        } else {
            ApiClient.getInstance().create(GoodsApi::class.java).fetchDetailRecommend(AppHelper.jsonObjectToBody(params))
        }

    }

    override fun showLocalData() {
        viewModelScope.launch(exceptionHandler) {
            // Cached per spuId, so spuId must be set before this runs. The key differs from those of
            // GoodsFabsViewModel and GoodsRecommendViewModel, which cache other beans per spuId.
            val cacheKey = "cache_goods_detail_recommend_tab" + "-" + spuId
            val cacheBean = loadCache(SpuMallRecommendBean::class.java, cacheKey) as SpuMallRecommendBean?
            cacheBean?.run {
                this.cache = true
                this@GoodsRecommendTabViewModel.data.value = this
            }
        }
    }

    override fun handleResponse(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var result = SpuMallRecommendBean()
            try {
                result = requestTabData(params)
                result.cache = false
                data.value = result
                saveCache(result, "cache_goods_detail_recommend_tab" + "-" + spuId)
            } catch (e: Exception) {
                // If the request throws, state gets the empty bean made above; if only saveCache
                // throws, data already holds the fresh bean and state gets that bean too.
                state.value = result
            }
        }
    }
}
