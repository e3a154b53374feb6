/*
 * Groups take address, contact and country code with three ReturnTime slot lists and WayInfo
 * options.
 */
package com.peldavio.common.bean.mall.refund

data class ReturnWayBean(
    var takeAddress: String = "",
    var takeName: String = "",
    var takePhone: String = "",
    var countryCode: String = "",
    var secondTakeTimes: ArrayList<ReturnTime> = arrayListOf(),
    var thirdTakeTimes: ArrayList<ReturnTime> = arrayListOf(),
    var todayTakeTimes: ArrayList<ReturnTime> = arrayListOf(),
    var wayList: ArrayList<WayInfo> = arrayListOf(),
    var nonMemberReturnCopywriting: String = "",
    var refundMsg: String = ""
)
