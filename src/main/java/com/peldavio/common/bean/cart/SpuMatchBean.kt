/*
 * Wraps match data, which has no default and must be supplied.
 */
package com.peldavio.common.bean.cart

import com.peldavio.base.bean.CommonBaseBean

data class SpuMatchBean(
    var data: SpuMatchData
) : CommonBaseBean()
