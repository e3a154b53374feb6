package api

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.mall.order.PointOrderCompleteBean
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.common.bean.user.BrivoTiaBean
import com.peldavio.common.bean.user.BrivoTiaDetailBean
import com.peldavio.common.bean.user.PointExchangeRecordBean
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.common.bean.user.PointTaskBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for points: the point records, the point tasks and the points mall (goods,
 * exchange and exchange records).
 */
interface PointApi {

    /** 积分明细 */
    @POST("points/record_list")
    fun getRecordList(@Body body: RequestBody): LiveData<PointListBean>

    /** 同一流水号下的积分明细 */
    @POST("points/serial_record_list")
    fun getSerialRecordList(@Body body: RequestBody): LiveData<PointListBean>

    /** 积分任务 */
    @POST("points/task_list")
    fun getPointTaskList(@Body body: RequestBody): LiveData<PointTaskBean>

    /** 积分商城商品列表 */
    @POST("points/mall/spu_list")
    fun getBrivoTiaList(@Body body: RequestBody): LiveData<BrivoTiaBean>

    /** 积分商品详情 */
    @POST("points/mall/spu_detail")
    fun getPointSpuDetail(@Body body: RequestBody): LiveData<BrivoTiaDetailBean>

    /** 获取SKU尺码规格 */
    @POST("goods/sku_size_info_v3")
    fun getSizeInfo(@Body body: RequestBody): LiveData<SizeInfoData>

    /** 积分兑换预下单 */
    @POST("points/mall/pre_exchange")
    fun pointPreExchange(@Body body: RequestBody): LiveData<OrderDetailsBean>

    /** 确认兑换 */
    @POST("points/mall/exchange")
    fun confirmOrder(@Body body: RequestBody): LiveData<PointOrderCompleteBean>

    /** 兑换记录 */
    @POST("points/mall/exchange_record")
    fun getExchangeRecord(@Body body: RequestBody): LiveData<PointExchangeRecordBean>

    /** 兑换记录详情 */
    @POST("points/mall/exchange_detail")
    fun getPointOrderRecordDetail(@Body body: RequestBody): LiveData<OrderDetailsBean>

    /** 猜你喜欢 */
    @POST("cont/index/shopping_cart/like")
    fun getGuessLike(@Body body: RequestBody): LiveData<CartGuessLikeBean>
}
