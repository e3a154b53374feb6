/*
 * Binds one suggested-user card: avatar, designer mark, name and label, plus a follow button whose
 * state comes from two flags. It also sets up two debounced taps. One tap posts the card's
 * position on a bus channel for deletion. The other opens the designer or user page after a
 * network check. The follow button gets the uid and a DispatchCallback built from the bean.
 */
package com.peldavio.user.page.adapter.holder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.route.DesignerRouter
import app.route.UserRouter
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.visible
import ui.binding.FollowItemBinding
import com.peldavio.account.dispatch.DispatchCallback
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.view.follow.FollowButton
import com.jeremyliao.liveeventbus.LiveEventBus

class ItemFindUserCardHolder(
    val binding: FollowItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    fun bind(
        data: FollowBean,
        position: Int,
    ) {
        GlideLoader.loadAvatar(binding.root.context, binding.ivBadge as AppCompatImageView, data.miniAvatar)
        (binding.ivCover as AppCompatImageView).visible(data.isDesigner == 1)
        (binding.tvDesc as AppCompatTextView).text = data.nickName
        (binding.tvNickname as AppCompatTextView).text = data.label
        // Mapping: follow 0 gives state 0; otherwise followed 0 gives 1 and any other followed
        // value gives 2. For example, follow 1 with followed 1 shows state 2.
        if (data.follow == 0) {
            (binding.btnFollow as FollowButton).updateButton(0)
        } else {
            if (data.followed == 0) {
                (binding.btnFollow as FollowButton).updateButton(1)
            } else {
                (binding.btnFollow as FollowButton).updateButton(2)
            }
        }
        (binding.ivAvatar as AppCompatImageView).setDebounceClickListener {
            // Posts the position passed to this bind call, not one read at tap time.
            LiveEventBus
                .get("user_page_delete_one_user", Int::class.java)
                .post(position)
        }
        val followButton = binding.btnFollow as FollowButton
        followButton.uid = data.uid
        followButton.listener = DispatchCallback(data, 8)
        (binding.ivBadge as AppCompatImageView).setDebounceClickListener {
            // With no network the tap does nothing.
            if (!NetworkChecker.checkNetwork()) {
                return@setDebounceClickListener
            }
            if (data.isDesigner == 1) {
                DesignerRouter.openDesigner(0, data.uid)
            } else {
                UserRouter.openUserPage(data.uid, 0)
            }
        }
        (binding.btnFollow as FollowButton).needLogin = data.isDesigner == 1
        (binding.btnFollow as FollowButton).setButtonWidth(100)
    }
}
