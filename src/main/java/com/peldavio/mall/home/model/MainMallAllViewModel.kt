/*
 * Loads the mall SPU list and publishes it through the inherited data, error and state holders.
 * showLocalData emits the cached first page marked cache=true. requestNetData fetches the first
 * page, marks it cache=false and stores it under "cache_mall_list". getLoadMoreData fetches
 * further pages without caching them. Both network paths go through handleResult, and an exception
 * instead posts an empty bean to state.
 */
package com.peldavio.mall.home.model

import androidx.lifecycle.viewModelScope
import app.mall.MallApi
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.mall.MallSpuListBean
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainMallAllViewModel : BaseViewModel<MallSpuListBean>() {

    override fun showLocalData() {
        // Returns without emitting when nothing is cached under this key.
        val localData = loadCache(
            MallSpuListBean::class.java,
            "cache_mall_list"
        ) as MallSpuListBean? ?: return
        localData.cache = true
        data.value = localData
    }

    /**
     * 首屏接口
     */
    override fun requestNetData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            // If fetchMallList throws, state receives this empty bean.
            var result = MallSpuListBean()
            try {
                result = fetchMallList(params)
                // cache=false lets observers tell fresh data apart from the bean emitted by
                // showLocalData.
                result.cache = false
                handleResult(result, "cache_mall_list")
            } catch (e: Exception) {
                state.value = result
            }
        }
    }

    /**
     * load more接口
     */
    fun getLoadMoreData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var result = MallSpuListBean()
            try {
                result = fetchMallList(params)
                // A null key means load-more pages never overwrite the cached first page.
                handleResult(result, null)
            } catch (e: Exception) {
                state.value = result
            }
        }
    }

    fun handleResult(result: MallSpuListBean, cacheKey: String?) {
        // Any empty list, including the fallback bean from fetchMallList, is posted to error
        // rather than data.
        if (result.data.size > 0) {
            data.value = result
            if (!cacheKey.isNullOrEmpty()) {
                saveCache(result, cacheKey)
            }
        } else {
            error.value = result
        }
    }

    private suspend fun fetchMallList(params: JSONObject?): MallSpuListBean {
        val mallApi = ApiClient.getInstance().create(MallApi::class.java)
        val body = AppHelper.jsonObjectToBody(params)
        // A null response becomes an empty bean, which handleResult routes to error instead of
        // throwing.
        return mallApi.fetchSpuList(body) ?: MallSpuListBean()
    }
}
