package com.peldavio.event.detail.activity

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.peldavio.common.bean.user.WechatInfo
import com.peldavio.common.share.UmengUtils
import java.io.File

/**
 * The WeChat avatar for the invite info screen: the picture is downloaded and uploaded as the new
 * avatar, the same way as a picked photo.
 */
class WechatAvatarCallback(private val activity: InviteChangeInfoActivity) : UmengUtils.WechatCallback {

    override fun onSuccess(info: WechatInfo) {
        if (!TextUtils.isEmpty(info.avatar)) {
            Glide.with(activity).downloadOnly().load(info.avatar).into(AvatarLoadTarget(activity))
        }
    }

    private class AvatarLoadTarget(private val activity: InviteChangeInfoActivity) : SimpleTarget<File>() {

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            activity.uploadAvatar(resource.path)
        }
    }
}
