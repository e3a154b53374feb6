/*
 * Wraps a required, non-null ReturnWayBean as data, extending CommonBaseBean.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean

data class ReturnWayData(var data: ReturnWayBean): CommonBaseBean()
