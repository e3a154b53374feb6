/*
 * Holds one reason entry with an id, a name, a parent id, a sort order and a selection flag, each
 * with a default value.
 */
package com.peldavio.common.bean.user

data class ReportReasonBean(
    var dictId: String = "",
    var dictName: String = "",
    var parentId: String = "",
    var sorting: Int = 0,
    var hasSelect: Boolean = false,

    ) {
    override fun toString(): String {
        return "ReportReasonBean(dictId=$dictId, dictName=$dictName, parentId=$parentId, sorting=$sorting, hasSelect=$hasSelect)"
    }
}
