/*
 * Binds one hot topic row: its rank number, its name with a # prefix, an optional tag image and a
 * tap handler. On tap the handler builds tracker data, uploads event 180107 when tracking mode
 * allows, and then opens the topic list.
 */
package com.peldavio.search.holder

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.search.databinding.ItemSearchHotTopicBinding
import app.common.image.GlideLoader
import app.route.FabsRouter
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.search.HotSearchTalk
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import androidx.compose.foundation.layout.TrackerSwitch

class ItemSearchTopicHolder(val binding: ItemSearchHotTopicBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    fun bind(talkData: HotSearchTalk) {
        binding.titleText.text = talkData.talkSort.toString()
        (binding.footerView as AppCompatTextView).text = "#" + talkData.talkName

        // An empty tagImg skips the image load and leaves the image view as it was.
        if (!TextUtils.isEmpty(talkData.tagImg)) {
            val contentView = binding.contentView as AppCompatImageView
            GlideLoader.loadWithPlaceholderColor(contentView.context, contentView, talkData.tagImg)
        }

        binding.rootLayout.setDebounceClickListener {
            var fbTrackerData: FBTrackerData? = null
            val talkId = talkData.talkId
            // Tracker data is built only for a non-empty talkId. Otherwise the router gets a null
            // payload.
            if (!talkId.isNullOrEmpty()) {
                fbTrackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(talkId)) {
                    fbTrackerData?.talkId = talkId
                }
            }
            // The upload happens only when trackMode is 1. The topic list opens in every case.
            if (TrackerSwitch.trackMode == 1) {
                val router = RouteUtils.createRouter("180107", "eventId", "180107")
                router.payload = fbTrackerData
                router.upload(2)
            }
            FabsRouter.openTalkList(talkData.talkId, "")
        }
    }
}
