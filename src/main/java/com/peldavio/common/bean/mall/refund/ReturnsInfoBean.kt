/*
 * Wraps a nullable ReturnsInfo payload as the data of a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.order.ReturnsInfo

data class ReturnsInfoBean(
    var data: ReturnsInfo?
) : CommonBaseBean()
