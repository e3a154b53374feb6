/*
 * Reacts to the choices in the avatar source dialog opened for the invite info dialog. Each
 * callback first builds tracker data with its own type value: 0 for action, 2 for show, 1 for
 * cancel and 3 for dismiss. It uploads that data when the collect switch state is 1. After that,
 * action fetches the WeChat avatar when the network is available, show opens the photo album with
 * request code 101, and cancel opens the camera with request code 100.
 */
package com.peldavio.event.detail.dialog

import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import app.base.callback.DialogListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.share.UmengUtils
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.EasyPhotos
import com.peldavio.easyphotos.engine.GlideEngine
import app.util2.NetworkChecker

class InviteOptionListener(private val dialog: InviteChangeInfoDialog) : DialogListener {
    override fun onAction() {
        val type = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 0)
        val trackerData = TrackerDataManager.createTrackerData()
        // A null type leaves the tracker data's type unchanged.
        if (type != null) {
            trackerData.type = type
        }
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("", "eventId", "")
            event.payload = trackerData
            event.upload(2)
        }
        // Without a network the action ends after tracking. On success, WechatAvatarCallback
        // downloads the avatar and AvatarTarget uploads it through the dialog.
        if (
            NetworkChecker.checkNetwork()
        ) UmengUtils.getWeChatAvatar(dialog.requireActivity(), WechatAvatarCallback(dialog))
    }

    override fun onShow() {
        val type = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 2)
        val trackerData = TrackerDataManager.createTrackerData()
        if (type != null) {
            trackerData.type = type
        }
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("", "eventId", "")
            event.payload = trackerData
            event.upload(2)
        }
        // The authority is the package name plus ".provider", so package a.b gives a.b.provider,
        // and it must match a FileProvider declared by the app. The minimum size of 10 * 1024 is
        // 10240 bytes, so smaller images are not offered.
        EasyPhotos.createAlbum(dialog, false, GlideEngine.getInstance())
            .setFileProviderAuthority(dialog.requireContext().packageName + ".provider")
            .setMinFileSize((10 * 1024).toLong())//允许选择的文件最小值，单位:Byte
            .start(101)
    }
    override fun onCancel() {
        val type = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 1)
        val trackerData = TrackerDataManager.createTrackerData()
        if (type != null) {
            trackerData.type = type
        }
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("", "eventId", "")
            event.payload = trackerData
            event.upload(2)
        }
        // Camera capture uses the same provider authority as the album.
        EasyPhotos.createCamera(dialog).setFileProviderAuthority(dialog.requireContext().packageName + ".provider")
            .start(100)
    }


    /**
     * Dismiss only records tracking and starts no picker.
     */
    override fun onDismiss() {
        val type = TrackValueHelper.checkedValue("","eventId", "", "eventId", 3)
        val d = TrackerDataManager.createTrackerData()
        if (type != null) {
            d.type = type
        }
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("","eventId","")
            event.payload = d
            event.upload(2)
        }
    }

}
