/*
 * Groups month entries under one year string, and both default to empty.
 */
package com.peldavio.common.bean.featured

data class DateScopeData (
    var year: String = "",
    var monthList: ArrayList<DataMouthData> = arrayListOf()
)
