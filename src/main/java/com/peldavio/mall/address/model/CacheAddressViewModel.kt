/*
 * Supplies the address list to observers, either from the local cache under "cache_address_list"
 * or from the network through AddressApi. A network list with entries goes to data and into the
 * cache, so a later requestCacheData returns it. Cached results are flagged cache = true, and
 * network results are flagged false.
 */
package com.peldavio.mall.address.model

import androidx.lifecycle.viewModelScope
import api.address.AddressApi
import com.peldavio.common.bean.mall.address.AddressListBean
import app.net.AppHelper
import kotlinx.coroutines.launch
import app.network.ApiClient
import org.json.JSONObject
import app.viewmodel2.BaseViewModel

class CacheAddressViewModel : BaseViewModel<AddressListBean>() {

    override fun requestCacheData() {
        viewModelScope.launch(exceptionHandler) {
            // If there is no cache, nothing is published.
            val cacheBean = loadCache(AddressListBean::class.java, "cache_address_list") as AddressListBean?
            if (cacheBean != null) {
                cacheBean.cache = true
                data.value = cacheBean
            }
        }
    }

    override fun requestNetData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var addressListBean = AddressListBean()
            try {
                val body = AppHelper.jsonObjectToBody(params)
                val mApiService = ApiClient.getInstance().create(AddressApi::class.java)
                addressListBean = mApiService.listAddresses(body)
                addressListBean.cache = false
                if (addressListBean.data.size > 0) {
                    data.value = addressListBean
                    saveCache(addressListBean, "cache_address_list")
                } else {
                    // An empty list goes to error instead of data and is not cached, so an older
                    // cached list stays in place.
                    error.value = addressListBean
                }
            } catch (e: Exception) {
                // The bean stays empty if the request threw. If saveCache threw instead, it holds
                // the response, which has already gone to data.
                state.value = addressListBean
            }
        }
    }
}
