package com.peldavio.mall.detail.activity

import com.peldavio.base.bean.CommonStringBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.ToastUtils2 as ToastHelper
import java.util.HashMap

/**
 * Result handler for the wish add/remove request, built with the spuId and the status that was
 * requested.
 */
internal class AddOrRemoveWishCallback(
    private val spuId: String,
    private val status: Int,
    private val activity: GoodsDetailActivity
) : (CommonStringBean) -> Unit {

    override fun invoke(bean: CommonStringBean) {
        // Only code 2000 posts the requested status to listeners and updates the local wish
        // state. The server message is toasted either way.
        if (bean.code == 2000) {
            LiveEventBus.get("event_wish_state_changed", HashMap::class.java).post(
                hashMapOf<String, Any?>(
                    "spuId" to spuId,
                    "status" to status,
                )
            )
            activity.updateWishState(status)
            activity.updateWishStatus(status)
        }
        ToastHelper.show(bean.msg, false)
    }
}
