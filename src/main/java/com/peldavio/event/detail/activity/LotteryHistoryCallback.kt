/*
 * Receives the lottery-history reply for one tapped view. When the body is present with code 2000,
 * it builds a LotteryRecordDialog, stores it as the activity's shareDialog, fills it with the
 * records for the event and shows it. On any other reply or a failure, no dialog appears.
 */
package com.peldavio.event.detail.activity

import android.widget.TextView
import com.peldavio.common.bean.LotteryHistoryBean
import com.peldavio.common.bean.LotteryHistoryItemData
import com.peldavio.event.detail.dialog.LotteryRecordDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LotteryHistoryCallback(
    private val textView: TextView,
    private val activity: LotteryActivity,
    private val eventId: String
) : Callback<LotteryHistoryBean> {
    override fun onFailure(call: Call<LotteryHistoryBean>, t: Throwable) {
        // The failure path also restores clickability; without it, the view disabled by
        // InstantLotteryClickListener would stay unclickable.
        textView.postDelayed({
            textView.isClickable = true
        }, 1000L)
        t.printStackTrace()
    }

    override fun onResponse(call: Call<LotteryHistoryBean>, response: Response<LotteryHistoryBean>) {
        val body = response.body()
        if (body != null && body.code == 2000) {
            val recordDialog = LotteryRecordDialog(activity.activity)
            activity.shareDialog = recordDialog
            val data: ArrayList<LotteryHistoryItemData> = body.data
            recordDialog.showRecords(eventId, data)
            activity.shareDialog?.show()
        }
        textView.postDelayed({
            textView.isClickable = true
        }, 1000L)
    }
}
