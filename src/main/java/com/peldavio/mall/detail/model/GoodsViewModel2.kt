/*
 * Loads one product's detail, from a local cache and from the network. buildParams records spuId
 * and builds the request JSON. That spuId forms the cache key "cache_goods_detail-" + spuId, which
 * both showLocalData and cacheOrPostGoods use, so buildParams has to run before either load.
 * showLocalData posts a cached bean flagged as cached. handleResponse fetches a fresh bean, flags
 * it as not cached and passes it to cacheOrPostGoods, which posts and caches it only when it lists
 * products.
 */
package com.peldavio.mall.detail.model

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api2.GoodsApi
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.mall.detail.GoodsBean
import kotlinx.coroutines.launch
import org.json.JSONObject
import track.TrackEventBuilder

class GoodsViewModel2 : BaseViewModel<GoodsBean>() {

    var spuId: String = ""

    companion object {

        /**
         * A bean with an empty spuList goes to model.error and is not cached, so any earlier
         * cached copy under the same key stays in place.
         */
        fun cacheOrPostGoods(model: GoodsViewModel2, goodsBean: GoodsBean) {
            if (goodsBean.data.spuList.size > 0) {
                model.data.value = goodsBean
                BaseViewModel.saveCache(goodsBean, "cache_goods_detail-" + model.spuId)
            } else {
                model.error.value = goodsBean
            }

        }
    }

    override fun showLocalData() {
        viewModelScope.launch(exceptionHandler) {
            val key: String = "cache_goods_detail-" + spuId
            val goodsBean = loadCache(GoodsBean::class.java, key) as GoodsBean?
            goodsBean?.let {
                it.setCache(true)
                data.value = it
            }
        }
    }

    override fun handleResponse(param: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {

            // Starts as an empty bean so the catch block can still post a bean and read a code
            // when the fetch itself throws.
            var goodsBean= GoodsBean()
            try {
                val goodsApi = ApiClient.getInstance().create(GoodsApi::class.java)
                goodsBean = goodsApi.fetchGoodsDetail(AppHelper.jsonObjectToBody(param))
                goodsBean.setCache(false)
                cacheOrPostGoods(this@GoodsViewModel2, goodsBean)
            }catch (e: Exception){
                e.printStackTrace()
                state.value=goodsBean
                val builder= TrackEventBuilder("110653")
                builder.initVisit()
                builder.setParams(param?.toString()?:"")
                builder.setCode(goodsBean.code)
                builder.setErrorMessage(e.message)
                builder.send()
            }

        }
    }

    fun buildParams(spuId: String, subjectId: String): JSONObject {
        this.spuId = spuId
        val jsonObject = JSONObject()
        jsonObject.put("spuId", spuId)
        // subjectId is left out when it is empty or "0": buildParams("12", "0") gives
        // {"spuId":"12"}, while buildParams("12", "7") also adds "subjectId":"7".
        if (!TextUtils.isEmpty(subjectId) && !TextUtils.equals(subjectId, "0")) {
            jsonObject.put("subjectId", subjectId)
        }
        return jsonObject
    }

    fun buildParamsJson(spuId: String): String {
        return buildParams(spuId, "").toString()
    }
}
