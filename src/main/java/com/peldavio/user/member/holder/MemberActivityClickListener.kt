/*
 * Click handler for an activity tile in MemberBannerSizeHolder. It drops fast repeat clicks, sends
 * a click tracking event with the activity id, position and URL, and then opens the activity's app
 * URL via the deep-link dispatcher.
 */
package com.peldavio.user.member.holder

import android.net.Uri
import android.view.View
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.member.MemberActivityPubInfo
import app.util2.FastClickUtil

/**
 * 活动事件
 */
class MemberActivityClickListener(
    val holder: MemberBannerSizeHolder,
    val info: MemberActivityPubInfo,
    val position: Int,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Checked first, so a rapid second tap sends neither tracking nor navigation.
        if (FastClickUtil.isFastClick(v)) {
            return
        }

        if (info != null) {
            android.support.v4.media.TrackHelper.startEvent("", "eventId", "").apply {
                setActivityId(info.activityId)
                setPosition(this@MemberActivityClickListener.position)
                setUrl(info.appUrl)
            }.trackClick()

            DeepLinkDispatcher.handleUri(holder.context, Uri.parse(info.appUrl))
        }
    }
}
