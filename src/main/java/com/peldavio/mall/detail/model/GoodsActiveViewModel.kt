/*
 * Shows the activity info for one goods item. It posts a copy from the local cache first, then a
 * copy from the network, each to data with the cache flag set to mark its source. A successful
 * network result overwrites the cache entry under the same goodsId-based key, so goodsId must be
 * set before either request runs.
 */
package com.peldavio.mall.detail.model

import androidx.lifecycle.viewModelScope
import app.net.AppHelper
import app.network.ApiClient
import app.api2.GoodsApi
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.mall.detail.GoodsActiveBean
import kotlinx.coroutines.launch
import org.json.JSONObject

class GoodsActiveViewModel: BaseViewModel<GoodsActiveBean>() {

    var goodsId = ""

    override fun requestCacheData() {
        viewModelScope.launch(exceptionHandler) {
            val key = "cache_goods_detail_active-$goodsId"
            val cacheBean = loadCache(GoodsActiveBean::class.java, key) as GoodsActiveBean?
            cacheBean?.let {
                it.cache = true
                data.value = it
            }
        }
    }

    override fun requestNetData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var remoteBean = GoodsActiveBean()
            try {
                remoteBean = ApiClient.getInstance().create(GoodsApi::class.java)
                    .fetchActivity(AppHelper.jsonObjectToBody(params))
                remoteBean.cache = false
                data.value = remoteBean

                val key = "cache_goods_detail_active-$goodsId"
                saveCache(remoteBean, key)
            } catch (e: Exception) {
                // If the fetch throws, remoteBean is still the default-constructed bean from
                // above, so state gets that placeholder and data keeps its earlier value.
                state.value = remoteBean
            }
        }
    }
}
