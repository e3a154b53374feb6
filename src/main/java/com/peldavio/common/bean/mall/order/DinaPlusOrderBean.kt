/*
 * Wraps DianPlusOrderData in a CommonBaseBean; data has no default value.
 */
package com.peldavio.common.bean.mall.order

import com.peldavio.base.bean.CommonBaseBean

data class DinaPlusOrderBean(
    var data: DianPlusOrderData
)  : CommonBaseBean()
