package com.peldavio.common.bean.sign

import com.peldavio.base.bean.CommonBaseBean

/**
 * 签到日历页
 */
data class SignCalendarBean(
    var data: SignCalendarInfo = SignCalendarInfo(),
) : CommonBaseBean()
