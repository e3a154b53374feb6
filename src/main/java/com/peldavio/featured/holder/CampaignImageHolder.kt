/*
 * Holds one campaign image row and, when tapped, picks the URL and image of the tapped slot,
 * records a tracking event with them and routes to that URL. FeaturedClickListener calls
 * trackAndOpen and passes the slot index as type. The network and fast-click checks run first, so
 * a tap while offline or repeated quickly does nothing.
 */
package com.peldavio.featured.holder

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CampaignImageBinding
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.CampaignMultiImageInfo

class CampaignImageHolder(val binding: CampaignImageBinding, val context: Context, val subjectId: String) : RecyclerView.ViewHolder(binding.rootLayout) {

    fun trackAndOpen(
        view: View,
        type: Int,
        data: CampaignMultiImageInfo,
        position: Int,
        subPosition: Int
    ) {
        if (!NetworkChecker.checkNetwork()) {
            return
        }

        if (FastClickUtil.isFastClick(view)) {
            return
        }
        // A type other than 0, 1 or 2 leaves both strings empty, and the event and dispatch still
        // run with them.
        var url = ""
        var image = ""
        when (type) {
            INDEX_FIRST -> {
                url = data.firstAppUrl
                image = data.firstImage
            }
            1 -> {
                url = data.secondAppUrl
                image = data.secondImage
            }
            2 -> {
                url = data.thirdAppUrl
                image = data.thirdImage
            }
        }
        // The builder collects the subject, image, URL and both positions before track() sends it,
        // and routing happens only after tracking.
        val builder = android.support.v4.media.TrackHelper.startEvent("120209", "eventId", "120209")
        builder.setSubjectId(subjectId)
        builder.setImage(image)
        builder.setAppUrl(url)
        builder.setPosition(position)
        builder.setSubPosition(subPosition)
        builder.track()
        DeepLinkDispatcher.handleUri(context, Uri.parse(url))
    }

    companion object {
        const val INDEX_FIRST = 0
    }

}
