/*
 * Share listener for the invite poster screen that shows the share success toast on any platform's
 * success.
 */
package com.peldavio.event.detail.activity

import app.click2.ToastUtils2
import com.peldavio.event.R
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengShare

class InvitePosterShareListener(val activity: InvitePosterActivity) : UmengShare.OnShareListener {

    override fun onSucceed(platform: Platform?) {
        ToastUtils2.show(activity.getString(R.string.share_success), false)
    }
}
