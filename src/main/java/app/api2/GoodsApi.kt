/*
 * Declares Retrofit endpoints for a goods detail page: the item itself, its activities, size data,
 * recommendations, designer items and a share QR code. Each call posts a caller-built RequestBody.
 * All are suspend calls except addCartRecommend, which returns LiveData and so needs a LiveData
 * call adapter on the Retrofit instance.
 */
package app.api2

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.designer.SpuDesignerBean
import com.peldavio.common.bean.mall.CartRecommendBean
import com.peldavio.common.bean.mall.SpuMallRecommendBean
import com.peldavio.common.bean.mall.SpuMallSpuListBean
import com.peldavio.common.bean.mall.detail.GoodsActiveBean
import com.peldavio.common.bean.mall.detail.GoodsBean
import com.peldavio.common.bean.mall.detail.QrcodeBean
import com.peldavio.common.bean.size.SizeInfoData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GoodsApi {
    @POST("goods/detail")
    suspend fun fetchGoodsDetail(@Body requestBody: RequestBody): GoodsBean

    @POST("goods/spu_activity_v2")
    suspend fun fetchActivity(@Body requestBody: RequestBody): GoodsActiveBean

    @POST("goods/list_recommend_spu_v1")
    suspend fun fetchRecommendSpus(@Body requestBody: RequestBody): SpuMallSpuListBean

    // 设计师相关
    @POST("cont/index/spu_fabs_v1")
    suspend fun fetchDesignerSpus(@Body requestBody: RequestBody): SpuDesignerBean

    @POST("goods/detail/recommendTab")
    suspend fun fetchDetailRecommend(@Body requestBody: RequestBody): SpuMallRecommendBean

    @POST("goods/sku_size_info_v3")
    suspend fun fetchSizeInfo(@Body requestBody: RequestBody): SizeInfoData

    /**
     * Unlike the other calls here, this one is observed rather than awaited, so its caller needs
     * no coroutine scope.
     */
    @POST("goods/add_cart_recommend")
    fun addCartRecommend(@Body body: RequestBody): LiveData<CartRecommendBean>

    @POST("qrcode/spu_qrcode_v1")
    suspend fun fetchQrcode(@Body body: RequestBody): QrcodeBean
}
