/*
 * Declares Retrofit POST endpoints for comments, likes on comments and content, campaign details,
 * channel products and cart suggestions, each taking a prebuilt RequestBody. Non-suspend methods
 * return LiveData, which needs a LiveData call adapter registered on the Retrofit instance.
 * Suspend methods return the parsed bean directly, typed as nullable.
 */
package app.api

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.CampaignBean
import com.peldavio.common.bean.CampaignDetailChannelBean
import com.peldavio.common.bean.comment.BaseCommentPrimaryData
import com.peldavio.common.bean.comment.CommentBean
import com.peldavio.common.bean.mall.CartGuessLikeBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ContentApi {
    @POST("cont/add_user_like_comment_v2")
    fun addUserLikeComment(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    @POST("cont/delete_comment")
    fun deleteComment(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    @POST("cont/detail/spu_list")
    fun getCampaignSpuList(@Body body: RequestBody?): LiveData<CampaignBean>

    /**
     * This is the only method here whose LiveData itself is declared nullable, so callers must
     * handle null before observing it.
     */
    @POST("cont/detail/get_channel_spu")
    fun getChannelSpu(@Body body: RequestBody): LiveData<CampaignDetailChannelBean>?

    @POST("cont/cont_comment_list_v2")
    fun getCommentList(@Body requestBody: RequestBody): LiveData<CommentBean>

    /**
     * Shares the path of getCommentList; use this form inside a coroutine and the other when
     * observing.
     */
    @POST("cont/cont_comment_list_v2")
    suspend fun fetchCommentList(@Body requestBody: RequestBody): CommentBean?

    @POST("cont/cancel_user_like_comment")
    fun cancelUserLikeComment(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    @POST("cont/index/shopping_cart/like")
    fun getGuessLike(@Body body: RequestBody): LiveData<CartGuessLikeBean>

    @POST("cont/cancel_user_like_content_v2")
    fun cancelUserLikeContent(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    @POST("cont/add_user_like_content_v2")
    fun addUserLikeContent(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    @POST("cont/detail/get_campaign_v3")
    suspend fun fetchCampaign(@Body body: RequestBody?): CampaignBean?

    @POST("cont/create_comment_v2")
    fun createComment(@Body requestBody: RequestBody): LiveData<BaseCommentPrimaryData>
}
