/*
 * Handles the Retrofit result of a vote request. A body with code 2000 is posted on the
 * event_refresh_lottery_vote_detail bus channel. A body with code 4012 posts an empty string on
 * event_refresh_lottery_detail. Every non-null body then shows its msg as a toast, whatever its
 * code. A network failure only prints the stack trace.
 */
package com.peldavio.event.detail.holder

import com.peldavio.common.bean.event.EventVoteBean
import com.jeremyliao.liveeventbus.LiveEventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.click2.ToastUtils2
class EventVoteCallback : Callback<EventVoteBean> {

    override fun onFailure(call: Call<EventVoteBean>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<EventVoteBean>, response: Response<EventVoteBean>) {
        val body = response.body()
        // Retrofit returns a null body for non-2xx responses, so those end here with no toast and
        // no bus post.
        if (body != null) {
            val code = body.code
            if (code == 2000) {
                LiveEventBus.get("event_refresh_lottery_vote_detail", EventVoteBean::class.java)
                    .post(body)
                ToastUtils2.show(body.msg, false)
            } else if (code == 4012) {
                LiveEventBus.get("event_refresh_lottery_detail", String::class.java).post("")
                ToastUtils2.show(body.msg, false)
            } else {
                ToastUtils2.show(body.msg, false)
            }
        }
    }
}
