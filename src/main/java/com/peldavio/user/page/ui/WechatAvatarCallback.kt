/*
 * When the WeChat info callback succeeds, downloads the avatar to a local file with Glide and
 * passes that file's path to UserBigAvatarActivity.uploadAvatar.
 */
package com.peldavio.user.page.ui

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.peldavio.common.bean.user.WechatInfo
import com.peldavio.common.share.UmengUtils
import java.io.File

class WechatAvatarCallback (private val activity: UserBigAvatarActivity): UmengUtils.WechatCallback {

    override fun onSuccess(wechatInfo: WechatInfo) {
        // TextUtils.isEmpty is true for null as well, so without an avatar URL nothing is loaded
        // or uploaded.
        if (!TextUtils.isEmpty(wechatInfo.avatar)) {
            Glide.with(activity).downloadOnly().load(wechatInfo.avatar).into(WechatAvatarCallback.AvatarLoadTarget(activity))
        }
    }

    /**
     * downloadOnly makes Glide deliver the downloaded file rather than a decoded image, so
     * onResourceReady receives a File.
     */
    private class AvatarLoadTarget(private val activity: UserBigAvatarActivity) : SimpleTarget<File>() {

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val path = resource.path
            activity.uploadAvatar(path)
        }
    }

}
