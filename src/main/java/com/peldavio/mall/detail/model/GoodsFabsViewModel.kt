/*
 * Loads the designer SPU list for one goods item. A cached copy is posted first, then a network
 * copy, each to data with the cache flag marking where it came from. The network result is written
 * back under the same key built from goodsId, so goodsId must be assigned before either request.
 * When a user is logged in, network requests also carry their uid.
 */
package com.peldavio.mall.detail.model

import androidx.lifecycle.viewModelScope
import app.net.AppHelper
import app.network.ApiClient
import app.api2.GoodsApi
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.designer.SpuDesignerBean
import com.peldavio.common.bean.login.LoginInfo
import kotlinx.coroutines.launch
import org.json.JSONObject

class GoodsFabsViewModel : BaseViewModel<SpuDesignerBean>() {

    var goodsId = ""

    override fun requestCacheData() {
        viewModelScope.launch(exceptionHandler) {
            val key = "cache_goods_detail_fabs-$goodsId"
            val cacheBean = loadCache(SpuDesignerBean::class.java, key) as SpuDesignerBean?
            cacheBean?.let {
                it.cache = true
                data.value = it
            }
        }
    }


    override fun requestNetData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var remoteBean = SpuDesignerBean()
            try {
                remoteBean = requestWithUid(params)
                remoteBean.cache = false
                data.value = remoteBean

                // save cache
                val key = "cache_goods_detail_fabs-$goodsId"
                // This runs after data is set, so a failure while saving still reaches the catch.
                // In that case state gets the fetched bean, not a blank one.
                saveCache(remoteBean, key)
            } catch (e: Exception) {
                state.value = remoteBean
            }
        }
    }

    /**
     * Adds uid to the caller's JSONObject in place, and only when params is non-null and the user
     * is logged in. A null params is sent with no uid.
     */
    private suspend fun requestWithUid(
        params: JSONObject?
    ): SpuDesignerBean {
        params?.apply {
            if (LoginInfo.getInstance().isLogin) {
                this.put("uid", LoginInfo.getInstance().uid)
            }
        }

        return ApiClient.getInstance().create(GoodsApi::class.java)
            .fetchDesignerSpus(AppHelper.jsonObjectToBody(params))
    }
}
