/*
 * Wraps the two sign-in calendar calls of SignCalendarApi. Each call puts one field (time or
 * calendarDay) into a JSON body and returns the API's LiveData. Any exception while creating the
 * API or building the body is printed and gives null, so callers check for null before observing.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.account.sign.SignCalendarApi
import com.peldavio.common.bean.sign.CalendarSignInBean
import com.peldavio.common.bean.sign.SignCalendarBean
import org.json.JSONObject

/**
 * Requests of the sign-in calendar. Null when the request body could not be built.
 */
class SignCalendarViewModel : ViewModel() {

    /** 签到日历列表，time 为当前时间的毫秒数 */
    fun getCalendarList(time: String): LiveData<SignCalendarBean?>? = try {
        ApiClient.getInstance().create(SignCalendarApi::class.java)
            .listCalendarSign(AppHelper.jsonObjectToBody(JSONObject().put("time", time)))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** 签到，day 为 yyyy-MM-dd */
    fun signIn(day: String): LiveData<CalendarSignInBean?>? = try {
        // The day string is passed on unchecked, so keeping it in yyyy-MM-dd form is up to the
        // caller.
        ApiClient.getInstance().create(SignCalendarApi::class.java)
            .addCalendarSign(AppHelper.jsonObjectToBody(JSONObject().put("calendarDay", day)))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
