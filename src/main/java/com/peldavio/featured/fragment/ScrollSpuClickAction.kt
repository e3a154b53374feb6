/*
 * Builds the click handler for one goods item in a horizontal channel: after a network check it
 * sends event 120212 with the item's rci and spuId, the caller's index and the fragment's ids,
 * then opens goods detail.
 */
package com.peldavio.featured.fragment

import android.widget.LinearLayout
import com.peldavio.common.bean.CampaignSpuInfo
import app.route.MallRouter
import track.TrackEventBuilder
import app.util2.NetworkChecker

internal fun ScrollSpuClickAction(
    spuInfo: CampaignSpuInfo,
    fragment: CampaignPagerHorizontalFragment,
    index: Int,
) = { it: LinearLayout ->
    if (NetworkChecker.checkNetwork()) {
        TrackEventBuilder.create("120212").rci(spuInfo.rci).
            subjectId(fragment.subjectId).channelId(fragment.channelData.channelId)
            .spuId(spuInfo.spuId).parentPosition(fragment.parentPosition).index(index).send()
        MallRouter.openGoodsDetail(spuInfo.spuId, spuInfo.rci)
    }
}
