/*
 * Wraps a mutable list of DateScopeData entries, empty by default, and extends CommonBaseBean.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class DateScopeBean(
    var data: ArrayList<DateScopeData> = arrayListOf()
) : CommonBaseBean()
