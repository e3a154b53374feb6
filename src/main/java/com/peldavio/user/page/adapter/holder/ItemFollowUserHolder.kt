/*
 * Binds one row of a follow list of users. The row shows the avatar, the designer mark, the name
 * and a label, plus a three-state follow button that is hidden for the logged-in user's own row. A
 * debounced tap sends a tracking event, but only while the network is available. It then opens the
 * designer page for designers or the user page for everyone else.
 */
package com.peldavio.user.page.adapter.holder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.event.detail.activity.ForwardingListener
import com.peldavio.user.R
import databinding.ItemFollowUserBinding
import app.route.DesignerRouter
import app.route.UserRouter
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class ItemFollowUserHolder(val binding: ItemFollowUserBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    fun bind(data: FollowBean) {
        binding.avatar.loadAvatar(data.miniAvatar)
        ViewUtils.setVisible(binding.ivAuthMark, data?.isDesigner == 1)
        binding.nickName.text = data.nickName
        // When labelType is DEFAULT_TYPE (0), the label is the fan count followed by a string
        // resource. For example, 12 fans gives "12" plus that text. Any other type shows the
        // server-supplied label.
        val labelText = if (data?.labelType == DEFAULT_TYPE) "${data?.fansNum}${StringUtils.getString(R.string.person_follow)}" else data?.label
        binding.label.text = labelText
        // The row's uid is compared with the logged-in uid. INVISIBLE rather than GONE keeps the
        // row layout the same.
        val isNotMe = !TextUtils.equals(LoginInfo.getInstance().uid, data.uid)
        val userFollowView = binding.followButton
        if (isNotMe) {
            userFollowView.visibility = View.VISIBLE
        } else {
            userFollowView.visibility = View.INVISIBLE
        }
        when {
            data.follow == 0 -> userFollowView.updateButton(0)
            data.followed == 0 -> userFollowView.updateButton(1)
            else -> userFollowView.updateButton(2)
        }
        userFollowView.uid = data?.uid
        // Login is required only when the row is a designer.
        userFollowView.needLogin = data?.isDesigner == 1
        userFollowView.listener = ForwardingListener(data, 6)
        setDebounceClickListener(binding.root) {
            if (NetworkChecker.checkNetwork()) {
                val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                tracker.setUid(LoginInfo.getInstance().uid)
                tracker.setTargetUid(data?.uid)
                // The event type mirrors the label choice: 1 for the fan-count label, 2 for a
                // custom label.
                tracker.setType(if (data?.labelType == DEFAULT_TYPE) 1 else 2)
                tracker.send()
                if (data?.isDesigner == 1) {
                    DesignerRouter.openDesigner(0, data.uid)
                } else {
                    UserRouter.openUserPage(data.uid, 0)
                }
            }
        }
    }
}
