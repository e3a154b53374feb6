/*
 * Wraps one FabValueData as data, on top of what CommonBaseBean holds.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class FabValueBean(
    var data: FabValueData
) : CommonBaseBean()
