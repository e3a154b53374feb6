/*
 * Describes one day in the sign-in calendar: its timestamp, status, texts, activities and whether
 * it is selected.
 */
package com.peldavio.common.bean.sign

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing an instance also serializes each nested ActivityList, which is itself Serializable.
 */
data class CalendarItemInfo(
    /**
     * 日历日期时间戳
     */
    var calendarDay: Long = 0L,

    /**
     * 状态
     */
    var status: Int = 0,

    /**
     * 状态文案
     */
    var statusText: String = "",

    /**
     * 白底文案
     */
    var defaultCopy: String = "",

    /**
     * 活动列表
     */
    var activityList: ArrayList<ActivityList> = arrayListOf(),

    /**
     * 是否选中
     */
    var selected: Boolean = false
) : Serializable
