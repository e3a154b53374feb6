/*
 * Declares Retrofit POST endpoints for feed sections (guess-like, weekly update, rotating
 * pictures, topic list), the unread message count, the login guide and notices. Suspend calls
 * return nullable beans and the rest return LiveData. Methods without a @Body parameter send an
 * empty POST body.
 */
package app.api

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.featured.MainGiftPopBean
import com.peldavio.common.bean.featured.MsgCountBean
import com.peldavio.common.bean.featured.NewFeaturedBean
import com.peldavio.common.bean.featured.NewFeaturedCampaignItemBean
import com.peldavio.common.bean.featured.NewFeaturedItemBean
import com.peldavio.common.bean.featured.NoticeBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApi {
    @POST("cont/index/guess/like")
    suspend fun fetchGuessLike(@Body body: RequestBody): NewFeaturedItemBean?

    @POST("cont/index/week/update")
    suspend fun fetchWeekUpdate(@Body body: RequestBody): NewFeaturedItemBean?

    @POST("msg/get_unread_msg_cnt")
    fun getUnreadMsgCount(): LiveData<MsgCountBean>

    @POST("config/login_guide")
    fun getLoginGuide(): LiveData<MainGiftPopBean>

    @POST("notice/get_notices")
    fun getNotices(): LiveData<NoticeBean>

    @POST("cont/index/rotate/picture")
    suspend fun fetchRotatePicture(): NewFeaturedCampaignItemBean?

    @POST("cont/index/guess/like")
    fun getGuessLikeList(@Body body: RequestBody): LiveData<NewFeaturedItemBean>

    @POST("cont/index/topic_list_v1")
    suspend fun fetchTopicList(): NewFeaturedBean?
}
