/*
 * Loads a page of topic content from the content API and exposes it through the base view model's
 * data, error and state holders. showLocalData shows the cached first page, flagged as cache.
 * handleResponse fetches a page, flags it as fresh and hands it to handleResult, which alone
 * chooses between data and error and refreshes the cache only for page 1.
 */
package com.peldavio.fabs.model

import androidx.lifecycle.viewModelScope
import app.api.cont.ContentApiService
import com.peldavio.common.bean.fabs.AllTopicBean
import kotlinx.coroutines.launch
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import app.viewmodel2.BaseViewModel

class AllTopicViewModel : BaseViewModel<AllTopicBean>() {
    override fun showLocalData() {
        viewModelScope.launch(exceptionHandler) {
            (loadCache(AllTopicBean::class.java, "cache_all_topic") as AllTopicBean?)?.apply {
                setCache(true)
                this@AllTopicViewModel.data.value = this
            }
        }
    }

    override fun handleResponse(params: JSONObject?) {
        viewModelScope.launch ( exceptionHandler ) {
            var result = AllTopicBean()
            try {
                val reqBody = AppHelper.jsonObjectToBody(params)
                result = ApiClient.getInstance().create(ContentApiService::class.java)
                    .fetchAllTalkFabs(reqBody)
                result.setCache(false)
                // Only a pageNum equal to the Int 1 counts as the first page; later pages are
                // shown but never cached.
                if (params?.get("pageNum") == 1) {
                    handleResult(result, "cache_all_topic")
                } else {
                    handleResult(result)
                }
            } catch (e: Exception) {
                // result is still the empty bean when the fetch itself threw, and the fetched bean
                // when a later step failed.
                state.value = result
            }
        }
    }

    private fun handleResult(result: AllTopicBean, cacheName: String? = null) {
        if (result.data.talkContList.isNullOrEmpty()) {
            error.value = result
        } else {
            data.value = result
            cacheName?.let {
                saveCache(result, cacheName)
            }
        }
    }
}
