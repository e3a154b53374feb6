package com.peldavio.user.invitation.activity

import android.text.TextUtils

import app.executor.AppExecutors

import com.peldavio.common.dialog.ShareDialogListener
import com.peldavio.common.share.ShareUtils
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient

import track.TrackEventBuilder

class InviteShareListener(val activity: InvitationActivity) : ShareDialogListener {
    override fun onWechatShare() {
        TrackEventBuilder("").upload()
        if (activity.qrcodeBitmap != null) {
            val bitmap = activity.createShareImage()
            UmengClient.shareImage(activity, Platform.CIRCLE, bitmap) {
            }
        }
    }

    override fun onCircleShare() {
        TrackEventBuilder("").upload()
        if (!TextUtils.isEmpty(activity.mShareBean.miniId)) {
            ShareUtils.share(activity.activity, activity.mShareBean)
        }
    }

    override fun onSavePic() {
        TrackEventBuilder("").upload()
        if (activity.qrcodeBitmap != null) {
            val bitmap = activity.createShareImage()
            AppExecutors.getInstance().ioExecutor.execute {
                activity.saveBitImg(bitmap)
            }
        }
    }

    override fun onCancel() {
        TrackEventBuilder("").upload()
    }
}
