/*
 * A list of poster entries sharing one qrcodeUrl, with an isLast flag defaulting false.
 */
package com.peldavio.common.bean.purchase

data class IncentivePosterData(
    var qrcodeUrl:String = "",
    var posterInfoVoList:ArrayList<IncentivePosterVo> = arrayListOf(),
    var isLast:Boolean = false
)
