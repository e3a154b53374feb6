/*
 * When the WeChat info request succeeds, downloads the avatar to a local file with Glide and hands
 * it to AvatarTarget for upload through the invite dialog.
 */
package com.peldavio.event.detail.dialog

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.user.WechatInfo
import com.peldavio.common.share.UmengUtils

class WechatAvatarCallback(private val dialog: InviteChangeInfoDialog ) : UmengUtils.WechatCallback {
    override fun onSuccess(info: WechatInfo) {
        // A null or empty avatar URL skips the download.
        if(!TextUtils.isEmpty(info.avatar)){
            Glide.with(dialog.requireContext()).downloadOnly().load(info.avatar
            ).into(AvatarTarget(dialog))

        }
    }

}
