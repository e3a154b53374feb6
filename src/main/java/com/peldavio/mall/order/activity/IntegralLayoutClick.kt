/*
 * Any tap on the points entry opens the member home page; the clicked view is not used.
 */
package com.peldavio.mall.order.activity

import android.widget.LinearLayout
import app.route.UserRouter

/**
 * 积分入口点击事件
 */
object IntegralLayoutClick : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        UserRouter.openMemberHome()
    }
}
