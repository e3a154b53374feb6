/*
 * Declares Retrofit POST endpoints for listing sign-in calendar data and adding a sign-in. Each
 * takes a raw RequestBody and returns LiveData, so the Retrofit instance needs a LiveData call
 * adapter.
 */
package com.peldavio.account.sign

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.sign.CalendarSignInBean
import com.peldavio.common.bean.sign.SignCalendarBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SignCalendarApi {


    /**
     * 签到日历 列表
     */
    @POST("sign/calendar/list")
    fun listCalendarSign(@Body body: RequestBody?): LiveData<SignCalendarBean?>?

    /**
     * 签到日历 签到
     */
    @POST("sign/calendar/add")
    fun addCalendarSign(@Body body: RequestBody?): LiveData<CalendarSignInBean?>?
}
