/*
 * Handles the order detail reply. On a body with code 2000 it passes data to
 * UserRouter.openPointConfirmOrder with 2 as the second argument; any other code shows the server
 * message. A null body or a failed call gives no visible result.
 */
package com.peldavio.event.detail.holder

import com.peldavio.common.bean.order.OrderDetailsBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.route.UserRouter
import app.click2.ToastUtils2

/**
 * 订单详情接口回调
 */
class OrderDetailCallback : Callback<OrderDetailsBean> {

    override fun onFailure(call: Call<OrderDetailsBean>, t: Throwable) {
    }

    override fun onResponse(call: Call<OrderDetailsBean>, response: Response<OrderDetailsBean>) {
        val info = response.body()
        if (info != null) {
            if (info.code == 2000) {
                val orderDetailsBean = info.data
                UserRouter.openPointConfirmOrder(orderDetailsBean, 2)
            } else {
                ToastUtils2.show(info.msg, false)
            }
        }
    }
}
