/*
 * Holds a list of incentive detail records plus an isLast flag, both empty or false by default.
 */
package com.peldavio.common.bean.purchase

data class IncentiveDetailData(
    var isLast: Boolean = false,
    var incentiveDetailVoList: ArrayList<IncentiveDetailInfo> = arrayListOf()
)
