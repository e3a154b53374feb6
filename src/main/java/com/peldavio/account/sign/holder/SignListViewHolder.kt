/*
 * Binds one activity entry to a reused sign list row: the ring color, the subtitle and the title.
 * When the entry has a jump URL, the row shows an arrow and gets a debounced click handler. On
 * click, the handler fills the tracker payload from TrackerDataManager with the formatted day and
 * the URL. It uploads event 120902 only when the collect switch is on, then opens the URL as a
 * deep link from the row. Entries without a URL clear the arrow and the listener, so a recycled
 * row keeps no stale click.
 */
package com.peldavio.account.sign.holder

import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.sign.ActivityList
import com.peldavio.common.view.SignRingView
import com.peldavio.data.manager.TrackerDataManager
import binding.ItemSignListBinding
import app.util2.DateUtil
import app.util2.setDebounceClickListener
import ext.visible

class SignListViewHolder(val binding: ItemSignListBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(data: ActivityList, time:Long){
        (binding.spacer as SignRingView).setColor("#"+data.colorValue)
        binding.subtitle.text = data.title
        binding.title.text = data.content
        // 设置跳转
        if (!TextUtils.isEmpty(data.jumpUrl)) {
            binding.ivArrow.visible(true)
            binding.root.setDebounceClickListener{
                val eventDate = DateUtil.formatDate(time, "yyyy-MM-dd")
                val payload = TrackerDataManager.getTrackerData()
                // An empty formatted date leaves whatever d_time the payload already held.
                if (!TextUtils.isEmpty(eventDate)) {
                    payload.d_time = eventDate
                }
                if (!TextUtils.isEmpty(data.jumpUrl)) {
                    payload.appUrl = data.jumpUrl
                }
                // The tracking event is sent only when the collect switch state is 1. The deep
                // link below opens either way.
                if (EventCollectSwitch.state==1){
                    val event = RouteUtils.createRouter("120902", "eventId", "120902")
                    event.trackerData = payload
                    event.upload(2)
                }
                com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(binding.root, "binding.root.context", Uri.parse(data.jumpUrl))
            }
        } else {
            // Rows without a jumpUrl hide the arrow and drop any click listener of a row bound
            // before.
            binding.ivArrow.visible(false)
            binding.root.setOnClickListener(null)
        }
    }
}
