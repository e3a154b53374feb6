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
import dj.a_2
import dj.o_2
import okhttp3.RequestBody
import retrofit2.Call

/**
 * 代下单的接口
 */
interface PurchaseApi {
    /**
     * 获取代下单活动信息
     * */
    @o_2("employee/relatives/activity/index")
    fun getActivityIndex(@a_2 requestBody: RequestBody): LiveData<PurchaseMainBean>

    /**
     * 绑定邀请码
     * */
    @o_2("employee/relatives/activity/bindCode")
    fun getActivityBindCode(@a_2 requestBody: RequestBody): LiveData<PurchaseMainBean>

    /**
     * 获取员工信息
     * */
    @o_2("employee/relatives/activity/employee")
    fun getEmployeeActivity(@a_2 requestBody: RequestBody): LiveData<PurchaseHomeBean>

    /**
     * 商品列表
     * */
    @o_2("employee/relatives/activity/spu_list")
    fun getSpuList(@a_2 requestBody: RequestBody): LiveData<ClassifySpuData>

    /**
     * 获取拉新活动内容
     * */
    @o_2("employee/relatives/activity/new_invite")
    fun getNewInvite(): LiveData<NewInviteActivityBean>

    /**
     * 获取活动激励金列表
     * */
    @o_2("employee/relatives/activity/new_invite/incentive_list")
    fun getIncentiveList(@a_2 requestBody: RequestBody): Call<IncentiveDetailBean>

    /**
     * 获取活动海报列表
     * */
    @o_2("employee/relatives/activity/new_invite/poster_list")
    fun getPosterList(@a_2 requestBody: RequestBody): LiveData<IncentivePosterBean>

    /**
     * 获取SKU尺码规格
     * */
    @o_2("goods/sku_size_info_v3")
    fun getSizeInfo(@a_2 requestBody: RequestBody): LiveData<SizeInfoData>

    /**代下单 创建订单信息*/
    @o_2("employee/order/get_create_order_info")
    fun getCreateOrderInfo(@a_2 requestBody: RequestBody): LiveData<PurchasePreOrderConfirmBean>

    /**订单详情*/
    @o_2("employee/order/get_order_detail")
    fun getOrderDetail(@a_2 requestBody: RequestBody): LiveData<OrderDetailsBean>

    /**商品快照详情*/
    @o_2("goods/snapshot_detail")
    fun getSnapshotDetail(@a_2 requestBody: RequestBody): LiveData<GoodsBean>

    /**
     * 获取代下单购物车列表
     */
    @o_2("experience/shop/cart/list")
    fun getCartList(@a_2 requestBody: RequestBody): LiveData<PurchaseCartBean>

    /**
     * 保存购物车
     */
    @o_2("experience/shop/cart/save")
    fun saveCart(@a_2 requestBody: RequestBody): LiveData<CommonBaseBean>

    /**
     * 删除购物车
     */
    @o_2("experience/shop/cart/del")
    fun deleteCart(@a_2 requestBody: RequestBody): LiveData<CommonStringBean>

    /**
     * 创建代下单订单
     */
    @o_2("employee/order/create_order")
    fun createOrder(@a_2 requestBody: RequestBody): LiveData<CommonStringBean>

    /**
     * 订单提交
     */
    @o_2("employee/order/submit_order")
    fun submitOrder(@a_2 requestBody: RequestBody): LiveData<OrderStatusBean>

    /**
     * 订单列表
     */
    @o_2("employee/order/get_order_list")
    fun getOrderList(@a_2 requestBody: RequestBody): LiveData<PurchaseOrderListBean>


}
