/*
 * Maps each goods-page call to a POST path. Several paths are shared, so two methods here, or a
 * method here and one in another service, reach the same endpoint and differ only in name and
 * caller. Each body is built by the caller.
 */
package app.api2

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.cart.ShopCartNumData
import com.peldavio.common.bean.goods.GoodsDetailMatchBuyBean
import com.peldavio.common.bean.mall.detail.CreateOrderResultBean
import com.peldavio.common.bean.search.SearchRecommendBean
import com.peldavio.common.bean.size.SizeData
import com.peldavio.common.bean.size.SizeInfoData
import okhttp3.RequestBody
import com.peldavio.common.bean.mall.detail.MatchAddCartBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Calls of the goods detail pages (size, cart, match buy, my size). Every call returns LiveData.
 */
interface GoodsDetailApi {

    /**
     * Same path and SizeInfoData answer as PointApi.getSizeInfo.
     */
    @POST("goods/sku_size_info_v3")
    fun getSizeInfo(@Body body: RequestBody): LiveData<SizeInfoData>

    /**
     * Same path as SubscriptionApi.updateConfig, used from the goods page to switch a push on or
     * off.
     */
    @POST("push/user/config_update")
    fun updatePushSwitch(@Body body: RequestBody): LiveData<CommonBaseBean>

    @POST("shop/cart/add")
    fun addCart(@Body body: RequestBody): LiveData<CommonBaseBean>

    /**
     * The cart status comes back only as a CommonBaseBean.
     */
    @POST("shop/cart/status")
    fun queryCartStatus(@Body body: RequestBody): LiveData<CommonBaseBean>

    /**
     * Posts to the SKU stock list, and the answer is read as MatchAddCartBean.
     */
    @POST("goods/get_sku_stock_list")
    fun queryStock(@Body body: RequestBody): LiveData<MatchAddCartBean>

    /**
     * Posts to order/create_order_v3, and the answer is a CreateOrderResultBean.
     */
    @POST("order/create_order_v3")
    fun previewOrder(@Body body: RequestBody): LiveData<CreateOrderResultBean>

    /**
     * Posts to shop/cart/num, as getShopCartNum does.
     */
    @POST("shop/cart/num")
    fun queryCartNum(@Body body: RequestBody): LiveData<ShopCartNumData>

    /**
     * Same endpoint and answer type as queryCartNum.
     */
    @POST("shop/cart/num")
    fun getShopCartNum(@Body body: RequestBody): LiveData<ShopCartNumData>

    @POST("goods/spu_collocation_list")
    fun getAllMatchList(@Body body: RequestBody): LiveData<GoodsDetailMatchBuyBean>

    @POST("goods/list_recommend_spu")
    fun getRecommendList(@Body body: RequestBody): LiveData<SearchRecommendBean>

    /**
     * Posts to user/size/get, as getSpuMySize does.
     */
    @POST("user/size/get")
    fun getMySize(@Body body: RequestBody): LiveData<SizeData>

    /**
     * Same endpoint and SizeData answer as getMySize.
     */
    @POST("user/size/get")
    fun getSpuMySize(@Body body: RequestBody): LiveData<SizeData>

    /**
     * Answers with SizeData, the same type that getMySize reads.
     */
    @POST("user/size/update")
    fun updateMySize(@Body body: RequestBody): LiveData<SizeData>

    @POST("user/size/fave")
    fun fetchFaveSize(@Body body: RequestBody): LiveData<SizeData>
}
