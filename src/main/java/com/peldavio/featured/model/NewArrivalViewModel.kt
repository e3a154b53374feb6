/*
 * Supplies the header section of the new-arrivals screen. showLocalData restores a cached topic
 * header and handleResponse fetches a fresh one; both report through the inherited data, error and
 * state holders under one fixed cache key. The other functions send one-off requests and return
 * the API's LiveData directly, so they bypass those holders and the cache.
 */
package com.peldavio.featured.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.NewArrivalApi
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.featured.NewArrivalTopBean
import kotlinx.coroutines.launch
import org.json.JSONObject

class NewArrivalViewModel:BaseViewModel<NewArrivalTopBean>(){

    override fun showLocalData() {
        viewModelScope.launch(exceptionHandler) {
            // Any non-null cached bean is shown without checking that its head list is non-empty,
            // and a missing cache posts nothing, not even an error.
            val localNewArrivalTopBean = loadCache(NewArrivalTopBean::class.java,"cache_new_arrival_info") as NewArrivalTopBean?
            if (localNewArrivalTopBean != null) {
                localNewArrivalTopBean.cache = true
                data.value = localNewArrivalTopBean
            }
        }
    }

    override fun handleResponse(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var bean = NewArrivalTopBean()
            try {
                val api = ApiClient.getInstance().create(NewArrivalApi::class.java)
                bean = api.getTopicInfo()!!
                bean.cache = false
                // Only a non-empty head list reaches data and the cache, so an empty reply never
                // overwrites an earlier cached copy.
                if (bean.data.topicHeadList.size > 0) {
                    data.value = bean
                    saveCache(bean,"cache_new_arrival_info")
                } else {
                    error.value = bean
                }
            } catch (e: Exception) {
                // A failed call or a null body leaves bean as the empty NewArrivalTopBean created
                // above, and that is what goes to state.
                state.value = bean
            }
        }
    }

    /** The same request as the companion's fetchShelves, for callers holding the view model. */
    fun fetchShelves(shelvesTime: Long?, operate: Int): LiveData<*>? =
        Companion.fetchShelves(shelvesTime, operate)

    /** The same request as the companion's fetchSubjectItems, for callers holding the view model. */
    fun fetchSubjectItems(subType: Int, uid: String, spuId: String, subjectId: String): LiveData<*> =
        Companion.fetchSubjectItems(subType, uid, spuId, subjectId)

    companion object {
        fun fetchShelves(
            shelvesTime: Long?,
            operate: Int
        ): LiveData<*>? {
            val params = JSONObject()
            // A null shelvesTime is left out of the body entirely rather than sent as a null
            // value.
            if (shelvesTime != null) {
                params.put("shelvesTime", shelvesTime)
            }
            params.put("operate", operate)
            return ApiClient.getInstance().create(NewArrivalApi::class.java)
                .getItemListQuarter(AppHelper.jsonObjectToBody(params))
        }

        // userSource is fixed at 1, and the other four arguments are passed through unchanged.
        fun fetchSubjectItems(subType: Int, uid: String, spuId: String, subjectId: String): LiveData<*> {
            val params = JSONObject()
                .put("uid", uid)
                .put("spuId", spuId)
                .put("subType", subType)
                .put("userSource", 1)
                .put("subjectId", subjectId)
            return ApiClient.getInstance().create(NewArrivalApi::class.java)
                .saveSubSpu(AppHelper.jsonObjectToBody(params))
        }
    }

    /**
     * This sits outside the companion, so it needs an instance; its body is always
     * {"type":1,"switch":1}.
     */
    fun fetchSwitchStatus(): LiveData<*> {
        val params = JSONObject()
        params.put("type", 1)
        params.put("switch", 1)
        return ApiClient.getInstance().create(NewArrivalApi::class.java).updateConfig(AppHelper.jsonObjectToBody(params))
    }
}
