/*
 * Holds merge date, time and description strings, plus an isMerge Int defaulting to 0.
 */
package com.peldavio.common.bean.mall.refund

data class CheckMergeLogisticData(
    var takeMergeDate:String = "",
    var takeMergeTime:String = "",
    var desc:String = "",
    var isMerge:Int = 0,
)
