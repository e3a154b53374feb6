/*
 * Shows a share-success toast, using the share dialog builder's string lookup, once a share
 * succeeds; the platform argument, possibly null, is ignored.
 */
package com.peldavio.event.detail.dialog

import com.peldavio.event.R
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengShare
import app.click2.ToastUtils2
class ShareSucceedListener(private val eventDialog: LotteryShareDialogBuilder) : UmengShare.OnShareListener {
    override fun onSucceed(platform: Platform?) {
        ToastUtils2.show(eventDialog.getString(R.string.share_success), false)
    }
}
