/*
 * Passes the points description to the order screen only when the response has code 2000 and
 * non-empty data; in any other case nothing changes.
 */
package com.peldavio.mall.order.activity

import com.peldavio.common.bean.common.StringBean

/**
 * 获取积分说明回调
 */
class AcquirePointDescCallback(private val activity: ConfirmOrderActivity) : (StringBean?) -> Unit {
    override fun invoke(bean: StringBean?) {
        val pointDesc = bean?.takeIf { it.code == 2000 }?.data?.takeIf { it.isNotEmpty() } ?: return
        activity.setAcquirePointDesc(pointDesc)
    }
}
