/*
 * Builds the JSON bodies of the coupon requests and sends them to CouponApi through ApiClient. The
 * paged calls share pageBody (uid, pageNum, type), while getCoupons puts uid, orderId and
 * cipherId. Every call runs inside request, which prints any exception from building or sending
 * and returns null. getMyCoupons(orderId, cipherId) and getCouponList only forward to getCoupons
 * and getDianPlusCoupons.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.coupon.CouponBean
import com.peldavio.common.bean.login.LoginInfo
import coupon.CouponApi
import org.json.JSONObject

/**
 * Coupon requests of the coupon pages. Each call returns the API's LiveData as is; null only when
 * the request body could not be built.
 */
class CouponViewModel : ViewModel() {

    /** 我的优惠券，第 pageNum 页，type 为券的状态 */
    fun getMyCoupons(pageNum: Int, type: Int): LiveData<CouponBean>? = request {
        ApiClient.getInstance().create(CouponApi::class.java)
            .getMyCoupons(AppHelper.jsonObjectToBody(pageBody(pageNum, type)))
    }

    /** 下单可用的优惠券 */
    fun getMyCoupons(orderId: String?, cipherId: String?): LiveData<CouponBean>? = getCoupons(orderId, cipherId)

    /** 订单 orderId 可用与不可用的优惠券 */
    fun getCoupons(orderId: String?, cipherId: String?): LiveData<CouponBean>? = request {
        // The uid is read from the current LoginInfo at call time, not when the ViewModel is
        // created.
        val params = JSONObject()
        params.put("uid", LoginInfo.getInstance().uid)
        params.put("orderId", orderId)
        params.put("cipherId", cipherId)
        ApiClient.getInstance().create(CouponApi::class.java)
            .getActivityCoupons(AppHelper.jsonObjectToBody(params))
    }

    /** 点+优惠券 */
    fun getDianPlusCoupons(pageNum: Int, type: Int): LiveData<CouponBean>? = request {
        ApiClient.getInstance().create(CouponApi::class.java)
            .getDianplusCoupons(AppHelper.jsonObjectToBody(pageBody(pageNum, type)))
    }

    /** 点+失效券 */
    fun getCouponList(pageNum: Int, type: Int): LiveData<CouponBean>? = getDianPlusCoupons(pageNum, type)

    /**
     * Both paged coupon calls build their body here, so a field added to it reaches both.
     */
    private fun pageBody(pageNum: Int, type: Int): JSONObject {
        val params = JSONObject()
        params.put("uid", LoginInfo.getInstance().uid)
        params.put("pageNum", pageNum)
        params.put("type", type)
        return params
    }

    /**
     * Because this is inline, block runs in the caller's frame, and any Exception it throws is
     * turned into null.
     */
    private inline fun <T> request(block: () -> T): T? = try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
