/*
 * Carries a calendar's title, month, item list, share data and copywriting name as one
 * Serializable value.
 */
package com.peldavio.common.bean.sign

import com.peldavio.common.bean.share.ShareBean

import java.io.Serializable

/**
 * Every field has an empty default, so a no-argument instance can be built.
 */
data class SignCalendarInfo(
    var title: String = "",
    var calendarMonth: String = "",
    var calendarList: ArrayList<CalendarItemInfo> = arrayListOf(),
    var shareInfo: ShareBean = ShareBean(),
    var copywritingName: String = "",
) : Serializable
