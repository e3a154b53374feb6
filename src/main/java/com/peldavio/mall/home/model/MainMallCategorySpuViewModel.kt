/*
 * Loads a channel's product list page by page from MallApi and routes each response into data,
 * error or state. The first page is fetched by requestNetData, marked cache=false and cached per
 * channel by handleResult. showLocalData restores that cached page marked cache=true. Later pages
 * from getLoadMoreData pass through handleResult with no key, so they are never cached. channelId
 * must be set before these calls because it is part of the cache key.
 */
package com.peldavio.mall.home.model

import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel
import app.cache.getBoolean
import app.mall.MallApi
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.mall.MallSpuListBean
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainMallCategorySpuViewModel : BaseViewModel<MallSpuListBean>() {

    /**
     * Appended to the cache key, so "cache_mall_list" with channelId "12" becomes
     * "cache_mall_list12"; an empty value leaves the bare key.
     */
    var channelId: String = ""

    override fun requestNetData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var listBean = MallSpuListBean()
            try {
                listBean = ApiClient.getInstance().create(MallApi::class.java)
                    .fetchChannelSpuList(AppHelper.jsonObjectToBody(params)) ?: MallSpuListBean()
                listBean.cache = false
                handleResult(listBean, "cache_mall_list")
            } catch (e: Exception) {
                // If the fetch throws, listBean is still the empty bean created above, so state
                // receives an empty list.
                state.value = listBean
            }
        }
    }

    override fun showLocalData() {
        (loadCache(MallSpuListBean::class.java, "cache_mall_list$channelId") as MallSpuListBean?)?.apply {
            cache = true
            this@MainMallCategorySpuViewModel.data.value = this
        }
    }

    fun getLoadMoreData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var listBean = MallSpuListBean()
            try {
                listBean = ApiClient.getInstance().create(MallApi::class.java)
                    .fetchChannelSpuList(AppHelper.jsonObjectToBody(params)) ?: MallSpuListBean()
                handleResult(listBean, null)
            } catch (e: Exception) {
                state.value = listBean
            }
        }
    }

    // The result is cached under key + channelId only when a key is given
    fun handleResult(listBean: MallSpuListBean, key: String?) {
        // An empty page goes to error instead of data and is never cached.
        if (listBean.data.size > 0) {
            data.value = listBean
            if (!key.isNullOrEmpty()) {
                saveCache(listBean, "$key$channelId")
            }
        } else {
            error.value = listBean
        }
    }

    companion object {
        @JvmStatic
        fun buildParams(pageNum: Int, channelId: String?): JSONObject {
            val jsonObject = JSONObject().apply {
                put("pageNum", pageNum)
                if (channelId != null) {
                    put("channelId", channelId)
                }
                // 是否获取个性化推荐 0 是 1 否
                put("personalize", if (getBoolean("need_personal", true)) 0 else 1)
            }
            return jsonObject
        }
    }
}
