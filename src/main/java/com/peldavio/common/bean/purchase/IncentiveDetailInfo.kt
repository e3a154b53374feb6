/*
 * One incentive change record: id, time as display text, title and a Float changeAmount.
 */
package com.peldavio.common.bean.purchase

data class IncentiveDetailInfo(
    var id: String = "",
    var recordTimeStr: String = "",
    var title: String = "",
    var changeAmount: Float = 0f
)
