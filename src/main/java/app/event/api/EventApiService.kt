package app.event.api

import androidx.lifecycle.LiveData

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.CampaignBean
import com.peldavio.common.bean.LotteryHistoryBean
import com.peldavio.common.bean.LotteryItemBean
import com.peldavio.common.bean.LotteryReportBean
import com.peldavio.common.bean.event.EventShareQRCodeBean
import com.peldavio.common.bean.event.EventVoteBean
import com.peldavio.common.bean.event.ExchangeLotteryBean
import com.peldavio.common.bean.event.LotteryInviteListBean
import com.peldavio.common.bean.event.MyInviteDetailBean
import com.peldavio.common.bean.event.MyInviteRewardBean
import com.peldavio.common.bean.login.UserData
import com.peldavio.common.bean.mine.AvatarBean
import com.peldavio.common.bean.order.OrderDetailsBean

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

/**
 * @desc 活动相关接口
 *
 */
interface EventApiService {

    /**
     * 用户-活动邀请分享二维码
     */
    @POST("user/info/event_invite_share")
    fun getInviteShareQrCode(@Body body: RequestBody): Call<EventShareQRCodeBean>

    /**
     * 更新用户信息
     */
    @POST("user/info/update_user_info")
    fun updateUserInfo(@Body requestBody: RequestBody?): LiveData<UserData>?

    /**
     * 用户上传头像
     */
    @POST("user/info/update_user_avatar")
    @Multipart
    fun uploadUserAvatar(@Part("uid") body: RequestBody, @Part part: MultipartBody.Part): LiveData<AvatarBean>?

    /**
     * 用户昵称验证
     */
    @POST("user/info/check_user_nick_name")
    fun checkUserNickName(@Body requestBody: RequestBody?): LiveData<CommonBaseBean>?

    /**
     * 活动-获取邀请的详情
     */
    @POST("activity/event/detail/invite/list")
    fun getInviteDetailList(@Body body: RequestBody): LiveData<MyInviteDetailBean>?

    /**
     * 活动-获取邀请奖励列表
     */
    @POST("activity/event/detail/reward/list")
    fun getInviteRewardList(@Body body: RequestBody): LiveData<MyInviteRewardBean>?

    /**
     * 用户预兑换接口
     */
    @POST("points/mall/pre_exchange")
    fun preExchangeOrder(@Body body: RequestBody?): LiveData<OrderDetailsBean>?

    /**
     * 用户预兑换接口
     */
    @POST("points/mall/pre_exchange")
    fun preExchangeOrderCall(@Body body: RequestBody): Call<OrderDetailsBean>?

    /**
     * 领奖活动详情接口
     */
    @POST("activity/event/detail")
    fun getCampaignDetail(@Body body: RequestBody): LiveData<CampaignBean>

    /**
     * 抽奖活动开始接口
     */
    @POST("activity/event/join/delay")
    fun joinLotteryDelay(@Body body: RequestBody): LiveData<CommonBaseBean>

    /**
     * 抽奖活动立即开始接口
     */
    @POST("activity/event/join/immediate")
    fun joinLotteryImmediately(@Body body: RequestBody): Call<LotteryItemBean>

    /**
     * 活动抽奖历史接口
     */
    @POST("activity/event/history")
    fun getLotteryHistory(@Body body: RequestBody): Call<LotteryHistoryBean>

    /**
     * 活动抽奖任务结果接口
     */
    @POST("activity/event/detail_lottery_task_report")
    fun getLotteryTaskReport(@Body body: RequestBody): Call<LotteryReportBean>?

    /**
     * 邀请抽奖 - 兑换奖品明细接口
     */
    @POST("activity/event/lottery/invite/exchange/detail")
    fun getInviteExchangeDetail(@Body body: RequestBody): LiveData<LotteryInviteListBean>?

    /**
     * 邀请抽奖 - 兑换奖品验证接口
     */
    @POST("activity/event/lottery/invite/exchange/validate")
    fun validateInviteExchange(@Body body: RequestBody): Call<CommonBaseBean>

    /**
     * 抽奖 - 兑换奖品明细接口
     */
    @POST("activity/event/lottery/exchange/detail")
    fun getExchangeLotteryDetail(@Body body: RequestBody): LiveData<ExchangeLotteryBean>?

    /**
     * 抽奖 - 兑换奖品接口
     */
    @POST("activity/event/lottery/exchange")
    fun exchangeLottery(@Body body: RequestBody): LiveData<CommonBaseBean>?

    /**
     * 活动 - 保存投票接口
     */
    @POST("activity/event/save_vote")
    fun saveEventVote(@Body body: RequestBody): Call<EventVoteBean>

    /**
     * 抽奖 - 兑换奖品明细接口
     */
    @POST("activity/event/lottery/exchange/detail")
    fun getExchangeLotteryDetailCall(@Body body: RequestBody): Call<ExchangeLotteryBean>

}
