/*
 * One group of designer values under a single key string, empty by default.
 */
package com.peldavio.indexablerv

data class DesignerCooperationInfo(
    var key: String = "",
    var values: ArrayList<DesignerCooperationValue> = arrayListOf()
)
