/*
 * Binds one row of the find-user list: avatar, designer mark, name, label and a follow button,
 * plus a debounced row tap. The tap first checks the network. When collection is on it uploads a
 * tracking event naming the tapped user, then opens the designer page for designers and the user
 * page for everyone else. The follow button carries the uid, a TrackingCallback and a login
 * requirement for designers.
 */
package com.peldavio.user.page.adapter.holder

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.route.DesignerRouter
import app.route.UserRouter
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.visible
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.common.view.AvatarImageView
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.detail.dialog.TrackingCallback
import com.peldavio.view.follow.FollowButton
import databinding.FindUserItemBinding

class ItemFindUserHolder(
    val binding: FindUserItemBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val viewType = 0
    }

    fun bind(data: FollowBean) {
        (binding.extraView as AvatarImageView).loadAvatar(data.miniAvatar)
        binding.ivAuthMark.visible(data.isDesigner == 1)
        binding.followNumText.text = data.nickName
        binding.nameText.text = data.label
        // A follow value of 0 selects button state 0; otherwise followed decides between 1 (when
        // it is 0) and 2. So follow 1 with followed 1 shows state 2.
        if (data.follow == 0) {
            (binding.actionView as FollowButton).updateButton(0)
        } else {
            if (data.followed == 0) {
                (binding.actionView as FollowButton).updateButton(1)
            } else {
                (binding.actionView as FollowButton).updateButton(2)
            }
        }
        (binding.actionView as FollowButton).uid = data.uid
        val followButton = binding.actionView as FollowButton
        followButton.listener = TrackingCallback(2)
        followButton.needLogin = data.isDesigner == 1
        binding.rootLayout.setDebounceClickListener {
            // Returning early skips both tracking and navigation when offline.
            if (!NetworkChecker.checkNetwork()) {
                return@setDebounceClickListener
            }
            val uid = data.uid
            val trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(uid)) {
                trackerData.to_uid = uid
            }
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createEvent("", "eventId", "")
                event.data = trackerData
                event.upload(2)
            }
            // Designers open through DesignerRouter; any other isDesigner value opens the user
            // page.
            if (data.isDesigner == 1) {
                DesignerRouter.openDesigner(0, data.uid)
            } else {
                UserRouter.openUserPage(data.uid, 0)
            }
        }
    }
}
