package api

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.coupon.StoreMemberGiftCouponBean
import com.peldavio.common.bean.member.MemberBean
import com.peldavio.common.bean.member.MemberHomeBean
import com.peldavio.common.bean.user.BirthdayGiftBean
import com.peldavio.common.bean.user.MemberHomelikeBean
import com.peldavio.common.bean.user.MemberValueBean
import com.peldavio.common.bean.user.StoreMemberBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the member pages. The member home calls are suspend and must run inside a
 * coroutine; the others return LiveData.
 */
interface MemberApi {

    /** 会员首页 */
    @POST("member/home")
    suspend fun memberHome(): MemberHomeBean

    /** 会员信息 */
    @POST("member/info")
    suspend fun memberInfo(@Body body: RequestBody): MemberBean

    /** 会员首页猜你喜欢 */
    @POST("member/like_page")
    suspend fun memberLikePage(@Body body: RequestBody): MemberHomelikeBean

    /** 成长值明细 */
    @POST("member/record_list")
    fun getMemberRecords(@Body body: RequestBody): LiveData<MemberValueBean>

    /** 生日礼 */
    @POST("member/birthday_gift")
    fun getBirthdayGift(@Body body: RequestBody): LiveData<BirthdayGiftBean>

    /** 门店会员信息 */
    @POST("member/store/info")
    fun getStoreMemberInfo(@Body body: RequestBody): LiveData<StoreMemberBean>

    /** 开通门店会员 */
    @POST("member/store/activate")
    fun activateStoreMember(@Body body: RequestBody): LiveData<CommonBaseBean>

    /** 门店会员礼券 */
    @POST("member/store/gift_coupon")
    fun getStoreMemberGiftCoupon(@Body body: RequestBody): LiveData<StoreMemberGiftCouponBean>
}
