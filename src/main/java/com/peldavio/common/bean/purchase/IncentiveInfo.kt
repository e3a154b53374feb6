/*
 * Incentive summary values, all kept as strings and defaulting to empty text.
 */
package com.peldavio.common.bean.purchase

data class IncentiveInfo(
    var subtitle: String = "",//副标题
    var remainingIncentive: String = "",//剩余激励
    var totalIncentive: String = ""//激励总额
)
