/*
 * Retries loading by calling the refund screen's initNetWork on each click, whatever view was
 * clicked.
 */
package com.peldavio.mall.refund.activity

import android.view.View

/**
 * 点击后重新请求网络数据
 * */
class RefundRetryClickListener(
    private val activity: RefundActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.initNetWork()
    }
}
