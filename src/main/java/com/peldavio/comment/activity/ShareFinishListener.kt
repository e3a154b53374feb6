/*
 * When a share succeeds, WechatShareActivity closes at once, with no message shown.
 */
package com.peldavio.comment.activity

import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengShare

class ShareFinishListener(val activity: WechatShareActivity) : UmengShare.OnShareListener {
    override fun onSucceed(platform: Platform) {
        activity.finish()
    }
}
