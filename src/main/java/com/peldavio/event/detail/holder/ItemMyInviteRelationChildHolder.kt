/*
 * Binds one invited user in an invite list. It loads the avatar and nickname, and both open that
 * user's page. timeView shows either a list of tags or an underlined invite-again link that
 * uploads tracker data and shares to a Weixin mini program. The step list is rebuilt as point
 * views. Because holders are recycled, each branch resets the color, underline and click listener
 * it does not use.
 */
package com.peldavio.event.detail.holder

import android.widget.ImageView
import android.widget.TextView
import android.app.Activity
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.bean.Invitor
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.view.ItemPointView
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import com.peldavio.umeng.UmengClient
import app.account.LoginHelper
import app.binding5.EventInviteItemBinding
import app.common.image.GlideLoader
import app.route.UserRouter
import app.click2.ToastUtils2
import app.util2.setDebounceClickListener

class ItemMyInviteRelationChildHolder(val binding: EventInviteItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: Invitor, inviteInfo: InviteInfo, status: Int) {
        val context = binding.root.context
        GlideLoader.loadAvatar(context, binding.secondaryView as ImageView, data.avatar)
        binding.nickNameView.text = data.nickName
        // When reinvite is 0, the underline is cleared with an inverted mask and the click
        // listener is removed, so a recycled view does not keep the invite-again link from another
        // row.
        if (data.reinvite == 0) {
            (binding.timeView as TextView).setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
            (binding.timeView as TextView).paintFlags = (binding.timeView as TextView).paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            (binding.timeView as TextView).setOnClickListener(null)
            // Tags are joined with a trailing space: tags A and B give "A B ", and null tags leave
            // the text empty.
            val sb = StringBuilder()
            data.tags?.forEach { tag -> sb.append("$tag ") }
            (binding.timeView as TextView).text = sb
        } else {
            (binding.timeView as TextView).setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            (binding.timeView as TextView).text = StringUtils.getString(R.string.invite_again)
            (binding.timeView as TextView).paintFlags = (binding.timeView as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            (binding.timeView as TextView).setDebounceClickListener {
                // The tracker's type is set to the status passed into bind. It is uploaded through
                // a router payload only when EventCollectSwitch.state is 1.
                TrackerDataManager.getTrackerData()
                    .apply { this.type = status }.apply {
                        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                            RouteUtils.createRouter("", "eventId", "")
                                .also { it.payload = this }.upload(2)
                        }
                    }
                // The share title is the logged-in user's nickname followed by the share title
                // from inviteInfo. The completion callback only shows the success toast.
                UmengClient.shareWithWeixinMini(
                    binding.root.context as Activity,
                    inviteInfo.share.url,
                    inviteInfo.share.shareAppletImage,
                    LoginInfo.getInstance().nickname + inviteInfo.share.title,
                    inviteInfo.share.posterInviteDesc,
                    inviteInfo.share.path,
                    inviteInfo.share.miniId
                ) {
                    ToastUtils2.show(StringUtils.getString(com.peldavio.common.R.string.share_success), false)
                }
            }
        }
        binding.secondaryView.setDebounceClickListener {
            UserRouter.openUserPage(data.uid, null)
        }
        binding.nickNameView.setDebounceClickListener {
            UserRouter.openUserPage(data.uid, null)
        }
        (binding.portraitView as android.view.ViewGroup).run {
            // Old point views are removed first so a recycled row does not pile up steps. Then one
            // ItemPointView is added per step, in list order.
            removeAllViews()
            data.steps.forEachIndexed { index, step ->
                ItemPointView(binding.root.context).apply {
                    setPointInfo(if (index == 0) "" else "", step.text, step.time)
                }.also { addView(it) }
            }
        }
    }
}
