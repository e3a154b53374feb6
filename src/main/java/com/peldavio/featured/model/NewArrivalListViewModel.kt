/*
 * Loads a paged list of new-arrival topic items, first from a local cache and then from the
 * network, and reports results through the inherited data, error and state holders. The cache key
 * is a fixed prefix plus cacheKeySuffix, so the suffix must be set before either load runs. Only
 * page 1 is ever written to the cache, so showLocalData can restore just that first page.
 */
package com.peldavio.featured.model

import androidx.lifecycle.viewModelScope
import app.api.NewArrivalApi
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.featured.NewArrivalBean
import network.NetworkUtils2
import kotlinx.coroutines.launch
import org.json.JSONObject

class NewArrivalListViewModel : BaseViewModel<NewArrivalBean>() {

    /**
     * Appended to the cache key; with the default empty string, every instance shares one cache
     * entry.
     */
    var cacheKeySuffix: String = ""

    override fun showLocalData() {
        viewModelScope.launch(exceptionHandler) {
            val key = "cache_new_arrival_list" + cacheKeySuffix
            val localNewArrivalBean = loadCache(NewArrivalBean::class.java, key) as NewArrivalBean?

            localNewArrivalBean?.cache = true
            // A missing cache, missing data and an empty item list all count as no data here.
            val hasData = !localNewArrivalBean?.data?.newTopicItemList.isNullOrEmpty()
            if (hasData) {
                data.value = localNewArrivalBean
            } else {
                // 有网不显示错误页
                if (!NetworkUtils2.isConnected(Utils.getApp())) {
                    error.value = localNewArrivalBean
                }
            }
        }
    }


    override fun handleResponse(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var bean = NewArrivalBean()
            try {
                val api = ApiClient.getInstance().create(NewArrivalApi::class.java)
                bean = api.getItemList(AppHelper.jsonObjectToBody(params))!!

                // The page number is read back from the request itself; a null params leaves
                // pageNum null, so nothing is cached.
                val pageNum = params?.get("pageNum")
                bean.cache = false
                // only the first page is cached
                if (pageNum == 1) {
                    postResult(bean, "cache_new_arrival_list" + cacheKeySuffix)
                } else {
                    postResult(bean, null)
                }
            } catch (e: Exception) {
                // Any failure, including a null response or an exception inside postResult, posts
                // whatever bean held at that point, which is the empty NewArrivalBean if the
                // request itself failed.
                state.value = bean
            }
        }
    }

    private fun postResult(bean: NewArrivalBean, cacheKey: String?) {
        // A non-empty list goes to data and an empty one to error, so an empty page is never
        // cached.
        val hasData = bean.data.newTopicItemList.size > 0
        if (hasData) {
            data.value = bean

            if (!cacheKey.isNullOrEmpty()) {
                saveCache(bean, cacheKey)
            }
        } else {
            error.value = bean
        }
    }

    companion object {
        /**
         * subjectId is added only when non-empty, and pageNum is always added; for example, (2,
         * "") gives {"pageNum":2}.
         */
        fun buildParams(pageNum: Int, subjectId: String): JSONObject {
            val params = JSONObject()
            if (subjectId.isNotEmpty()) {
                params.put("subjectId", subjectId)
            }
            val poolId = ""
            if (poolId.isNotEmpty()) {
                params.put("poolId", poolId)
            }
            params.put("pageNum", pageNum)
            return params
        }
    }
}
