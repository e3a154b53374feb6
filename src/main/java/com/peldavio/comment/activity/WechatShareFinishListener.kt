/*
 * After a successful share, shows the share-success toast and closes the
 * WechatShareDetailActivity. Only onSucceed is overridden.
 */
package com.peldavio.comment.activity

import com.peldavio.comment.R
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengShare
import app.click2.ToastUtils2

class WechatShareFinishListener(private val activity: WechatShareDetailActivity) : UmengShare.OnShareListener {
    override fun onSucceed(platform: Platform) {
        ToastUtils2.show(activity.getString(R.string.share_success), false)
        activity.finish()
    }

}
