/*
 * Wraps a mutable list of ReportReasonBean items in a CommonBaseBean, and a list must always be
 * supplied because it has no default.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class ReportReasonListData(
    var data: MutableList<ReportReasonBean>,
) : CommonBaseBean() {
    override fun toString(): String {
        return "ReportReasonListData(data=$data)"
    }
}
