/*
 * Shows a paged list of users. initView sets up a RecyclerView with FindUserAdapter inside a
 * SmartRefreshLayout that loads more only when asked, and initData requests the first page through
 * loadData. Each good response adds its users to the adapter's list, sets both titles and moves
 * page forward. A bad response or the last page turns load-more off. Load-more gestures go to
 * CallbackDispatcher2, and "event_follow" bus events go to MultiTypeObserver.
 */
package com.peldavio.user.page.ui

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.FollowUserBean
import com.peldavio.designer.activity.AppBarOffsetListener
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.fabs.fragment.ObserverDispatcher
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.feed.adapter.FindUserAdapter
import databinding.FindUserBinding
import user.UserViewModel

/**
 * 发现更多达人
 */
class FindUserActivity : CommonActivity<FindUserBinding>() {
    private val viewModel: UserViewModel by viewModels()
    /**
     * Next page to request; it starts at 1 and changes only in loadData after a good response.
     */
    private var page = 1
    private var layoutManager: LinearLayoutManager? = null

    var adapter: FindUserAdapter? = null

    override fun getViewBinding(): FindUserBinding {
        return FindUserBinding.inflate(LayoutInflater.from(this), baseBinding.root, true)
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("175400", "eventId", "175400")
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        // A null result is cast through as null, so nothing is observed and the page is never
        // shown.
        val liveData = UserViewModel.loadSharePage(page) as LiveData<FollowUserBean>?
        liveData?.observe(this, ObserverDispatcher(7) { loadUserBean: FollowUserBean? ->
            if (loadUserBean == null || loadUserBean.code != 2000 || loadUserBean.data == null) {
                // A null bean, a code other than 2000, or missing data all end the list: the
                // spinner stops and load-more stays off.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                viewBinding.refreshLayout.setNoMoreData(true)
                return@ObserverDispatcher
            }
            val followUserData = loadUserBean.data
            baseBinding.titleBar.setTitle(followUserData.title)
            viewBinding.tvPageTitle.text = followUserData.title
            adapter?.let {
                // Adds to the list rather than replacing it, so pages 1 and 2 show their users one
                // after the other.
                it.list.addAll(followUserData.userList)
                it.notifyDataSetChanged()
            }
            viewBinding.refreshLayout.finishLoadMore()
            // After the first good response page goes from 1 to 2, ready for the next request.
            page++
            if (followUserData.isLast == 1) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                viewBinding.refreshLayout.setNoMoreData(true)
            }
        })
    }

    override fun initView() {
        baseBinding.titleBar.setTitle(getString(R.string.find_user))
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        val offsetChangedListener = AppBarOffsetListener(this@FindUserActivity, 1)
        viewBinding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)

        adapter = FindUserAdapter(this)
        layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.refreshLayout.setEnableLoadMore(true)
        val refreshLayout: SmartRefreshLayout = viewBinding.refreshLayout
        // With auto load-more off, the next page loads only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false)
        // Loading more goes through the dispatcher's branch 4 for this screen.
        refreshLayout.setOnLoadMoreListener { CallbackDispatcher2(this, 4).onRefresh(it) }
        // Observing with this activity as owner ties the follow-event subscription to its
        // lifecycle.
        LiveEventBus.get("event_follow", DesignerItemInfo::class.java)
            .observe(this, MultiTypeObserver(this, 15))
    }

    override fun onClick(v: View) {
    }
}
