/*
 * Extends CommonBaseBean with a single required, non-null String payload named data.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean

data class ApplyReturnsWayBean(
    var data:String,
) : CommonBaseBean()
