/*
 * Turns a WeChat profile result into an avatar upload. When the returned avatar URL is non-empty,
 * Glide downloads the image to a file, and AvatarTarget hands that file's path to the activity's
 * uploadAvatar. An empty or null avatar starts no download and no upload.
 */
package com.peldavio.user.page.ui

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.user.WechatInfo
import com.peldavio.common.share.UmengUtils
import java.io.File
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class WechatAvatarCallback2(private val activity: UserInfoActivity) : UmengUtils.WechatCallback {

    override fun onSuccess(info: WechatInfo) {
        if (!TextUtils.isEmpty(info.avatar)) {
            Glide.with(activity).downloadOnly().load(info.avatar).into(
                AvatarTarget(activity)
            )
        }
    }

    class AvatarTarget(private val activity: UserInfoActivity) : SimpleTarget<File>() {

        /**
         * Glide calls this once the download completes, and resource is the downloaded file.
         */
        override fun onResourceReady(resource: File, transition: Transition<in File>?
) {
            val absolutePath = resource.path
            activity.uploadAvatar(absolutePath)
        }
    }

}
