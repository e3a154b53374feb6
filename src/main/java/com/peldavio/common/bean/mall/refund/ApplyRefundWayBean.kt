/*
 * Response wrapper that carries an ApplyRefundWayData payload.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean

data class ApplyRefundWayBean(

    var data: ApplyRefundWayData,

): CommonBaseBean()
