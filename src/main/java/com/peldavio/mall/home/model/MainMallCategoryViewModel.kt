/*
 * Fetches the mall channel list, publishes a non-empty result to data and caches it under one
 * fixed key, and replays that cache through showLocalData with cache set to true.
 */
package com.peldavio.mall.home.model

import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel
import app.mall.MallApi
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.mall.MallChannelData
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainMallCategoryViewModel : BaseViewModel<MallChannelData>() {

    override fun requestNetData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var channelData = MallChannelData(ArrayList())
            try {
                channelData = ApiClient.getInstance().create(MallApi::class.java)
                    .fetchChannelList(AppHelper.jsonObjectToBody(params)) ?: MallChannelData(ArrayList())
                channelData.cache = false
                if (channelData.data.size > 0) {
                    // postValue delivers asynchronously, while the empty-list branch and the catch
                    // set their values directly.
                    data.postValue(channelData)
                    saveCache(channelData, "cache_mall_category_list")
                } else {
                    error.value = channelData
                }
            } catch (e: Exception) {
                // A failed fetch leaves channelData as the empty list created above, so state
                // receives an empty channel set.
                state.value = channelData
            }
        }
    }

    override fun showLocalData() {
        (loadCache(MallChannelData::class.java, "cache_mall_category_list") as MallChannelData?)?.apply {
            cache = true
            this@MainMallCategoryViewModel.data.value = this
        }
    }
}
