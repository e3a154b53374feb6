package com.peldavio.account.sign

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.sign.CalendarSignInBean
import com.peldavio.common.bean.sign.SignCalendarBean
import dj.a_2
import dj.o_2
import okhttp3.RequestBody

/**
 * Both calls take a possibly-null request body and return LiveData holding a possibly-null bean.
 */
interface SignCalendarApi {


    /**
     * 签到日历 列表
     */
    @o_2("sign/calendar/list")
    fun listCalendarSign(@a_2 body: RequestBody?): LiveData<SignCalendarBean?>?

    /**
     * 签到日历 签到
     */
    @o_2("sign/calendar/add")
    fun addCalendarSign(@a_2 body: RequestBody?): LiveData<CalendarSignInBean?>?
}
