/*
 * Reacts to a successful share on three screens, chosen by type. Type 0 closes a
 * WechatShareDetailActivity, and 1 toasts the event module's share-success text on an
 * InvitePosterActivity. Any other value toasts the user module's text on an InvitationActivity.
 * activity must be the class its type expects, or the cast fails.
 */
package com.peldavio.comment.activity

import com.peldavio.common.base.CommonActivity
import com.peldavio.event.R
import com.peldavio.event.detail.activity.InvitePosterActivity
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengShare
import com.peldavio.user.invitation.activity.InvitationActivity
import app.click2.ToastUtils2

class ShareSucceedListener(private val activity: CommonActivity<*>, private val type: Int) : UmengShare.OnShareListener {

    override fun onSucceed(platform: Platform) {
        when (type) {
            0 -> {
                (activity as WechatShareDetailActivity).finish()
            }
            1 -> {
                ToastUtils2.show((activity as InvitePosterActivity).getString(R.string.share_success), false)
            }
            else -> {
                ToastUtils2.show(
                    (activity as InvitationActivity).getString(com.peldavio.user.R.string.share_success),
                    false
                )
            }
        }


    }

}
