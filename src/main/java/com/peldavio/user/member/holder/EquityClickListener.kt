/*
 * Click handler for one equity entry. It builds tracker data from the equity id and the holder's
 * interests id. It queues a tracker upload only when the event-collect switch is 1 and the
 * route-parameter check returns false. It then forwards the click to the optional callback with
 * the holder's content view, the item and its position.
 */
package com.peldavio.user.member.holder

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.member.EquityItem
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

class EquityClickListener(
    private val equity: EquityItem,
    private val holder: EquityViewHolder,
    private val callback: EquityViewHolder.OnEquityClickListener?,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val equityItem = equity
        val holder = holder
        val callback = callback
        val equityId = equityItem.equityId
        val builder = TrackerDataManager.createTrackerData()
        // A null equityId leaves the builder's field unset; otherwise its string form is used.
        equityId?.let { builder.equityId = it.toString() }
        val interestsId = holder.interestsId
        // An empty interests id is not written to the builder.
        if (!TextUtils.isEmpty(interestsId)) {
            builder.interestsId = interestsId
        }

        // 上报埋点
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(
                "", "eventId", "",
                "eventId", "", "0"
            )
        ) {
            val bean = TrackerDataManager.createTrackerBean(2, "", builder)
            FBTrackerUploadManager.instance.addTracker(bean)
        }

        // The content view is cast to AppCompatTextView, and the cast throws if the layout holds
        // another view type. The callback runs whether or not a tracker was queued, and is skipped
        // only when callback is null.
        callback?.onEquityClick(holder.binding.contentView as AppCompatTextView, equityItem, position)
    }
}
