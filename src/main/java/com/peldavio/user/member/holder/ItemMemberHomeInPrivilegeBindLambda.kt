/*
 * Handles a tap on a privilege item. If the item has a schema, it uploads a tracking event when
 * collection is switched on and dispatches the schema as a deep link. Without a schema, it builds
 * an H5 URL from memberH5Url and opens it in a web view.
 */
package com.peldavio.user.member.holder

import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.member.EquityItem
import com.peldavio.data.manager.TrackerDataManager
import app.route.WebRouter

internal class ItemMemberHomeInPrivilegeBindLambda(
    private val data: EquityItem,
    private val holder: EquityHolder,
    private val interestsId: String,
    private val birthday: String,
    private val giftStatus: Int,
    private val memberH5Url: String
) : (ConstraintLayout) -> Unit {

    override operator fun invoke(it: ConstraintLayout) {
        if (data.schema.isNotEmpty()) {
            val appUrl = data.schema
            //埋点记录
            val fbTrackerData = TrackerDataManager.getTrackerData()
            if (!TextUtils.isEmpty(appUrl)) {
                fbTrackerData.appUrl = appUrl
            }
            // The event is uploaded only when the collection switch is 1; navigation below happens
            // either way.
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter(
                    "172910",
                    "eventId",
                    "172910"
                )
                router.payload = fbTrackerData
                router.upload(2)
            }
            DeepLinkDispatcher.handleUri(holder.context, Uri.parse(data.schema))
        } else {
            var finalUrl = memberH5Url
            finalUrl = if (finalUrl.contains("?")) {
                // An empty birthday adds no birthDay parameter at all.
                if (birthday.isNotEmpty()) {
                    "$finalUrl&birthDay=$birthday"
                } else {
                    finalUrl
                }
            } else {
                if (birthday.isNotEmpty()) {
                    "$finalUrl?birthDay=$birthday"
                } else {
                    finalUrl
                }
            }
            if (finalUrl.contains("?")) {
                finalUrl += "&equityId=" + data.equityId
            } else {
                finalUrl += "?equityId=" + data.equityId
            }

            // 追加 interestsId 与 giftStatus 参数
            if (finalUrl.contains("?")) {
                finalUrl += "&interestsId=$interestsId"
            } else {
                finalUrl += "?interestsId=$interestsId"
            }
            if (finalUrl.contains("?")) {
                finalUrl += "&giftStatus=$giftStatus"
            } else {
                finalUrl += "?giftStatus=$giftStatus"
            }
            // The built URL is opened, with the unmodified memberH5Url passed as the second
            // argument.
            WebRouter.openWebViewWithRequest(
                finalUrl,
                memberH5Url
            )
        }
    }
}
