package app.purchase.api

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.base.bean.CommonStringBean
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.mall.detail.GoodsBean
import com.peldavio.common.bean.mall.order.PurchaseOrderListBean
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.purchase.IncentiveDetailBean
import com.peldavio.common.bean.purchase.IncentivePosterBean
import com.peldavio.common.bean.purchase.NewInviteActivityBean
import com.peldavio.common.bean.purchase.PurchaseCartBean
import com.peldavio.common.bean.purchase.PurchaseHomeBean
import com.peldavio.common.bean.purchase.PurchaseMainBean
import com.peldavio.common.bean.purchase.PurchasePreOrderConfirmBean
import com.peldavio.common.bean.size.SizeInfoData
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody
import retrofit2.Call

/**
 * 代下单的接口
 */
interface PurchaseApi {
    /**
     * 获取代下单活动信息
     * */
    @POST("employee/relatives/activity/index")
    fun getActivityIndex(@Body requestBody: RequestBody): LiveData<PurchaseMainBean>

    /**
     * 绑定邀请码
     * */
    @POST("employee/relatives/activity/bindCode")
    fun getActivityBindCode(@Body requestBody: RequestBody): LiveData<PurchaseMainBean>

    /**
     * 获取员工信息
     * */
    @POST("employee/relatives/activity/employee")
    fun getEmployeeActivity(@Body requestBody: RequestBody): LiveData<PurchaseHomeBean>

    /**
     * 商品列表
     * */
    @POST("employee/relatives/activity/spu_list")
    fun getSpuList(@Body requestBody: RequestBody): LiveData<ClassifySpuData>

    /**
     * 获取拉新活动内容
     * */
    @POST("employee/relatives/activity/new_invite")
    fun getNewInvite(): LiveData<NewInviteActivityBean>

    /**
     * 获取活动激励金列表
     * */
    @POST("employee/relatives/activity/new_invite/incentive_list")
    fun getIncentiveList(@Body requestBody: RequestBody): Call<IncentiveDetailBean>

    /**
     * 获取活动海报列表
     * */
    @POST("employee/relatives/activity/new_invite/poster_list")
    fun getPosterList(@Body requestBody: RequestBody): LiveData<IncentivePosterBean>

    /**
     * 获取SKU尺码规格
     * */
    @POST("goods/sku_size_info_v3")
    fun getSizeInfo(@Body requestBody: RequestBody): LiveData<SizeInfoData>

    /**代下单 创建订单信息*/
    @POST("employee/order/get_create_order_info")
    fun getCreateOrderInfo(@Body requestBody: RequestBody): LiveData<PurchasePreOrderConfirmBean>

    /**订单详情*/
    @POST("employee/order/get_order_detail")
    fun getOrderDetail(@Body requestBody: RequestBody): LiveData<OrderDetailsBean>

    /**商品快照详情*/
    @POST("goods/snapshot_detail")
    fun getSnapshotDetail(@Body requestBody: RequestBody): LiveData<GoodsBean>

    /**商品详情*/
    @POST("goods/detail")
    fun getGoodsDetail(@Body requestBody: RequestBody): LiveData<GoodsBean>

    /**
     * 获取代下单购物车列表
     */
    @POST("experience/shop/cart/list")
    fun getCartList(@Body requestBody: RequestBody): LiveData<PurchaseCartBean>

    /**
     * 保存购物车
     */
    @POST("experience/shop/cart/save")
    fun saveCart(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    /**
     * 删除购物车
     */
    @POST("experience/shop/cart/del")
    fun deleteCart(@Body requestBody: RequestBody): LiveData<CommonStringBean>

    /**
     * 创建代下单订单
     */
    @POST("employee/order/create_order")
    fun createOrder(@Body requestBody: RequestBody): LiveData<CommonStringBean>

    /**
     * 订单提交
     */
    @POST("employee/order/submit_order")
    fun submitOrder(@Body requestBody: RequestBody): LiveData<OrderStatusBean>

    /**
     * 订单列表
     */
    @POST("employee/order/get_order_list")
    fun getOrderList(@Body requestBody: RequestBody): LiveData<PurchaseOrderListBean>


}
