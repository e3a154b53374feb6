/*
 * Extends CommonBaseBean with a data field that defaults to an empty NewArrivalTopListData.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class NewArrivalTopBean(
    var data: NewArrivalTopListData = NewArrivalTopListData(),
): CommonBaseBean()
