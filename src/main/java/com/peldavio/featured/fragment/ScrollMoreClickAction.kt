/*
 * Builds the click handler for a horizontal channel's more entry, which after a network check
 * sends event 120214 with the fragment's subject, channel, parentPosition and index, then opens
 * that channel's goods list.
 */
package com.peldavio.featured.fragment

import android.widget.LinearLayout
import app.route.FeaturedRouter
import track.TrackEventBuilder
import app.util2.NetworkChecker

internal fun ScrollMoreClickAction(
    fragment: CampaignPagerHorizontalFragment,
) = { it: LinearLayout ->
    if (NetworkChecker.checkNetwork()) {
        TrackEventBuilder.create("120214").subjectId(fragment.subjectId).
            channelId(fragment.channelData.channelId)
            .parentPosition(fragment.parentPosition).index(fragment.index).send()
        FeaturedRouter.openFeaturedSingleSpuDefault(fragment.channelData.channelId,
            fragment.channelData.channelName, 0, 6, 6)
    }
}
