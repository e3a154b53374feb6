/*
 * Handles taps on a sub-module item and ignores rapid repeat taps. Each accepted tap reports
 * tracking event 190104 with type 1, the app param, module index, position and URL. It adds the
 * holder's module id only when that id is non-empty. Only after the report does it parse appUrl
 * and hand the Uri to DeepLinkDispatcher using the holder's context.
 */
package app.module.view

import android.net.Uri
import android.view.View
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.event.SubModuleData
import track.TrackEventBuilder

class SubModuleActionClickListener(
    private val holder: SubModuleHolder,
    private val data: SubModuleData,
    private val position: Int,
    private val moduleIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if(!FastClickUtil.isFastClick(v)) {
            if (data != null) {
                val moduleId = holder.moduleId
                // The two branches build the same event and differ only in setModuleId, so an
                // empty id is simply left off the report.
                if (moduleId.isNotEmpty()) {
                    val builder: TrackEventBuilder =
                        android.support.v4.media.TrackHelper.startEvent("190104", "eventId", "190104")
                    builder.setAppParam(data.appParam)
                    // Type 1 marks this tap source, while SubModuleClickListener reports type 0
                    // for image items.
                    builder.setType(1)
                    builder.setModuleIndex(moduleIndex)
                    builder.setPosition(position)
                    builder.setUrl(data.appUrl)
                    builder.setModuleId(moduleId)
                    builder.report()
                } else {
                    val builder: TrackEventBuilder =
                        android.support.v4.media.TrackHelper.startEvent("190104", "eventId", "190104")
                    builder.setAppParam(data.appParam)
                    builder.setType(1)
                    builder.setModuleIndex(moduleIndex)
                    builder.setPosition(position)
                    builder.setUrl(data.appUrl)
                    builder.report()
                }
                // The event is reported before navigation starts, so the tap is recorded even if
                // the deep link then opens another screen.
                val uri = Uri.parse(data.appUrl)
                DeepLinkDispatcher.handleUri(holder.context, uri)
            }
        }
    }
}
