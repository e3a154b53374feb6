/*
 * Carries one month string, empty by default, inside a DateScopeData month list.
 */
package com.peldavio.common.bean.featured

data class DataMouthData(
    var month: String = "",
)
