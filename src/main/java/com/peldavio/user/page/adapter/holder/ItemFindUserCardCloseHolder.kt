/*
 * Binds the closing card of a user suggestion strip, showing two avatars and a label. Tapping the
 * label records a tracking event for the user. It then posts an empty string on the
 * user_page_close_find_user bus channel.
 */
package com.peldavio.user.page.adapter.holder

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import ui.binding.MultiRootBinding2
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.data.manager.TrackerDataManager
import com.jeremyliao.liveeventbus.LiveEventBus

class ItemFindUserCardCloseHolder(
    val binding: MultiRootBinding2,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: FollowBean,
    ) {
        GlideLoader.loadAvatar(binding.root.context, binding.firstView as AppCompatImageView, data.miniAvatar)
        GlideLoader.loadAvatar(binding.root.context, binding.secondView as AppCompatImageView, data.endAvatar)
        (binding.label as AppCompatTextView).setDebounceClickListener {
            val uid = data.uid
            val trackerData = TrackerDataManager.createTrackerData()
            // An empty uid leaves to_uid unset, while type is set to 2 in every case.
            if (!TextUtils.isEmpty(uid)) {
                trackerData.to_uid = uid
            }
            trackerData.type = 2
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createEvent("", "eventId", "")
                event.data = trackerData
                event.upload(2)
            }
            // The post happens after tracking and whether or not an upload occurred; the payload
            // is empty, so subscribers act on the event alone.
            LiveEventBus.get("user_page_close_find_user", String::class.java).post("")
        }
    }
}
