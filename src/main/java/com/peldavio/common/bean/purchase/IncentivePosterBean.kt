/*
 * Wraps poster data in CommonBaseBean; data has no default, so callers must supply it.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.base.bean.CommonBaseBean

data class IncentivePosterBean(
    var data:IncentivePosterData
):CommonBaseBean()
