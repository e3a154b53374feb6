/*
 * Fills one invite detail row from an InviteDetail: it renders the title and a subtitle whose
 * first bold span is recoloured, then wires the image and title to a shared click action. The
 * click action checks the network, then either sends a logged-out user to one-key login or, for a
 * logged-in user, shows the change-info dialog once or opens the invite page. Two nested lists,
 * invitors and leaders, each get a fresh adapter only when their data is non-empty.
 */
package com.peldavio.event.detail.holder

import android.app.Activity
import android.text.Html
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.InviteDetail
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.event.detail.adapter.InviteDetailAdapter
import com.peldavio.event.detail.adapter.InvitorAdapter
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import databinding.ItemInviteDetailBinding
import account.login.OneKeyLoginHelper
import app.cache.CacheStore
import app.route.InviteRouter
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.setVisible

class ItemInviteDetailHolder(private val binding: ItemInviteDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The needUpdateUserInfo and inviteInfo arguments are passed on to the click action and to the
     * invitor adapter; data supplies the text and both lists.
     */
    fun bind(
        data: InviteDetail, eventId: String, needUpdateUserInfo: Int, inviteInfo: InviteInfo
    ) {
        data.run {
            binding.thirdView.text = this.title
            // Example: "Invited <b>3</b> friends" splits into "Invited " and "3</b> friends"; the
            // second split gives "3" and " friends", so "3" is wrapped in the coloured font tag.
            val subTitles = this.subTitle?.split("<b>") ?: arrayListOf()
            if (ObjectUtils.isNotEmpty(subTitles) && subTitles.size > 1) {
                val subTitle = subTitles[0]
                val people: List<String> = subTitles[1].split("</b>")
                if (ObjectUtils.isNotEmpty(people) && people.size > 1) {
                    val one = people[0]
                    binding.firstView.text =
                        Html.fromHtml(subTitle + "<font color=\'#E88C73\'> " + one + " </font>" + people[1])
                }
            } else {
                // A subtitle with no bold marker is rendered as HTML directly, and a null subtitle
                // shows empty text.
                binding.firstView.text = Html.fromHtml(this.subTitle ?: "")
            }

            // Does nothing when NetworkChecker reports no network.
            val jumpBlock: () -> Unit = {
                if (NetworkChecker.checkNetwork()) {
                    if (LoginInfo.getInstance().isLogin) {
                        // 第一次打开这个弹窗
                        val changeInfoDialogNeedShow = needUpdateUserInfo == 1 &&
                            CacheStore.getBoolean("change_info_dialog_need_show", true)
                        // Shown only when needUpdateUserInfo is 1 and the cached flag is still
                        // true; the flag defaults to true when unset.
                        if (changeInfoDialogNeedShow) {
                            // The flag is cleared before showing, so later taps skip the dialog
                            // and open the invite page.
                            CacheStore.putBoolean("change_info_dialog_need_show", false)
                            val avatar = LoginInfo.getInstance().avatar
                            // The cast requires the holder's context to be a CommonActivity.
                            InviteChangeInfoDialog.newInstance(eventId, avatar)
                                .showIn((binding.root.context as CommonActivity<*>).supportFragmentManager)
                        } else {
                            // The tracking upload runs only when EventCollectSwitch.state is 1.
                            if (EventCollectSwitch.state == 1) {
                                val tracker = RouteUtils.createRouter("190227", "eventId", "190227")
                                tracker.trackerData = null
                                tracker.upload(2)
                            }
                            InviteRouter.openInviteAchieve(eventId, inviteInfo)
                        }
                    } else {
                        val loginHelper = OneKeyLoginHelper.instance
                        // If one-key login reports false, the regular login screen is opened with
                        // the same context.
                        loginHelper.openOneKeyLogin((binding.root.context as Activity)) { result ->
                            if (!result) {
                                OneKeyLoginHelper.startLogin(binding.root.context)
                            }
                        }
                        loginHelper.listener = OneKeyLoginHelper.LoginStateListener { }
                    }
                }
            }
            binding.imageView.setDebounceClickListener { jumpBlock() }
            binding.thirdView.setDebounceClickListener { jumpBlock() }
            // A null list counts as empty, so tvNoData shows and rv hides.
            val isShowToShop = this.list?.isNotEmpty() == true
            val isAttention = this.leaderList?.isNotEmpty() == true
            binding.tvNoData.setVisible(!isShowToShop)
            binding.rv.setVisible(isShowToShop)
            if (isShowToShop) {
                // A new adapter and layout manager are created on every bind.
                val adapter = InviteDetailAdapter(
                    binding.root.context, eventId, needUpdateUserInfo, inviteInfo
                )
                binding.rv.layoutManager = LinearLayoutManager(binding.root.context)
                binding.rv.adapter = adapter
                adapter.invitors = this.list
                adapter.notifyDataSetChanged()
            }
            // The leader list and its heading share one visibility flag, so the heading hides
            // whenever leaderList is null or empty.
            binding.rvLeader.setVisible(isAttention)
            binding.inviteMyFriend.setVisible(isAttention)
            if (isAttention) {
                val adapter = InvitorAdapter(binding.root.context, eventId, needUpdateUserInfo)
                binding.rvLeader.layoutManager = LinearLayoutManager(binding.root.context)
                binding.rvLeader.adapter = adapter
                adapter.invitors = this.leaderList
                adapter.notifyDataSetChanged()
                // The heading text is set only when leaders exist.
                binding.inviteMyFriend.text = this.leaderTitle
            }
        }
    }

}
