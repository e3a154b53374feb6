package com.peldavio.event.detail.dialog

import com.peldavio.event.R
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengShare
import widget.ToastUtils

class ShareSucceedListener(private val eventDialog: LotteryShareDialogBuilder) : UmengShare.OnShareListener {
    override fun onSucceed(platform: Platform?) {
        ToastUtils.show(eventDialog.getString(R.string.share_success), false)
    }
}
