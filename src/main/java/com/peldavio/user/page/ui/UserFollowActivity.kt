/*
 * Shows the users that a given user follows, as a full activity. initView reads uid and sex from
 * the intent, picks a title, wires the app bar, refresh layout and back button to dispatcher
 * objects, and creates the adapter. initData then loads the first page and subscribes to follow
 * events. loadData stops the refresh indicators when offline and resets page and userList on
 * refresh. It then observes the following request with an observer bound to this activity.
 */
package com.peldavio.user.page.ui

import app.feed.adapter.FollowAdapter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.peldavio.account.dispatch.DispatchCallback
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.purchase.fragment.DispatchClickListener
import com.peldavio.user.R
import com.peldavio.user.member.activity.TitleBarOffsetListener
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.UserFollowBinding
import network.NetworkUtils2
import app.click2.ToastUtils2
import track.TrackEventBuilder
import user.UserViewModel

class UserFollowActivity : CommonActivity<UserFollowBinding>() {
    private lateinit var mModel: UserViewModel
    var page = 1
    val userList = arrayListOf<String>()
    private var uid: String = ""
    lateinit var adapter: FollowAdapter
    private var title: String = ""

    override fun getViewBinding(): UserFollowBinding {
        // Attaches the inflated layout to the base layout's root, so this content sits below the
        // base title bar.
        return UserFollowBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initData() {
        loadData(true)
        LiveEventBus
            .get("event_follow", DesignerItemInfo::class.java)
            .observe(this, DispatchingObserver(this, 16))
    }

    override fun initView() {
        // Without a uid extra, an empty uid is used for the title check, the adapter and every
        // request.
        uid = intent.getStringExtra("uid") ?: ""
        val sex = intent.getIntExtra("sex", 0)
        // The current user's own list gets the "my" string. Otherwise sex 1 and 2 pick the his and
        // her strings, 0 and 3 the neutral one, and any other value leaves the title empty.
        // Example: another user with sex 2 gets her_follow_person, and a missing sex extra
        // defaults to 0, giving the neutral string.
        title = when {
            DesignerHelperCallbacks.isCurrentUser(uid) -> {
                getString(R.string.my_follow_person)
            }
            else -> {
                when (sex) {
                    0 -> {
                        getString(R.string.ta_follow_person)
                    }
                    1 -> {
                        getString(R.string.his_follow_person)
                    }
                    2 -> {
                        getString(R.string.her_follow_person)
                    }
                    3 -> {
                        getString(R.string.ta_follow_person)
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
        baseBinding.titleBar.run {
            setTitleVisibility(View.VISIBLE)
            setTitle(title)
        }
        // The same title is shown in both the base title bar and pageTitleText.
        viewBinding.pageTitleText.text = title
        viewBinding.run {
            appBarLayout.addOnOffsetChangedListener(TitleBarOffsetListener(this@UserFollowActivity, 1))
            refreshLayout.run {
                // Pull to refresh reloads page 1 (branch 9); loading more fetches the current
                // page (branch 4).
                setOnRefreshListener { DispatchCallback(this@UserFollowActivity, 9).onInitialize(this) }
                setOnLoadMoreListener { CallbackDispatcher(this@UserFollowActivity, 4).onRefresh(it) }
            }
            baseBinding.titleBar.setLeftBackClickListener(DispatchClickListener(this@UserFollowActivity, 5))
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // A vertical, non-reversed list; with change animations off, follow toggles rebind
            // rows without a cross-fade.
            recyclerView.layoutManager = LinearLayoutManager(this@UserFollowActivity, LinearLayoutManager.VERTICAL, false)
            adapter = FollowAdapter()
            recyclerView.adapter = adapter
            // The adapter receives the uid of the user whose list is shown.
            adapter.uid = uid
        }
        // The model is created after the views; loadData calls loadFollowing on the UserViewModel
        // class, not on this instance.
        mModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    fun loadData(isRefresh: Boolean) {
        // Offline: show a toast and stop both refresh and load-more so neither indicator keeps
        // spinning; page and userList are left unchanged.
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(this, getString(R.string.common_network))
            viewBinding.run {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
            return
        }
        // Only a refresh resets the paging state, so a load-more request reuses whatever value
        // page currently holds.
        if (isRefresh) {
            userList.clear()
            page = 1
        }
        // Auto load-more is re-enabled on every successful connectivity check, before the request
        // is sent.
        viewBinding.refreshLayout.setEnableAutoLoadMore(true)
        val mySelf = DesignerHelperCallbacks.isCurrentUser(uid)
        UserViewModel.loadFollowing(page, uid, mySelf)
            .observe(this@UserFollowActivity, ActionObserver(this@UserFollowActivity, 17))
    }

    /**
     * Empty on purpose: clicks are handled by the listener objects set up in initView.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Builds and sends one tracking event per call, tagged with the uid of the user whose list is
     * shown.
     */
    override fun tracker() {
        val event = TrackEventBuilder("172700")
        event.put("ucode", uid)
        event.setType(1)
        event.send()
    }

    override fun getActivityNumber(): String = "1915"

}
