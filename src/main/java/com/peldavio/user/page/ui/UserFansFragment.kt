/*
 * Lists a user's followers inside a fragment. The uid read from the arguments feeds both the
 * adapter and every load request. Loading starts on lazy load and from the refresh layout's
 * listener, and follow events from LiveEventBus go to a separate dispatcher. loadFans resets the
 * paging state on refresh, requests the page from UserViewModel and hands the LiveData result to a
 * dispatcher observer tied to this fragment. Since loading reads uid, the argument parse in
 * initView must come first.
 */
package com.peldavio.user.page.ui

import app.feed.adapter.FollowAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.fabs.activity.RefreshDispatcher
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.UserFollowBinding
import network.NetworkUtils2
import app.click2.ToastUtils2
import user.UserViewModel

class UserFansFragment : CommonFragment<UserFollowBinding>() {
    lateinit var adapter: FollowAdapter
    private val viewModel by viewModels<UserViewModel>()
    var page: Int = 1
    val userIds: ArrayList<String> = arrayListOf()
    private var uid: String = ""

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun createViewBinding(): UserFollowBinding {
        return UserFollowBinding.inflate(layoutInflater, null, false)
    }

    override fun lazyLoad() {
        loadFans(true)
        LiveEventBus.get("event_follow", DesignerItemInfo::class.java)
            .observe(this, ObserverDispatcher(this, 22))
    }

    override fun initView() {
        arguments?.let {
            // A missing argument falls back to the default given here.
            uid = it.getString("uid", "")
        }
        viewBinding.run {
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshLoadMoreListener(RefreshDispatcher(this@UserFansFragment, 2))
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.layoutManager = LinearLayoutManager(this@UserFansFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = FollowAdapter()
            recyclerView.adapter = adapter
            adapter.uid = uid
        }
    }

    fun loadFans(refresh: Boolean) {
        viewBinding.run {
            // Offline: show a toast and end any running refresh or load-more so the indicators
            // stop, without touching page or userIds.
            if (!NetworkUtils2.isConnected()) {
                ToastUtils2.show(R.string.common_network)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                return
            }
            // A refresh restarts from page 1 with an empty id list; a load-more request keeps the
            // current page value as it is.
            if (refresh) {
                userIds.clear()
                page = 1
            }
            refreshLayout.setEnableAutoLoadMore(true)
            val mySelf = DesignerHelperCallbacks.isCurrentUser(uid)
            // The result is observed with this fragment as lifecycle owner, so it is only
            // delivered while the fragment is active.
            UserViewModel.loadFollowers(page, uid, mySelf)
                .observe(this@UserFansFragment, app.click.ObserverDispatcher<Any?>(this@UserFansFragment, 18))
        }
    }

}
