/*
 * Wraps a nullable IntegralDialogInfo, which callers must always pass, in a CommonBaseBean.
 */
package com.peldavio.common.bean.order

import com.peldavio.base.bean.CommonBaseBean

data class IntegralDialogBean(
    var data: IntegralDialogInfo?
) : CommonBaseBean()
