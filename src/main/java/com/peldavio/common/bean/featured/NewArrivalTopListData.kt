/*
 * Pairs an integer calendarSwitch, default zero, with an initially empty list of new-arrival
 * entries.
 */
package com.peldavio.common.bean.featured

data class NewArrivalTopListData(
    var calendarSwitch: Int = 0,
    var topicHeadList: ArrayList<NewArrivalTopData> = ArrayList()
)
