/*
 * Shows a paged, pull-to-refresh list of the followers of the user whose uid arrives in the
 * intent. initView picks the screen title, wires the refresh layout, recycler view and
 * FollowAdapter, and reads the uid before any loading happens. initData then loads page 1 and
 * subscribes to "event_follow" bus events for the lifetime of the activity. loadFans is the single
 * entry for fetching. It resets the shared pageIndex and items on refresh and passes the result to
 * a DispatchObserver.
 */
package com.peldavio.user.page.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.comment.activity.DispatchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.AppBarOffsetDispatcher
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.UserFollowBinding
import app.feed.adapter.FollowAdapter
import network.NetworkUtils2
import app.click2.ToastUtils2
import track.TrackEventBuilder
import user.UserViewModel

class UserFansActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Page numbering starts at 1, and loadFans(true) resets it to 1.
     */
    var pageIndex = 1
    lateinit var adapter: FollowAdapter
    val items = ArrayList<String>()
    private lateinit var mModel: UserViewModel
    private var uid = ""
    private var title = ""

    fun loadFans(isRefresh: Boolean) {
        val binding = viewBinding as UserFollowBinding
        // When offline, both the refresh and load-more indicators are stopped so the pull gesture
        // does not stay spinning, and no request is made.
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(this@UserFansActivity, getString(R.string.common_network))
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }
        // A refresh clears the collected items before the request, so stale rows are not merged
        // with page 1.
        if (isRefresh) {
            items.clear()
            pageIndex = 1
        }
        // Load-more is re-enabled on every request, whatever state an earlier response left it in.
        binding.refreshLayout.setEnableLoadMore(true)
        // Whether uid is the logged-in user is worked out again on each call and passed along with
        // the page and uid.
        UserViewModel.loadFollowers(pageIndex, uid, DesignerHelperCallbacks.isCurrentUser(uid)).observe(this@UserFansActivity, DispatchObserver(this, 16))
    }

    override fun getViewBinding(): androidx.viewbinding.ViewBinding {
        return UserFollowBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun getActivityNumber(): String = "1914"

    override fun initView() {
        uid = intent.getStringExtra("uid") ?: ""
        val sex = intent.getIntExtra("sex", 0)
        //我的粉丝
        title = when {
            DesignerHelperCallbacks.isCurrentUser(uid) -> {
                getString(R.string.my_fans)
            }
            sex == 0 -> {
                getString(R.string.ta_fans)
            }
            sex == 1 -> {
                getString(R.string.his_fans)
            }
            sex == 2 -> {
                getString(R.string.her_fans)
            }
            sex == 3 -> {
                getString(R.string.ta_fans)
            }
            else -> {
                ""
            }
        }
        // 0 is the value of View.VISIBLE.
        baseBinding.titleBar.setTitleVisibility(0)
        baseBinding.titleBar.setTitle(title)
        val binding = viewBinding as UserFollowBinding
        binding.pageTitleText.text = title

        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetDispatcher(this, 2))
        // Pull to refresh reloads from page 1 (dispatcher branch 12); loading more takes the
        // next page (branch 3).
        binding.refreshLayout.setOnRefreshListener { CallbackDispatcher2(this, 12).onInitialize(binding.refreshLayout) }
        binding.refreshLayout.setOnLoadMoreListener { (CallbackDispatcher(this, 3) as OnRefreshListener).onRefresh(it) }
        baseBinding.titleBar.setLeftBackClickListener(ClickActionListener(this, 20))
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = FollowAdapter()
        binding.recyclerView.adapter = adapter
        // The adapter receives the same uid that the list is loaded for.
        adapter.uid = uid

        mModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun initData() {
        loadFans(true)
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        LiveEventBus.get("event_follow", DesignerItemInfo::class.java).observe(
                this, ImageClickHandler(this, 21)
        )
    }

    override fun onClick(v: View?) {

    }

    override fun tracker() {
        TrackEventBuilder("172700").apply {
            setUid(uid)
            setPosition(0)
            send()
        }
    }

}
