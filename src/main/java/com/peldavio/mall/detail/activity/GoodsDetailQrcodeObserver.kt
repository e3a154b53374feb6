/*
 * Handles two LiveData results for GoodsDetailActivity, picked by mode. Mode 0 acts on a QR code
 * response only for the current SPU, and caches the image and its URL. Mode 1 ignores the emitted
 * value and reloads goods detail for the current spuId without cache.
 */
package com.peldavio.mall.detail.activity

import androidx.lifecycle.Observer
import app.cache.putString
import app.common.image.GlideLoader
import com.peldavio.common.bean.mall.detail.QrcodeBean

// 匿名 Observer → 具名槽位类，捕获 GoodsDetailActivity。
//
// mode=0（商品二维码回调）：bean==null || spuId 相等 → code==2000 → 加载 spuQrcodeUrl
//   并以 "qrcode" 为键保存。
// mode=1：loadGoodsDetail(spuId, false, true, false, 0)。
class GoodsDetailQrcodeObserver(
    val activity: GoodsDetailActivity,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val value = o as QrcodeBean?
                val zeroIndex = GoodsDetailActivity.ZERO_INDEX
                // Drops replies for a different SPU, such as a late reply after the goods changed.
                // A null bean passes this check but then fails the code check, so nothing happens.
                if (value == null || activity.spuId == value.data.spuId) {
                    if (value != null && value.code == 2000) {
                        GlideLoader.loadFile(activity, value.data.spuQrcodeUrl)
                        // The URL is stored under the key "qrcode", so a later read returns the QR
                        // code of the latest matching SPU.
                        putString("qrcode", value.data.spuQrcodeUrl)
                    }
                }
            }
            else -> {
                val string = o as String?
                val zeroIndex = GoodsDetailActivity.ZERO_INDEX
                activity.loadGoodsDetail(activity.spuId, false, true, false, 0)
            }
        }
    }
}
