/*
 * Response bean holding a list of NewArrivalHistoryInfo entries, with no default value.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class NewArrivalListData(
    var pointInfoVoList: List<NewArrivalHistoryInfo>
) : CommonBaseBean()
