/*
 * Extends CommonBaseBean with a required, non-null ApplyReturnsData held in data.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean

data class ApplyReturnsBean(
    var data: ApplyReturnsData
) : CommonBaseBean()
