/*
 * Retrofit callback for lottery history that passes the records and the activity's event id to its
 * share dialog.
 */
package com.peldavio.event.detail.activity

import com.peldavio.common.bean.LotteryHistoryBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LotteryHistoryCallback2(val activity: LotteryActivity) : Callback<LotteryHistoryBean> {

    override fun onFailure(call: Call<LotteryHistoryBean>, t: Throwable) {
        // Failures are only printed, and the dialog stays unchanged.
        t.printStackTrace()
    }

    override fun onResponse(call: Call<LotteryHistoryBean>, response: Response<LotteryHistoryBean>) {
        val lotteryHisBean = response.body()
        // A missing body, as with an HTTP error, or any code other than 2000 shows nothing. A null
        // dialog also skips display.
        if (lotteryHisBean != null && lotteryHisBean.code == 2000) {
            val dialog = activity.shareDialog
            val listData = lotteryHisBean.data
            val drawId = activity.eventId
            dialog?.showRecords(drawId, listData)
        }
    }
}
