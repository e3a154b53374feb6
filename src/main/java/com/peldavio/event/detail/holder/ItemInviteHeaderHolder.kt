/*
 * Binds the header row of an invite list: it loads the inviter's avatar and nickname, joins the
 * invite items into one HTML-rendered line, and wires four debounced click targets. Each target
 * runs the same gate in order: network check, login check, a one-time prompt to edit the user's
 * own info, an optional tracking upload, and then its own action. The actions are the
 * invite-achievement page, a mini-program share, the poster screen and the QR-code screen. The
 * prompt is governed by the cached "change_info_dialog_need_show" flag, which
 * ItemInvitorDetailChildHolder reads and clears as well, so whichever click sees it first consumes
 * it.
 */
package com.peldavio.event.detail.holder

import android.app.Activity
import android.text.Html
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.cache.getBoolean
import app.cache.putBoolean
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils as BuriedPointUtil
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import com.peldavio.umeng.UmengClient
import app.binding5.InviteHeaderBinding
import app.common.image.GlideLoader
import account.login.OneKeyLoginHelper
import app.route.InviteRouter
import app.router.Router
import app.click2.ToastUtils2
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener

/**
 * Every listener set in bind captures the arguments of the call that set it, so a rebind with new
 * data must go through bind again.
 */
class ItemInviteHeaderHolder(val binding: InviteHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * data supplies the displayed fields and the share, poster and QR payload; inviteInfo is only
     * passed to the invite-achievement route; needUpdateUserInfo equal to 1 enables the edit-info
     * prompt, and any other value skips it.
     */
    fun bind(data: InviteInfo, eventId: String, needUpdateUserInfo: Int, inviteInfo: InviteInfo) {

        val context = binding.root.context
        GlideLoader.loadAvatar(context, binding.avatar, data.avatar)
        binding.nickname.text = data.nickName
        val builder = StringBuilder()
        // Adds a separator after every item but the last: ["A", "B", "C"] becomes "A | B | C", and
        // an empty list leaves an empty string.
        data.items.forEachIndexed { index, item ->
            builder.append(item)
            if (index != data.items.size - 1) {
                builder.append(" | ")
            }
        }
        // The joined text is parsed as HTML, so markup inside an item is rendered rather than
        // shown literally.
        binding.itemsText.text = Html.fromHtml(builder.toString())

        binding.itemsText.setDebounceClickListener {
            // Without network the click does nothing further in this handler.
            if (NetworkChecker.checkNetwork()) {
                if (LoginInfo.getInstance().isLogin) {
                    if (needUpdateUserInfo == 1) {

                        // 引导修改自己的信息
                        if (getBoolean("change_info_dialog_need_show", true)) {
                            // The flag is cleared before the dialog opens, so later clicks on any
                            // of these targets skip the prompt and go straight to the action while
                            // the stored value stays false.
                            putBoolean("change_info_dialog_need_show", false)
                            // 这种情况说明用户没有修改过自己的信息，先引导用户修改
                            showChangeInfoDialog(
                                this, eventId, data.avatar
                            )
                            // This click only shows the prompt; the tracking upload and the
                            // navigation happen on a later click.
                            return@setDebounceClickListener
                        }
                    }
                    // Tracking is sent only when the switch state is exactly 1, and each button
                    // sends its own code, here "190230".
                    if (EventCollectSwitch.state == 1) {
                        BuriedPointUtil.createRouter(
                            "190230",
                            "eventId", "190230"
                        ).apply { params = null }.upload(2)
                    }
                    InviteRouter.openInviteAchieve(eventId, inviteInfo)
                } else {
                    // Tries one-key login first; if its callback reports false, it falls back to
                    // the regular login screen with the same context, which must be an Activity
                    // for the cast to succeed.
                    OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity) {
                        if (!it) {
                            OneKeyLoginHelper.startLogin(context)
                        }
                    }
                    // Replaces whatever listener the shared helper instance held with an empty
                    // one.
                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener {}
                }
            }
        }

        binding.shareWeixinView.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                if (LoginInfo.getInstance().isLogin) {
                    // 是否有修改自己的信息
                    if (needUpdateUserInfo == 1) {

                        // 引导修改自己的信息
                        if (getBoolean("change_info_dialog_need_show", true)) {
                            putBoolean("change_info_dialog_need_show", false)
                            // 这种情况说明用户没有修改过自己的信息，先引导用户修改
                            showChangeInfoDialog(
                                this, eventId, data.avatar,
                            )
                            return@setDebounceClickListener
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        BuriedPointUtil.createRouter(
                            "190224",
                            "eventId", "190224"
                        ).apply { params = null }.upload(2)
                    }
                    // The share title is the current user's nickname directly followed by
                    // data.share.title, e.g. nickname "Ann" and title " invites you" give "Ann
                    // invites you".
                    UmengClient.shareWithWeixinMini(
                        context as Activity,
                        data.share.url,
                        data.share.shareAppletImage,
                        LoginInfo.getInstance().nickname + data.share.title,
                        "1",
                        data.share.path,
                        data.share.miniId
                    ) {
                        // Runs from the share callback and shows the share_success string as a
                        // toast.
                        ToastUtils2.show(
                            StringUtils.getString(R.string.share_success), false
                        )
                    }
                } else {
                    OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity) {
                        if (!it) {
                            OneKeyLoginHelper.startLogin(context)
                        }
                    }
                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener {}
                }
            }
        }

        binding.posterView.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                if (LoginInfo.getInstance().isLogin) {
                    // 是否有修改自己的信息
                    if (needUpdateUserInfo == 1) {

                        // 引导修改自己的信息
                        if (getBoolean("change_info_dialog_need_show", true)) {
                            putBoolean("change_info_dialog_need_show", false)
                            // 这种情况说明用户没有修改过自己的信息，先引导用户修改
                            showChangeInfoDialog(
                                this, eventId, data.avatar,

                                )
                            return@setDebounceClickListener
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        BuriedPointUtil.createRouter(
                            "190225",
                            "eventId", "190225"
                        ).apply { params = null }.upload(2)
                    }
                    // Hands the whole bound InviteInfo to the poster screen under the "share_data"
                    // key.
                    Router.route("/activity/InvitePosterAtivity").apply {
                        this.withObject("share_data", data)
                    }.navigate(true)
                } else {
                    OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity) {
                        if (!it) {
                            OneKeyLoginHelper.startLogin(context)
                        }
                    }
                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener {}
                }
            }
        }

        binding.qrCodeView.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                if (LoginInfo.getInstance().isLogin) {
                    if (needUpdateUserInfo == 1) {

                        // 引导修改自己的信息
                        if (getBoolean("change_info_dialog_need_show", true)) {
                            putBoolean("change_info_dialog_need_show", false)
                            // 这种情况说明用户没有修改过自己的信息，先引导用户修改
                            showChangeInfoDialog(
                                this, eventId, data.avatar,
                            )
                            return@setDebounceClickListener
                        }
                    }

                    if (EventCollectSwitch.state == 1) {
                        BuriedPointUtil.createRouter(
                            "190226",
                            "eventId", "190226"
                        ).apply { params = null }.upload(2)
                    }
                    // Same handoff as the poster button, to the QR-code screen instead.
                    Router.route("/activity/InviteQrCodeActivity").apply {
                        this.withObject("share_data", data)
                    }.navigate(true)
                } else {
                    OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity) {
                        if (!it) {
                            OneKeyLoginHelper.startLogin(context)
                        }
                    }
                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener {}
                }
            }
        }

    }

    /**
     * The cast throws ClassCastException unless the view's context is a CommonActivity, whose
     * fragment manager hosts the dialog.
     */
    private fun showChangeInfoDialog(vh: ItemInviteHeaderHolder, eventId: String, avatar: String) {
        InviteChangeInfoDialog
            .newInstance(eventId, avatar)
            .showIn((vh.binding.root.context as CommonActivity<*>).supportFragmentManager)
    }
}
