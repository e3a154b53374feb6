/*
 * Binds follower rows with avatar, name, fan count and a follow button. The button is hidden on
 * the signed-in user's own row. The button listener writes the new follow flag back to the bean.
 * updateFollowState applies a follow change from elsewhere to every row with the same uid and
 * rebinds those rows.
 */
package app.feed.adapter

import com.peldavio.view.follow.FollowButton
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.common.view.BaseBindingAdapter.BindingViewHolder
import com.peldavio.user.R
import databinding.FollowBindingBase as ItemFollowViewBinding

class FollowAdapter : BaseBindingAdapter<Any?>() {

    /** The uid whose fans or follow list this adapter shows. */
    var uid: String = ""

    override fun getLayoutId(): Int {
        return R.layout.item_follow_view
    }

    override fun bindItem(holder: BindingViewHolder?, item: Any?, position: Int) {
        val itemBean = item as FollowBean?
        val binding = holder?.binding as ItemFollowViewBinding
        itemBean?.let { bean ->
            binding.apply {
                avatar.run {
                    loadAvatar(bean.miniAvatar)
                    setAuthMarkVisible(bean.isDesigner == 1)
                }
                nameText.text = bean.nickName
                // Fan count followed by its label string, e.g. 12 becomes "12" plus the label.
                followNumText.text =
                    ("" + bean.fansNum + StringUtils.getString(R.string.person_follow))
                val followButton = followButton
                val designer = bean.isDesigner == 1
                // Only designer rows require login before following.
                followButton.needLogin = designer
                if (TextUtils.equals(LoginInfo.getInstance().uid, bean.uid)) {
                    // INVISIBLE keeps the button's space so the row layout stays aligned.
                    followButton.visibility = View.INVISIBLE
                } else {
                    followButton.visibility = View.VISIBLE
                    followButton.updateState(bean.follow, bean.followed)
                    followButton.uid = bean.uid
                    // Only the follow value is stored, so a later rebind shows the state the user
                    // chose.
                    followButton.listener = FollowButton.FollowListener { follow, _, _, _, _, _ ->
                        bean.follow = follow
                    }
                }
            }
        }
        binding.container.setOnClickListener(
            FollowClickListener(
                itemBean, binding
            )
        )
    }

    /**
     * Matches by uid and copies both follow flags. fansNum moves by one: isFollow 1 turns 10 into
     * 11, and any other value turns 10 into 9. A null argument changes nothing.
     */
    fun updateFollowState(followBean: DesignerItemInfo?) {
        val data = items as ArrayList<FollowBean?>
        data?.forEach {
            if (it != null && followBean != null && TextUtils.equals(it.uid, followBean.uid)) {
                it.follow = followBean.isFollow
                it.followed = followBean.isFollowed
                if (followBean.isFollow == 1) {
                    it.fansNum += 1
                } else {
                    it.fansNum -= 1
                }
                notifyItemChanged(data.indexOf(it))
            }
        }
    }
}
