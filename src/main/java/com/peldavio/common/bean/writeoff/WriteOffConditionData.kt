/*
 * Wraps a required WriteOffConditionListData payload in a CommonBaseBean.
 */
package com.peldavio.common.bean.writeoff

import com.peldavio.base.bean.CommonBaseBean

data class WriteOffConditionData(
    var data: WriteOffConditionListData
) : CommonBaseBean()
