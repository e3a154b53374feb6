/*
 * Handles the share button of a designer video player. It queues a tracking record carrying the
 * designer name when the collection checks allow it, then opens sharing for the given share model
 * using the holder's context.
 */
package com.peldavio.designer.holder

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.video.view.CustomVideoPlayerView

class ShareClickListener(
    private val shareModel: ShareBean,
    private val holder: DesignerVideoViewHolder,
    private val designerName: String
) : CustomVideoPlayerView.OnShareClickListener {
    override fun onClick() {
        val data: FBTrackerData = TrackerDataManager.createTrackerData()
        // A blank name is left off the record rather than set as empty.
        if (!TextUtils.isEmpty(designerName)) data.designerName = designerName
        // Upload is gated on switch state 1 and on equalsParams returning false, but
        // ShareUtils.share below runs regardless.
        if (EventCollectSwitch.state == 1
            && !RouteUtils.equalsParams(
                "",
                "eventId",
                "",
                "eventId",
                "",
                "0"
            )
        ) {
            val postRequest =
                TrackerDataManager.createTrackerBean(2, "", data)
            FBTrackerUploadManager.addTracker(postRequest)
        }
        ShareUtils.share(holder.binding.root.context, shareModel)
    }

}
