/*
 * Declares Retrofit endpoints for the wish list: listing, toggling an item, moving cart items into
 * it, and a liked-goods feed. LiveData returns need a LiveData call adapter; the suspend ones run
 * inside coroutines.
 */
package app.api2

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonStringBean
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.wishlist.WishListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface WishApi {

    @POST("wish/spu/list")
    suspend fun fetchWishList(@Body requestBody: RequestBody): WishListBean

    @POST("wish/spu/change")
    fun changeWish(@Body body: RequestBody): LiveData<CommonStringBean>

    @POST("wish/spu/shop_cart_move_wish")
    fun moveShopCartToWish(@Body body: RequestBody): LiveData<CommonStringBean>

    /**
     * Shares its path with fetchLikeList; only the way the result is delivered differs.
     */
    @POST("cont/index/find/like")
    fun fetchLikeListLive(@Body body: RequestBody): LiveData<CartGuessLikeBean>

    @POST("cont/index/find/like")
    suspend fun fetchLikeList(@Body body: RequestBody): CartGuessLikeBean
}
