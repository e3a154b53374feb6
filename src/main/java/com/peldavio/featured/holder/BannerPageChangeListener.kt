/*
 * Tracks page changes of a campaign banner row. Each selection records a 1-based play state, the
 * selected position and its cover URL on the holder, and sends an exposure event only the first
 * time that URL is seen, using the holder's positionMap as the seen-set. When scrolling settles,
 * the holder's release task is posted unless a video is playing.
 */
package com.peldavio.featured.holder

import com.peldavio.common.bean.featured.NewFeaturedItemCampaign
import app.purchase.listener.BannerPageCallback
import track.TrackEventBuilder

class BannerPageChangeListener(
    val campaign: NewFeaturedItemCampaign,
    val banner: CampaignVideoHolder
) : BannerPageCallback {
    /**
     * @param position 当前选中的项
     */
    override fun onPageSelected(position: Int) {
        // The play state is the 1-based page number: with realCount 5, positions 0, 2 and 4 give
        // 1, 3 and 5.
        if (position == banner.binding.banner.realCount - 1) {
            banner.playState = banner.binding.banner.realCount
        } else if (position == 0) {
            banner.playState = 1
        } else {
            banner.playState = position + 1
        }
        banner.playPosition = position
        banner.cachedUrl = campaign.images[position].coverImage
        // Two pages with the same cover URL share one map entry, so only the first of them sends
        // an event.
        if (!banner.positionMap.containsKey(
                banner.cachedUrl
            )
        ) {
            banner.positionMap[banner.cachedUrl] = 0
        } else {
            return
        }
        val event = TrackEventBuilder("120104")
        event.setTargetId(campaign.images[position].targetId)
        event.setPosition(banner.layoutPosition)
        event.setIndex(position)
        event.setImageUrl(campaign.images[position].coverImage)
        event.setAppUrl(campaign.images[position].appUrl)
        event.send()
    }

    override fun onDataChanged() {
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Posts releaseTask only after scrolling reaches state 0, and only while the banner
        // auto-loops, that is while no video of the row is playing.
        if (state == 0) {
            if (banner.isVideoPlaying == true) {
                return
            }
            banner.mainHandler.post(banner.releaseTask)
        }
    }
}
