/*
 * Shows a member card copywriting title as text. On a debounced tap it uploads a tracking event
 * and opens the item's app link through the deep-link dispatcher.
 */
package com.peldavio.user.mine.holder

import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTextBinding
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mine.MemberCardCopyWritingInfoVoList
import com.peldavio.data.manager.TrackerDataManager

class ItemMineBannerText(val binding: CommonTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MemberCardCopyWritingInfoVoList) {
        (binding.contentView as AppCompatTextView).text = data.mainTitle
        binding.root.setDebounceClickListener {
            // An empty or null appUrl makes the whole tap do nothing, so there is no tracking and
            // no navigation.
            if (!TextUtils.isEmpty(data.appUrl)) {
                val url = data.appUrl
                val trackerData = TrackerDataManager.createTrackerData()
                // Inside the outer check the url is already non-empty, so appUrl is always set at
                // this point.
                if (!TextUtils.isEmpty(url)) {
                    trackerData.appUrl = url
                }
                // Only a switch state of 1 uploads the event; the link is opened whatever the
                // state is.
                if (EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createEvent("", "eventId", "")
                    event.data = trackerData
                    event.upload(2)
                }
                val appDeepLink = Uri.parse(data.appUrl)
                DeepLinkDispatcher.handleUri(binding.root.context, appDeepLink)
            }
        }
    }


}
