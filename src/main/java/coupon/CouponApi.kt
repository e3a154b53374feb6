package coupon

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.coupon.CouponBean
import dj.a_2
import dj.o_2
import okhttp3.RequestBody

/**
 * Each call posts the given body to its path and returns LiveData of CouponBean. All three share
 * that response type.
 */
interface CouponApi {
    @o_2("activity/coupon/list")
    fun getActivityCoupons(@a_2 requestBody: RequestBody): LiveData<CouponBean>

    @o_2("activity/coupon/my_coupons")
    fun getMyCoupons(@a_2 requestBody: RequestBody): LiveData<CouponBean>

    @o_2("dianplus/coupon_list")
    fun getDianplusCoupons(@a_2 requestBody: RequestBody): LiveData<CouponBean>
}
