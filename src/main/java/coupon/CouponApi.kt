/*
 * Retrofit interface for three coupon-list endpoints. Each POSTs a raw RequestBody and returns
 * LiveData<CouponBean>, which requires a LiveData call adapter.
 */
package coupon

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.coupon.CouponBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface CouponApi {
    @POST("activity/coupon/list")
    fun getActivityCoupons(@Body requestBody: RequestBody): LiveData<CouponBean>

    @POST("activity/coupon/my_coupons")
    fun getMyCoupons(@Body requestBody: RequestBody): LiveData<CouponBean>

    @POST("dianplus/coupon_list")
    fun getDianplusCoupons(@Body requestBody: RequestBody): LiveData<CouponBean>
}
