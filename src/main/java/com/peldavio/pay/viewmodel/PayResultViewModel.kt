/*
 * Holds the pay-result screen's status value and builds the network calls that screen makes. Most
 * methods put their arguments into a JSONObject and convert it with AppHelper.jsonObjectToBody.
 * They then create a PayService, or an ApiService for deductions, from ApiClient and return the
 * LiveData that call yields. Nothing is cached, so each call starts a new request. A JSONException
 * while building a body is printed and turned into a null result, so callers must handle null.
 */
package com.peldavio.pay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.AppHelper
import app.network.ApiClient
import app.cache.CacheStore
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.order.DeductionBean
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.order.PaySuccessBottomBean
import com.peldavio.pay.service.PayService
import com.peldavio.pay.wechatpay.WechatPayBean
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import api.ApiService

class PayResultViewModel : ViewModel() {
    /**
     * Written only through setPayStatus, which assigns value, so it must run on the main thread;
     * observers receive each new status.
     */
    var payStatus: MutableLiveData<Int> = MutableLiveData()

    fun setPayStatus(status: Int) {
        payStatus.value = status
    }

    fun getOrderDetails(uid: String?, orderId: String?): LiveData<OrderDetailsBean>? {
        return try {
            val jsonObject = JSONObject().put("uid", uid).put("orderId", orderId)
            val apiService = ApiClient.getInstance().create(PayService::class.java)
            apiService.getOrderDetail(AppHelper.jsonObjectToBody(jsonObject))
        } catch (err: JSONException) {
            err.printStackTrace()
            null
        }
    }


    fun getOrderStatus(uid: String?, orderId: String?): LiveData<OrderStatusBean>? {
        return try {
            val jsonObject = JSONObject().put("uid", uid).put("orderId", orderId)
            val apiService = ApiClient.getInstance().create(PayService::class.java)
            apiService.getOrderStatus(AppHelper.jsonObjectToBody(jsonObject))
        } catch (err: JSONException) {
            err.printStackTrace()
            null
        }
    }

    /**
     * Takes a body already built by the caller, so there is no JSON step and no JSONException
     * fallback here.
     */
    fun getWechatPayInfo(requestBody: RequestBody): LiveData<WechatPayBean>? {
        return ApiClient.getInstance().create(PayService::class.java).getWechatPayInfo(requestBody)
    }

    fun getPayBottomImg(orderId: String): LiveData<PaySuccessBottomBean>? {
        return try {
            val jsonObject = JSONObject().put("orderId", orderId)
            val apiService = ApiClient.getInstance().create(PayService::class.java)
            apiService.getPayBottomImg(AppHelper.jsonObjectToBody(jsonObject))
        } catch (err: JSONException) {
            err.printStackTrace()
            null
        }
    }

    /**
     * Goes to ApiService.immediatelyDeductItem rather than PayService, with only orderId in the
     * body.
     */
    fun getDeductionInfo(orderId: String?): LiveData<DeductionBean?>? {
        return try {
            val jsonObject = JSONObject().put("orderId", orderId)
            val apiService = ApiClient.getInstance().create(ApiService::class.java)
            apiService.immediatelyDeductItem(AppHelper.jsonObjectToBody(jsonObject))
        } catch (err: JSONException) {
            err.printStackTrace()
            null
        }
    }


    fun getPurchaseOrderStatus(uid: String?, orderId: String?): LiveData<OrderStatusBean>? {
        return try {
            // The orderId argument is sent under the key experienceId, not orderId, to the
            // employee status path.
            val jsonObject = JSONObject().put("uid", uid).put("experienceId", orderId)
            val apiService = ApiClient.getInstance().create(PayService::class.java)
            apiService.getPurchaseOrderStatus(AppHelper.jsonObjectToBody(jsonObject))
        } catch (err: JSONException) {
            err.printStackTrace()
            null
        }
    }

    /**
     * Not wrapped in try, so a JSONException from put reaches the caller instead of becoming null.
     */
    fun getGuessLike(pageNum : Int): LiveData<CartGuessLikeBean> {
        val jsonObject = JSONObject()
        jsonObject.put("pageNum", pageNum)
            .put("pageSize", 10)
            .put("personalize", if (CacheStore.getBoolean("need_personal", true)) 0 else 1)
        val apiService = ApiClient.getInstance().create(PayService::class.java)
        return apiService.getGuessLike(AppHelper.jsonObjectToBody(jsonObject))
    }
}
