package api

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.user.FollowData
import com.peldavio.view.bean.DeleteBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Likes of contents, follows of users and the delete of one's own content. Each body carries contId
 * (or toUid) and uid.
 */
interface LikeApi {

    @POST("cont/add_user_like_content_v2")
    fun like(@Body body: RequestBody?): Call<CommonBaseBean>

    @POST("cont/cancel_user_like_content_v2")
    fun cancelLike(@Body body: RequestBody?): Call<CommonBaseBean>

    @POST("cont/add_user_like_content_v2")
    fun commonLike(@Body body: RequestBody?): Call<CommonBaseBean>

    @POST("cont/cancel_user_like_content_v2")
    fun commonCancelLike(@Body body: RequestBody?): Call<CommonBaseBean>

    @POST("user/follow/follow")
    fun follow(@Body body: RequestBody?): Call<FollowData>

    @POST("user/follow/unfollow")
    fun unfollow(@Body body: RequestBody?): Call<CommonBaseBean>

    @POST("cont/delete_content")
    fun request(@Body body: RequestBody?): Call<DeleteBean>
}
