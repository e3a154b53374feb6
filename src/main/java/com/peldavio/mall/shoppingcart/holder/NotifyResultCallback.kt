/*
 * Reports the outcome of a notify request. A non-null result toasts success on code 2000 or the
 * server message otherwise.
 */
package com.peldavio.mall.shoppingcart.holder

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.mall.R
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.ToastUtils2

class NotifyResultCallback(
    private val holder: ShoppingCartViewHolder
) : Function1<CommonBaseBean?, Unit> {
    override fun invoke(it: CommonBaseBean?) {
        it?.run {
            if (code == 2000) {
                ToastUtils2.show(R.string.commit_success_notify)
            } else {
                ToastUtils2.show(msg, false)
            }
        }
        // This runs even for a null result; the event name picks the listener by whether the item
        // sits in ShoppingCartActivity or in the fragment.
        if (holder.context is ShoppingCartActivity) {
            LiveEventBus.get("event_shopping_cart_activity_notification_window", String::class.java).post("")
        } else {
            LiveEventBus.get("event_shopping_cart_fragment_notification_window", String::class.java).post("")
        }
    }
}
