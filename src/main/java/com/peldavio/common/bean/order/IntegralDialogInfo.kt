/*
 * Holds dialog texts, an Int point count defaulting to 0, and IntegralDialogItemInfo entries.
 */
package com.peldavio.common.bean.order

data class IntegralDialogInfo(
    var title: String = "",
    var acquirePoint: Int = 0,
    var subTitle: String = "",
    var acquirePointDesc: String = "",
    var orderItems: ArrayList<IntegralDialogItemInfo> = ArrayList(),
)
