/*
 * Declares the Retrofit service for the cart page and related product lookups: cart contents and
 * promotions, quantity changes, removal of invalid items, order creation, bundle and matching
 * offers, recommendations, similar products, stock and contact info. Every method is a POST whose
 * JSON body the caller builds and passes as an okhttp RequestBody. Each method returns LiveData of
 * a typed response, so the Retrofit instance used to create this service needs a call adapter that
 * yields LiveData. No method takes path or query parameters, so every endpoint path is fixed.
 */
package cart

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.cart.ActiveBean
import com.peldavio.common.bean.cart.EnterPriseWechatInfo
import com.peldavio.common.bean.cart.FullBuyBean
import com.peldavio.common.bean.cart.MatchBuyBean
import com.peldavio.common.bean.cart.ShoppingCardGoodsCardData
import com.peldavio.common.bean.cart.ShoppingCartBean
import com.peldavio.common.bean.cart.SkuStockNumBean
import com.peldavio.common.bean.cart.SpuMatchBean
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.mall.detail.CreateOrderResultBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

/**
 * The interface sets no order between calls: each endpoint stands alone, and its request fields
 * are chosen by the caller, not here. getMatchBuyActivity and getSpuMatchBuyActivity share the
 * MatchBuyBean response type but post to different paths. changeSkuNum and removeInvalidSku are
 * typed with the shared CommonBaseBean rather than a cart-specific bean.
 */
interface CartApi {

    /**
     * 获取购物车商品
     */
    @POST("shop/cart/list_v2")
    fun getCartList(@Body requestBody: RequestBody): LiveData<ShoppingCartBean>

    /**
     * 获取购物车促销结果
     */
    @POST("shop/cart/activity_list_v2")
    fun getActivityList(@Body requestBody: RequestBody): LiveData<ActiveBean>

    /**
     * 修改加车商品数量
     */
    @POST("shop/cart/change_sku_num")
    fun changeSkuNum(@Body body: RequestBody): LiveData<CommonBaseBean>

    /**
     * 获取套购活动
     */
    @POST("cont/index/collection/spu_collocation_activity")
    fun getMatchBuyActivity(@Body body: RequestBody): LiveData<MatchBuyBean>

    /**
     * 生成订单
     */
    @POST("order/create_order_v3")
    fun createOrder(@Body requestBody: RequestBody): LiveData<CreateOrderResultBean>

    /**
     * 获取商品的搭配
     */
    @POST("shop/cart/spu_collocation_list")
    fun getSpuMatchList(@Body body: RequestBody): LiveData<SpuMatchBean>

    /**
     * 删除失效商品
     */
    @POST("shop/cart/remove_invalid_sku")
    fun removeInvalidSku(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    /**
     * 获取猜你喜欢
     */
    @POST("cont/index/shopping_cart/like")
    fun getGuessLike(@Body body: RequestBody): LiveData<CartGuessLikeBean>

    /**
     * 获取添加企业微信信息
     */
    @POST("shop/cart/get_add_enterprise_wechat_info")
    fun getEnterpriseWechatInfo(@Body body: RequestBody): LiveData<EnterPriseWechatInfo>

    /**
     * 获取商品搭配活动
     */
    @POST("goods/spu_collocation_activity")
    fun getSpuMatchBuyActivity(@Body body: RequestBody): LiveData<MatchBuyBean>

    /**
     * 获取商品相似的商品
     */
    @POST("goods/get_similarity_spu_list")
    fun getSimilaritySpuList(@Body body: RequestBody): LiveData<ClassifySpuData>

    /**
     * 获取商品sku库存
     */
    @POST("goods/get_sku_stock_num")
    fun getSkuStockNum(@Body body: RequestBody): LiveData<SkuStockNumBean>

    /**
     * 获取购车页搭配商品
     */
    @POST("shop/cart/get_collocation_spu")
    fun getCollocationSpu(@Body body: RequestBody): LiveData<FullBuyBean>

    /**
     * 修改购车商品
     */
    @POST("shop/cart/edit_v1")
    fun editCartGoods(@Body requestBody: RequestBody): LiveData<ShoppingCardGoodsCardData>
}
