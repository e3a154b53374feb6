/*
 * Binds one tab title in a tab strip. A click sends a tracking event carrying the tabId and then
 * reports the position and tab data to an optional listener. The selected state, read from
 * data.isSelect, switches the title font between medium and light and shows or hides firstView.
 */
package com.peldavio.featured.holder

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleLayoutBinding
import com.peldavio.account.R
import com.peldavio.common.bean.featured.TabInfo
import com.peldavio.data.manager.TrackerDataManager
import track.TrackEventBuilder
import viewutil.ViewUtils
import app.util2.setDebounceClickListener

class ItemSingleTopHolder(val binding: SimpleLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TabInfo, listener: OnTabClickListener?, position: Int) {
        val titleView = binding.secondView as AppCompatTextView
        titleView.text = data.title
        binding.root.setDebounceClickListener {
            val builder = TrackEventBuilder("120306")
            val tabId = data.tabId
            // Tracker data is created only when the builder has none, so the tabId always has an
            // object to go on.
            if (builder.trackerData == null) {
                builder.trackerData = TrackerDataManager.createTrackerData()
            }
            if (!TextUtils.isEmpty(tabId)) {
                builder.trackerData?.setTabId(tabId)
            }
            builder.send()
            // The event is sent even when listener is null. Only the callback is skipped.
            listener?.onTabClick(position, data)
        }
        // Both branches set the font and the visibility, so a recycled holder always shows the
        // current selection.
        if (data.isSelect) {
            titleView.typeface =
                titleView.resources.getFont(R.font.source_han_sans_cn_medium)
            ViewUtils.setVisible(binding.firstView, true)
        } else {
            titleView.typeface =
                titleView.resources.getFont(R.font.source_han_sans_cn_light)
            ViewUtils.setVisible(binding.firstView, false)
        }
    }

    interface OnTabClickListener {
        fun onTabClick(position: Int, data: TabInfo)
    }
}
