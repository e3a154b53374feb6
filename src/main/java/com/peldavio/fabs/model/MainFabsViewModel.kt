/*
 * Runs the same fetch-then-cache flow for designer lists. A cached page is shown flagged as cache,
 * and a fresh response goes through handleResult. Only a non-empty first page is saved under
 * "cache_fabs".
 */
package com.peldavio.fabs.model

import androidx.lifecycle.viewModelScope
import app.api.cont.FabsV1Api
import com.peldavio.common.bean.designer.DesignerBean
import kotlinx.coroutines.launch
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import app.viewmodel2.BaseViewModel

class MainFabsViewModel : BaseViewModel<DesignerBean>() {
    /**
     * Runs directly on the calling thread rather than in a coroutine, so the cache is read and
     * data is set before this returns.
     */
    override fun showLocalData() {
        (loadCache(DesignerBean::class.java, "cache_fabs") as DesignerBean?)?.apply {
            setCache(true)
            this@MainFabsViewModel.data.value = this
        }
    }

    override fun handleResponse(params: JSONObject?) {
        viewModelScope.launch ( exceptionHandler ) {
            var result = DesignerBean()
            try {
                result = ApiClient.getInstance().create(FabsV1Api::class.java).fetchFabsListV1(AppHelper.jsonObjectToBody(params))
                val pageNum = params?.get("pageNum")
                result.setCache(false)
                if (pageNum == 1) {
                    handleResult(result, "cache_fabs")
                } else {
                    handleResult(result)
                }
            } catch (e: Exception) {
                state.value = result
            }
        }
    }

    private fun handleResult(result: DesignerBean, cacheName: String? = null) {
        if (result.data.size > 0) {
            // postValue delivers the value to observers later on the main thread, while error
            // below is set at once.
            data.postValue( result)
            if (!cacheName.isNullOrEmpty()) {
                saveCache(result, cacheName)
            }
        } else {
            error.value = result
        }
    }
}
