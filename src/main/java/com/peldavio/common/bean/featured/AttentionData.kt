/*
 * Holds one integer result, zero by default, and extends CommonBaseBean.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class AttentionData(
    var data: Int = 0
):CommonBaseBean()
