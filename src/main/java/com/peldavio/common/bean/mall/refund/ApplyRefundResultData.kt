/*
 * Response wrapper whose payload is a single String.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean

data class ApplyRefundResultData(
    var data: String,
): CommonBaseBean()
