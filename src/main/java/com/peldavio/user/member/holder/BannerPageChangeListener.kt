/*
 * Reports banner exposures as pages are selected, at most once per distinct image string. The
 * selected item's image becomes the holder's currentImage, and the holder's imageCountMap records
 * which images were already reported. Scroll-state and data-change callbacks do nothing.
 */
package com.peldavio.user.member.holder

import com.peldavio.common.bean.member.MemberHomeData
import app.purchase.listener.BannerPageCallback
import track.TrackEventBuilder

class BannerPageChangeListener(
    private val holder: MemberHomeBannerHolder,
    private val data: MemberHomeData
) :
    BannerPageCallback {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDataChanged() {
    }

    override fun onPageSelected(position: Int) {
        val data = data
        // position indexes activityList directly, so it must be within the list's bounds, or get
        // throws.
        holder.currentImage = data.activityList.get(position).image
        val currentImage = holder.currentImage
        val imageCountMap = holder.imageCountMap
        // Example: after pages 0 and 1 were shown, swiping back to page 0 finds its image in the
        // map and sends nothing. Two items with the same image share one entry, so only the first
        // is reported.
        if (imageCountMap.containsKey(currentImage)) {
            return
        }
        // Only the key matters here; this listener never reads the stored 0.
        holder.imageCountMap.put(holder.currentImage, 0)
        val pageName = ""
        val elementName = data.activityList.get(position).image
        TrackEventBuilder(pageName).apply {
            setElementName(elementName)
            setUrl(this@BannerPageChangeListener.data.activityList.get(position).appUrl)
            setPosition(position)
            setActivityId(this@BannerPageChangeListener.data.activityList.get(position).activityId)
        }.trackExposure()
    }
}
