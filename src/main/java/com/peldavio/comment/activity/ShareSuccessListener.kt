/*
 * When a share succeeds, a share-success toast is shown first, and WechatShareActivity is then
 * closed.
 */
package com.peldavio.comment.activity

import com.peldavio.comment.R
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengShare
import app.click2.ToastUtils2
class ShareSuccessListener(val activity: WechatShareActivity) : UmengShare.OnShareListener {
    override fun onSucceed(platform: Platform) {
        activity.run {
            ToastUtils2.show(getString(R.string.share_success), false)
            finish()
        }
    }
}
