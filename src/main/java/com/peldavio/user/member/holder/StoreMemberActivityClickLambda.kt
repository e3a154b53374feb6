/*
 * Handles a tap on a store member activity banner. It copies the activity's schema URL into the
 * tracker data's scheme field and uploads event 177103 when collection is on. It then dispatches
 * the schema URL as a deep link from the holder's root context.
 */
package com.peldavio.user.member.holder

import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.user.StoreMemberActivityInfo
import com.peldavio.data.manager.TrackerDataManager

internal class StoreMemberActivityClickLambda(
    private val data: StoreMemberActivityInfo,
    private val holder: StoreMemberActivityItemHolder
) : (AppCompatImageView) -> Unit {

    override operator fun invoke(it: AppCompatImageView) {
        val appUrl = data.schemaUrl
        //埋点记录
        val fbTrackerData = TrackerDataManager.getTrackerData()
        // An empty schema URL leaves scheme as getTrackerData returned it.
        if (!TextUtils.isEmpty(appUrl)) {
            fbTrackerData.scheme = appUrl
        }
        if (EventCollectSwitch.state == 1) {
            val router = RouteUtils.createRouter(
                "177103",
                "eventId",
                "177103"
            )
            router.payload = fbTrackerData
            router.upload(2)
        }
        // The deep link is dispatched even when the collection switch is off.
        DeepLinkDispatcher.handleUri(
            holder.binding.constraintRoot.context,
            Uri.parse(data.schemaUrl)
        )
    }
}
