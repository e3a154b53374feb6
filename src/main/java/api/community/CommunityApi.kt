/*
 * Declares Retrofit POST endpoints, with paths relative to the client's base URL, for the cart
 * list, wish list, browsing footprints, mini-program QR code generation and multi-goods sharing,
 * followed by the comment section. The comment endpoints come in two parallel sets, one under
 * cont/comment and one under cont/designer. Each set offers list, create first-level comment,
 * like, cancel like and delete, with the same response types in both: CommentBean for lists,
 * BaseCommentPrimaryData for creation and CommonBaseBean for the rest. Returning LiveData requires
 * a matching call adapter on the Retrofit instance.
 */
package api.community

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.cart.ShoppingCartBean
import com.peldavio.common.bean.comment.BaseCommentPrimaryData
import com.peldavio.common.bean.comment.CommentBean
import com.peldavio.common.bean.footprint.FootprintListBean
import com.peldavio.common.bean.share.MultiGoodsBean
import com.peldavio.common.bean.share.ShareQrcodeBean
import com.peldavio.common.bean.wishlist.WishListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method takes the whole request body as a prebuilt RequestBody, so field names, encoding
 * and content type are set by the caller that builds it. Because the two comment sets share
 * response types, a caller switches between ordinary and designer comments only by choosing which
 * method to call.
 */
interface CommunityApi {

    /**
     * 购物车商品列表
     */
    @POST("shop/cart/list_v2")
    fun getCartList(@Body requestBody: RequestBody): LiveData<ShoppingCartBean>

    /**
     * 收藏商品列表
     */
    @POST("wish/spu/list")
    fun getWishList(@Body requestBody: RequestBody): LiveData<WishListBean>

    /**
     * 足迹列表
     */
    @POST("brow_history/list")
    fun getFootprintList(@Body requestBody: RequestBody): LiveData<FootprintListBean>

    /**
     * 生成小程序码二维码
     */
    @POST("qrcode/mini_qrcode")
    fun getMiniQrcode(@Body body: RequestBody): LiveData<ShareQrcodeBean>

    /**
     * 多商品分享
     */
    @POST("share/multi_goods")
    fun getMultiGoods(@Body requestBody: RequestBody): LiveData<MultiGoodsBean>

    // -------------------------评论区-----------------------

    /**
     * 评论列表
     */
    @POST("cont/comment/cont_comment_list")
    fun getCommentList(@Body requestBody: RequestBody): LiveData<CommentBean>

    /**
     * 新增一级评论接口
     */
    @POST("cont/comment/create_comment")
    fun createComment(@Body requestBody: RequestBody): LiveData<BaseCommentPrimaryData>

    /**
     * 评论点赞
     */
    @POST("cont/comment/add_user_like_comment")
    fun addCommentLike(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    /**
     * 取消点赞
     */
    @POST("cont/comment/cancel_user_like_comment")
    fun cancelCommentLike(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    /**
     * 删除评论
     */
    @POST("cont/comment/delete_comment")
    fun deleteComment(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    /**
     * 设计师接口-评论列表
     */
    @POST("cont/designer/cont_comment_list")
    fun getDesignerCommentList(@Body requestBody: RequestBody): LiveData<CommentBean>

    /**
     * 设计师接口-创建一级评论
     */
    @POST("cont/designer/create_comment")
    fun createDesignerComment(@Body requestBody: RequestBody): LiveData<BaseCommentPrimaryData>

    /**
     * 设计师接口-删除评论
     */
    @POST("cont/designer/delete_comment")
    fun deleteDesignerComment(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    /**
     * 设计师接口-点赞评论
     */
    @POST("cont/designer/add_user_like_comment")
    fun addDesignerCommentLike(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    /**
     * 设计师接口-取消点赞评论
     */
    @POST("cont/designer/cancel_user_like_comment")
    fun cancelDesignerCommentLike(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

}
