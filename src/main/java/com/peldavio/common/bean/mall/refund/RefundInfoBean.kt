/*
 * Wraps a nullable RefundInfo as data; unlike OrderItemBean, callers must pass data.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.order.RefundInfo

data class RefundInfoBean(
    var data: RefundInfo?
): CommonBaseBean()
