/*
 * Binds one invitor row of an invite detail list: avatar, nickname, a status line and a stack of
 * progress points. When reinvite is 0 the status line lists the invitor's tags and does nothing on
 * click. Otherwise it becomes an underlined "invite again" link that shares a WeChat mini-program
 * card. The avatar, nickname and invite-again handlers share one persisted flag,
 * "change_info_dialog_need_show". When needUpdateUserInfo is 1, the first click on any of them
 * clears that flag and shows InviteChangeInfoDialog instead of its usual action.
 */
package com.peldavio.event.detail.holder

import android.widget.ImageView
import android.widget.TextView
import android.app.Activity
import android.graphics.Paint
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.binding5.EventInviteItemBinding
import app.cache.getBoolean
import app.cache.putBoolean
import app.click2.ToastUtils2
import app.common.image.GlideLoader
import com.blankj.utilcode.util.ColorUtils
import app.route.UserRouter
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.bean.Invitor
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.view.ItemPointView
import com.peldavio.event.R
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import com.peldavio.umeng.UmengClient

class ItemInviteDetailChildHolder(val binding: EventInviteItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Needs the row's context to be a CommonActivity for its fragment manager; a null avatar
         * is passed on as an empty string.
         */
        fun showChangeInfoDialog(
            holder: ItemInviteDetailChildHolder, eventId: String, avatar: String?
        ) {
            InviteChangeInfoDialog.newInstance(eventId, avatar ?: "").showIn(
                (holder.binding.root.context as CommonActivity<*>).supportFragmentManager
            )
        }
    }

    fun bind(data: Invitor, eventId: String, needUpdateUserInfo: Int, inviteInfo: InviteInfo) {
        val context = binding.root.context
        // The same avatar view also takes the click that opens the user page or the change-info
        // dialog.
        GlideLoader.loadAvatar(context, binding.secondaryView as ImageView, data.avatar)
        binding.nickNameView.text = data.nickName
        // Because rows are recycled, this branch must undo the underline and click listener a
        // previous "invite again" binding may have left.
        if (data.reinvite == 0) {
            (binding.timeView as TextView).setTextColor(ColorUtils.getColor(R.color.color_E88C73))
            (binding.timeView as TextView).paintFlags = (binding.timeView as TextView).paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            (binding.timeView as TextView).setOnClickListener(null)
            val builder = StringBuilder()
            // Each tag is followed by a space, so tags "new" and "vip" give "new vip "; null tags
            // leave the text empty.
            data.tags?.forEach { builder.append("${it} ") }
            (binding.timeView as TextView).text = builder
        } else {
            (binding.timeView as TextView).setTextColor(ColorUtils.getColor(R.color.color_031C24))
            (binding.timeView as TextView).text = StringUtils.getString(R.string.invite_again)
            (binding.timeView as TextView).paintFlags = (binding.timeView as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            (binding.timeView as TextView).setDebounceClickListener {
                // With an info update pending, a click either shows the dialog or shares, never
                // both.
                if (needUpdateUserInfo == 1) {
                    // The change-info dialog is shown only once; the flag is cleared on first display
                    if (getBoolean("change_info_dialog_need_show", true)) {
                        putBoolean("change_info_dialog_need_show", false)
                        // The real event id is passed here, while the avatar and nickname handlers
                        // pass an empty one.
                        showChangeInfoDialog(this, eventId, data.avatar)
                    } else {
                        // Tracking is uploaded only when the collect switch is 1, with no payload.
                        if (EventCollectSwitch.state == 1) {
                            RouteUtils.createRouter("190228", "eventId", "190228").apply {
                                payload = null
                                upload(2)
                            }
                        }
                        // The card title is the current user's nickname joined directly to the
                        // share title, with no separator.
                        UmengClient.shareWithWeixinMini(
                            binding.root.context as Activity,
                            inviteInfo.share.url,
                            inviteInfo.share.shareAppletImage,
                            "${LoginInfo.getInstance().nickname}${inviteInfo.share.title}",
                            inviteInfo.share.posterInviteDesc,
                            inviteInfo.share.path,
                            inviteInfo.share.miniId
                        ) {
                            // The success toast is shown from the share completion callback.
                            ToastUtils2.show(StringUtils.getString(com.peldavio.common.R.string.share_success), false)
                        }
                    }
                } else {
                    // Without a pending info update, every click uploads tracking (if switched on)
                    // and shares.
                    if (EventCollectSwitch.state == 1) {
                        RouteUtils.createRouter("190228", "eventId", "190228").apply {
                            payload = null
                            upload(2)
                        }
                    }
                    UmengClient.shareWithWeixinMini(
                        binding.root.context as Activity,
                        inviteInfo.share.url,
                        inviteInfo.share.shareAppletImage,
                        "${LoginInfo.getInstance().nickname}${inviteInfo.share.title}",
                        inviteInfo.share.posterInviteDesc,
                        inviteInfo.share.path,
                        inviteInfo.share.miniId
                    ) {
                        ToastUtils2.show(StringUtils.getString(com.peldavio.common.R.string.share_success), false)
                    }
                }
            }
        }
        (binding.portraitView as android.view.ViewGroup).removeAllViews()
        // The container is emptied just before this, so a recycled row does not keep old points;
        // the first step is drawn in blue and later ones in the accent colour.
        data.steps.forEachIndexed { index, inviteProgressInfo ->
            ItemPointView(context).apply {
                setPointInfo(
                    if (index == 0) "#0095FF" else "#E88C73",
                    inviteProgressInfo.text,
                    inviteProgressInfo.time
                )
            }.also {
                (binding.portraitView as android.view.ViewGroup).addView(it)
            }
        }
        // The flag defaults to true, so the first click ever shows the dialog and clears it; later
        // clicks open the invitor's user page.
        binding.secondaryView.setDebounceClickListener {
            var needShowDialog = true
            if (needUpdateUserInfo == 1) {
                if (getBoolean("change_info_dialog_need_show", true)) {
                    putBoolean("change_info_dialog_need_show", false)
                } else {
                    needShowDialog = false
                }
                if (needShowDialog) {
                    showChangeInfoDialog(this, "", data.avatar)
                } else {
                    UserRouter.openUserPage(data.uid, null)
                }
            } else {
                // Rows with no pending info update always open the user page.
                UserRouter.openUserPage(data.uid, null)
            }
        }
        // Mirrors the avatar handler and uses the same flag, so the dialog appears once across
        // avatar, nickname and invite-again clicks.
        binding.nickNameView.setDebounceClickListener {
            var needShowDialog = true
            if (needUpdateUserInfo == 1) {
                if (getBoolean("change_info_dialog_need_show", true)) {
                    putBoolean("change_info_dialog_need_show", false)
                } else {
                    needShowDialog = false
                }
                if (needShowDialog) {
                    showChangeInfoDialog(this, "", data.avatar)
                } else {
                    UserRouter.openUserPage(data.uid, null)
                }
            } else {
                UserRouter.openUserPage(data.uid, null)
            }
        }
    }
}
