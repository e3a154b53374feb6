/*
 * Handles the share dialog choices for the invitation screen. Each choice first uploads a tracking
 * event. Moments sharing and saving build an image with createShareImage, but only once the
 * activity's QR bitmap exists. WeChat sharing needs a non-empty mini-program id. Saving writes the
 * file on the IO executor, off the main thread.
 */
package com.peldavio.user.invitation.activity

import android.text.TextUtils

import app.executor.AppExecutors
import app.util2.ImageSaver

import com.peldavio.common.dialog.ShareDialogListener
import com.peldavio.common.share.ShareUtils
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient

import track.TrackEventBuilder

class InviteShareListener(val activity: InvitationActivity) : ShareDialogListener {
    override fun onCircleShare() {
        TrackEventBuilder("").upload()
        if (activity.qrcodeBitmap != null) {
            val bitmap = activity.createShareImage()
            UmengClient.shareImage(activity, Platform.CIRCLE, bitmap) {
            }
        }
    }

    override fun onWechatShare() {
        TrackEventBuilder("").upload()
        if (!TextUtils.isEmpty(activity.shareBean.miniId)) {
            ShareUtils.share(activity.activity, activity.shareBean)
        }
    }

    override fun onSavePic() {
        TrackEventBuilder("").upload()
        if (activity.qrcodeBitmap != null) {
            val bitmap = activity.createShareImage()
            // The image is composed on the calling thread and only the disk write is moved to the
            // IO executor.
            AppExecutors.getInstance().ioExecutor.execute {
                ImageSaver.saveInvitationImage(activity, bitmap)
            }
        }
    }

    override fun onCancel() {
        TrackEventBuilder("").upload()
    }
}
