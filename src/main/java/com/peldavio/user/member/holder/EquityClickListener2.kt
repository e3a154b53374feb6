/*
 * Handles a tap on an equity entry. Fast repeat taps are dropped, and a non-empty schema goes
 * straight to the deep-link dispatcher. Otherwise a click event may be queued and an H5 page
 * opened. The page address is the base url with birthDay (only when non-empty), equityId,
 * interestsId and giftStatus added as query parameters, using '?' for the first one and '&' after
 * that.
 */
package com.peldavio.user.member.holder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.route.WebRouter
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.member.EquityItem
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

class EquityClickListener2(
    val equityItem: EquityItem,
    val holder: SimpleBindingHolder<*>,
    val interestsId: String,
    val url: String,
    val birthday: String,
    val giftStatus: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return

        // A schema takes priority: the event and the H5 page below are both skipped.
        if (!TextUtils.isEmpty(equityItem.schema)) {
            val uri = Uri.parse(equityItem.schema)
            DeepLinkDispatcher.handleUri(holder.context, uri)
            return
        }

        // 埋点
        val trackerData = TrackerDataManager.createTrackerData().apply {
            // equityId is set only when non-null, and interestsId only when non-empty.
            equityItem.equityId?.let { setEquityId(it.toString()) }
            if (this@EquityClickListener2.interestsId.isNotEmpty()) {
                setInterestsId(this@EquityClickListener2.interestsId)
            }
        }
        // The event is queued only when the collect switch state is 1 and the RouteUtils check
        // returns false.
        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
            val trackerBean = TrackerDataManager.createTrackerBean(2, "", trackerData)
            FBTrackerUploadManager.instance.addTracker(trackerBean)
        }

        // 拼装 H5 地址
        val targetUrl = buildString {
            // 基础 URL
            append(url)

            // 追加 birthday
            if (url.contains("?")) {
                if (birthday.isNotEmpty()) {
                    append("&birthDay=").append(birthday)
                }
            } else {
                if (birthday.isNotEmpty()) {
                    append("?birthDay=").append(birthday)
                }
            }

            // 追加 equityId
            if (contains("?")) {
                append("&equityId=")
            } else {
                append("?equityId=")
            }
            // After this step the builder always holds '?', so interestsId and giftStatus always
            // take '&'. Example: url "a/b" with birthday "0101" and equityId 5 gives
            // "a/b?birthDay=0101&equityId=5&interestsId=...&giftStatus=...".
            append(equityItem.equityId)

            // 追加 interestsId
            if (contains("?")) {
                append("&interestsId=").append(interestsId)
            } else {
                append("?interestsId=").append(interestsId)
            }

            // 追加 giftStatus
            if (contains("?")) {
                append("&giftStatus=").append(giftStatus)
            } else {
                append("?giftStatus=").append(giftStatus)
            }
        }

        // The built address is opened, with the unmodified base url passed as the second argument.
        WebRouter.openWebViewWithRequest(targetUrl, url)
    }
}
