package com.peldavio.common.bean.sign

import com.peldavio.base.bean.CommonBaseBean

/**
 * 日历签到结果
 */
data class CalendarSignInBean(
    var data: CalendarSignInData = CalendarSignInData(),
) : CommonBaseBean()
