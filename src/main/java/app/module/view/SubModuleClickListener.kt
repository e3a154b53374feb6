/*
 * Handles taps on an image sub-module item and drops rapid repeat taps. Each accepted tap reports
 * tracking event 190104 with type 0, the app param, module index, position and URL, but no module
 * id. It then opens appUrl through DeepLinkDispatcher using the holder's context.
 */
package app.module.view

import android.net.Uri
import android.view.View
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.event.SubModuleData
import track.TrackEventBuilder

class SubModuleClickListener(
    private val holder: SubModuleImageHolder,
    private val data: SubModuleData,
    private val position: Int,
    private val moduleIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if(!FastClickUtil.isFastClick(v)) {
            if (data != null) {
                val builder: TrackEventBuilder =
                    android.support.v4.media.TrackHelper.startEvent("190104", "eventId", "190104")
                builder.setAppParam(data.appParam)
                builder.setType(0)
                builder.setModuleIndex(moduleIndex)
                builder.setPosition(position)
                builder.setUrl(data.appUrl)
                builder.report()
                val uri = Uri.parse(data.appUrl)
                DeepLinkDispatcher.handleUri(holder.context, uri)
            }
        }
    }
}
