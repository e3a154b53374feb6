/*
 * Starts photo picking for the feedback activity: onShow launches the album picker and onCancel
 * launches the camera. Each then writes a type into the shared tracker data and uploads a tracking
 * event, but only when EventCollectSwitch.state is 1.
 */
package com.peldavio.message.activity

import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import app.base.callback.DialogCallback
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.EasyPhotos
import com.peldavio.easyphotos.engine.GlideEngine

class PhotoPickCallback(private val activity: ExperienceFeedbackActivity) : DialogCallback {

    override fun onShow() {
        // Caps the total at 3 photos, so with 1 already selected up to 2 more can be picked. Files
        // under 1024 * 10 = 10240 are excluded, and results come back under request code 101.
        EasyPhotos.createAlbum(
                activity,
                false,
                GlideEngine.getInstance()
        ).setCount(3 - activity.selectedPhotos.size)
                .setFileProviderAuthority(activity.packageName + ".provider")
                .setMinFileSize(1024 * 10.toLong())
                .start(101)
        // The album path always sets type 1 on the tracker data, so this null check never skips.
        val type: Int? = 1
        val data: FBTrackerData = TrackerDataManager.getTrackerData()
        if (type != null) data.setType(type)
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("160501", "eventId", "160501")
            event.trackerData = data
            event.upload(2)
        }
    }

    override fun onCancel() {
        // Camera results come back under request code 100, distinct from the album's 101.
        EasyPhotos.createCamera(activity)
                .setFileProviderAuthority(activity.packageName + ".provider")
                .start(100)
        // If TrackValueHelper.checkedValue returns null, the type is left unset on the feedback data.
        val type: Int? = TrackValueHelper.checkedValue("160501", "eventId", "160501", "eventId", 0)
        val data: FBTrackerData = TrackerDataManager.getTrackerData()
        if (type != null) data.setType(type)
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("160501", "eventId", "160501")
            event.trackerData = data
            event.upload(2)
        }
    }

    override fun onDismiss() {}
}
