/*
 * Holds a required phone and list of condition items, with result defaulting to zero and
 * countryCode to "+86".
 */
package com.peldavio.common.bean.writeoff

import com.peldavio.base.bean.CommonBaseBean

data class WriteOffConditionListData(
    var phone: String,
    var result: Int = 0,
    var countryCode: String = "+86",
    var items: List<WriteOffConditionBean>
) : CommonBaseBean()
