/*
 * Fills a task row with title and subtitle text, plus an action button whose colors and enabled
 * state follow isAbleClick. When the task has an appUrl, tapping the button records the link on
 * the tracker data, uploads an event if EventCollectSwitch.state is 1, and then hands the link to
 * DeepLinkDispatcher. bind must run for each row, because it resets every view it touches and
 * installs a new click listener.
 */
package com.peldavio.user.point.adapter.viewholder

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginHelper
import app.net.AppHelper
import app.purchase.binding.MultiViewBinding
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.user.PointTaskItemInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R

class PointTaskHolder(val binding: MultiViewBinding) :
    RecyclerView.ViewHolder(binding.container) {

    fun bind(data: PointTaskItemInfo) {
        (binding.thirdView as AppCompatTextView).text = data.title
        (binding.firstView as AppCompatTextView).text = data.subTitle
        val taskView = binding.secondView as AppCompatTextView

        // Only a value of exactly 1 enables the button; 0 or any other number gives the greyed
        // style and a disabled button.
        if (data.isAbleClick == 1) {
            taskView.isEnabled = true
            taskView.setTextColor(Color.WHITE)
            taskView.setBackgroundDrawable(AppHelper.loadDrawable(com.peldavio.user.R.drawable.shape_solid_031c24_corner_2_bg))
        } else {
            taskView.isEnabled = false
            taskView.setTextColor(LoginHelper.queryIntConfig(R.color.color_999999))
            taskView.setBackgroundDrawable(
                AppHelper.loadDrawable(com.peldavio.user.R.drawable.shape_edf0f0_round2)
            )
        }
        taskView.text = data.buttonTxt
        // The listener captures this call's data, so a recycled row acts on the task it last
        // showed; with a null or empty appUrl, a tap does nothing.
        taskView.setDebounceClickListener {
            if (!TextUtils.isEmpty(data.appUrl)) {
                val appUrl = data.appUrl
                val trackerData = TrackerDataManager.getTrackerData()
                if (!TextUtils.isEmpty(appUrl)) {
                    trackerData.appUrl = appUrl
                }

                // The event goes out only when EventCollectSwitch.state is 1; the deep link is handled either way.
                if (EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("174501", "eventId", "174501")
                    event.data = trackerData
                    event.upload(2)
                }

                DeepLinkDispatcher.handleUri(binding.secondView.context, Uri.parse(data.appUrl))
            }
        }

    }
}
