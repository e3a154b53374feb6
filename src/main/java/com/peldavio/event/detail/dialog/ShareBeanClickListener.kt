/*
 * Click handler that asks the server whether the invite exchange is allowed for builder.eventId.
 * Only on a 2000 reply does it report a tracking event and open the share sheet with
 * builder.shareBean. Any other code shows the server message as a toast, and network failures only
 * print the stack trace.
 */
package com.peldavio.event.detail.dialog

import app.net.AppHelper
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.compose.foundation.layout.EventCollectSwitch
import app.event.api.EventApiService
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.TrackerDataManager
import app.network.ApiClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.click2.ToastUtils2

/**
 * Validates the invite exchange, then tracks the event and opens the share sheet.
 */
class ShareBeanClickListener(private val builder: LotteryShareDialogBuilder): (LinearLayout) -> Unit {

    override fun invoke(it: LinearLayout) {
        // The request body is a JSON object holding only eventId, and each click sends a new
        // request.
        ApiClient.getInstance().create(EventApiService::class.java)
            .validateInviteExchange(AppHelper.jsonObjectToBody(JSONObject().put("eventId", builder.eventId)))
            .enqueue(object: Callback<CommonBaseBean> {
                override fun onFailure(call: Call<CommonBaseBean>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<CommonBaseBean>, response: Response<CommonBaseBean>) {
                    // A response without a body is silently dropped.
                    response.body()?.let { x ->
                        if (x.code == 2000) {
                            // With an empty miniId, nothing happens after a successful check: no
                            // tracking and no share sheet.
                            if (!TextUtils.isEmpty(builder.shareBean.miniId)) {
                                val data = TrackerDataManager.createTrackerData()
                                if (!TextUtils.isEmpty(builder.eventId)) {
                                    data.setEventId(builder.eventId)
                                }
                                // Tracking is only reported when the switch is on
                                if (EventCollectSwitch.state == 1) {
                                    val event = RouteUtils.createRouter(
                                        "190216",
                                        "eventId",
                                        "190216"
                                    )
                                    event.trackerData = data
                                    event.upload(2)
                                }
                                // The reply arrives asynchronously, so the activity may already be
                                // destroyed; in that case sharing is skipped.
                                if (!builder.activity.isDestroyed) {
                                    ShareUtils.share(builder.activity, builder.shareBean)
                                }
                            }
                        } else {
                            ToastUtils2.show(x.msg, false)
                        }
                    }
                }

            })
    }

}
