package com.peldavio.common.bean.mall.order

import com.peldavio.base.bean.CommonBaseBean

/**
 * 完成提交订单返回
 */
data class CompleteOrderBean(var data: String) : CommonBaseBean()
