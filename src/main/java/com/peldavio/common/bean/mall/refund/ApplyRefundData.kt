/*
 * Response wrapper that carries an ApplyRefundBean on top of CommonBaseBean.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean

data class ApplyRefundData(

    var data: ApplyRefundBean

): CommonBaseBean()
