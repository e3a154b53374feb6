/*
 * Handles a tap on the top banner image. When event collection is on, it first uploads a click
 * event with no payload, and then it opens the banner's jump link.
 */
package com.peldavio.mall.classify.adapter

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import app.util2.NetworkChecker

class TopHeaderClickListener(
    private val data: MallClassifyTopHeaderData,
    private val holder: MallClassifyTopAdapter.MallClassifyTopHolder
) : Function1<AppCompatImageView, Unit> {
    override fun invoke(view: AppCompatImageView) {
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            RouteUtils.createRouter("150301", "eventId", "150301").run {
                payload = null
                upload(2)
            }
        }
        // The event has already been sent at this point, so an empty link or a missing network
        // still records the tap but opens nothing.
        if (data.classificationBanner.jumpUrl.isEmpty()) {
            return
        }
        if (!NetworkChecker.checkNetwork()) {
            return
        }
        val uri: Uri = Uri.parse(data.classificationBanner.jumpUrl)
        DeepLinkDispatcher.handleUri(
            holder.binding.root.context,
            uri
        )
    }
}
