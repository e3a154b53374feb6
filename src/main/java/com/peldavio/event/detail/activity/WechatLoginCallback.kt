/*
 * WeChat login callback for the invite change-info screen. On success with a non-empty avatar URL,
 * it downloads the avatar as a file through Glide and passes the file path to the activity's
 * upload. Cancel, start and error defer to the interface defaults.
 */
package com.peldavio.event.detail.activity

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.user.WechatInfo
import com.peldavio.common.share.UmengUtils
import com.peldavio.umeng.Platform
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class WechatLoginCallback(val activity: InviteChangeInfoActivity) : UmengUtils.WechatCallback {

    override fun onCancel(platform: Platform) {
        super.onCancel(platform)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onError(platform: Platform, error: Throwable) {
        super.onError(platform, error)
    }

    override fun onSuccess(info: WechatInfo) {
        // A null or empty avatar skips the download, so nothing is uploaded.
        if (!TextUtils.isEmpty(info.avatar)) {
            Glide.with(activity).asFile().load(info.avatar).into(AvatarTarget(activity))
        }
    }

    /**
     * Glide target whose onResourceReady runs once the file exists, so the upload starts only
     * after the download completes.
     */
    class AvatarTarget(private val activity: InviteChangeInfoActivity) : SimpleTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val path = resource.path
            activity.uploadAvatar(path)
        }
    }
}
