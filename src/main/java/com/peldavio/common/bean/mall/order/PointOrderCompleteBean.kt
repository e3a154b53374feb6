/*
 * Wraps PointOrderCompleteData in a CommonBaseBean, defaulting data to a new instance.
 */
package com.peldavio.common.bean.mall.order

import com.peldavio.base.bean.CommonBaseBean

data class PointOrderCompleteBean(
    var data:PointOrderCompleteData = PointOrderCompleteData()
) : CommonBaseBean()
