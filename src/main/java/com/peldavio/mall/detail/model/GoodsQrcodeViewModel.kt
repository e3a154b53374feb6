/*
 * Loads the goods QR code data. A cached copy is published first, then a network copy, each to
 * data with the cache flag showing its source. Each successful fetch replaces the cached entry, so
 * goodsId must be set beforehand.
 */
package com.peldavio.mall.detail.model

import androidx.lifecycle.viewModelScope
import app.net.AppHelper
import app.network.ApiClient
import app.api2.GoodsApi
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.mall.detail.QrcodeBean
import kotlinx.coroutines.launch
import org.json.JSONObject

class GoodsQrcodeViewModel: BaseViewModel<QrcodeBean>() {

    var goodsId = ""

    override fun requestCacheData() {
        viewModelScope.launch(exceptionHandler) {
            // The key prefix here has no "detail" segment, unlike the other goods detail view
            // models. For example, goodsId "123" gives "cache_goods_qrcode-123", and the write
            // below must use the same string.
            val key = "cache_goods_qrcode-$goodsId"
            val cacheBean = loadCache(QrcodeBean::class.java, key) as QrcodeBean?
            cacheBean?.let {
                it.cache = true
                data.value = it
            }
        }
    }

    override fun requestNetData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var remoteBean = QrcodeBean()
            try {
                remoteBean = ApiClient.getInstance().create(GoodsApi::class.java)
                    .fetchQrcode(AppHelper.jsonObjectToBody(params))
                remoteBean.cache = false
                data.value = remoteBean

                val key = "cache_goods_qrcode-$goodsId"
                saveCache(remoteBean, key)
            } catch (e: Exception) {
                // If the fetch itself threw, this posts the empty QrcodeBean created above, and
                // data is left unchanged.
                state.value = remoteBean
            }
        }
    }
}
