package com.peldavio.user.page.ui

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.user.WechatInfo
import com.peldavio.common.share.UmengUtils
import java.io.File
import y4.g_2
import app.transition.d_2

class WechatAvatarCallback2(private val activity: UserInfoActivity) : UmengUtils.WechatCallback {

    override fun onSuccess(info: WechatInfo) {
        if (!TextUtils.isEmpty(info.avatar)) {
            Glide.with(activity).b().load(info.avatar).into(
                AvatarTarget(activity)
            )
        }
    }

    class AvatarTarget(private val activity: UserInfoActivity) : g_2<File>() {

        override fun onResourceReady(resource: File, transition: d_2<in File>?) {
            val absolutePath = resource.path
            activity.uploadAvatar(absolutePath)
        }
    }

}
