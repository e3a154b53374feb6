/*
 * Handles a tap on a banner item by first reporting a click event for it and then opening the
 * item's app URL through the deep-link dispatcher with the home banner holder's context.
 */
package com.peldavio.user.member.holder

import android.net.Uri
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.member.MemberActivityPubInfo
import track.TrackEventBuilder

class BannerItemClickListener(private val holder: MemberHomeBannerHolder) :
    MemberActivityBannerHolder.OnBannerClickListener {

    override fun onBannerClick(
        item: MemberActivityPubInfo,
        position: Int
    ) {
        val pageName = ""
        // The item's image string is reported as the element name, and the page name is empty.
        val elementName = item.image
        TrackEventBuilder(pageName).apply {
            setElementName(elementName)
            setUrl(item.appUrl)
            setPosition(position)
            setActivityId(item.activityId)
        }.trackClick()
        DeepLinkDispatcher.handleUri(holder.context, Uri.parse(item.appUrl))
    }
}
