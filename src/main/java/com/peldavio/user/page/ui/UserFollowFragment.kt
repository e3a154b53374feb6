/*
 * Lists followed users in a fragment, using two loaders. loadData pages the uid's following list
 * by page and passes results to an observer bound to this fragment. loadFollowList appends users
 * from loadSharePage, keyed by its own nextPage counter. It marks each fetched user with labelType
 * 1, puts a title row before its first page, and sets the refresh layout's load-more state from
 * the response's isLast flag. page and nextPage are independent, and a refresh resets only page.
 */
package com.peldavio.user.page.ui

import app.feed.adapter.FollowUserAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.FollowUserBean
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.fabs.activity.ChangedDispatcher
import com.peldavio.featured.activity.FeaturedRefreshListener
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.UserFollowBinding
import network.NetworkUtils2
import app.click2.ToastUtils2
import user.UserViewModel

class UserFollowFragment : CommonFragment<UserFollowBinding>() {
    private val viewModel by viewModels<UserViewModel>()
    lateinit var adapter: FollowUserAdapter
    var page: Int = 1
    /**
     * Only loadFollowList reads and advances this, and only after a non-empty page. A failed or
     * empty response therefore requests the same page again next time.
     */
    private var nextPage: Int = 1
    val userList = arrayListOf<String>()
    var uid: String = ""
    var loading = false

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun createViewBinding(): UserFollowBinding {
        return UserFollowBinding.inflate(layoutInflater, null, false)
    }

    override fun lazyLoad() {
        loadData(true)
        LiveEventBus
            .get("event_follow", DesignerItemInfo::class.java)
            .observe(this, MultiTypeObserver(this, 17))
    }

    override fun initView() {
        arguments?.let {
            uid = it.getString("uid", "")
        }
        viewBinding.run {
            refreshLayout.run {
                // Load-more starts disabled; loadData later turns on auto load-more when the
                // device is online.
                setEnableLoadMore(false)
                setOnRefreshLoadMoreListener(FeaturedRefreshListener(this@UserFollowFragment, 2))
            }
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.layoutManager = LinearLayoutManager(this@UserFollowFragment.context, LinearLayoutManager.VERTICAL, false)
            // requireContext throws if the fragment is not attached to a context.
            val mContext = this@UserFollowFragment.requireContext()
            adapter = FollowUserAdapter(mContext)
            recyclerView.adapter = adapter
        }
    }

    fun loadData(isRefresh: Boolean) {
        // Offline: show a toast and finish both refresh and load-more so the indicators stop; the
        // paging state is untouched.
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(R.string.common_network)
            viewBinding.run {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
            return
        }
        // A refresh restarts from page 1 with an empty userList; a load-more request keeps the
        // current page.
        if (isRefresh) {
            userList.clear()
            page = 1
        }
        viewBinding.refreshLayout.setEnableAutoLoadMore(true)
        val mySelf = DesignerHelperCallbacks.isCurrentUser(uid)
        UserViewModel.loadFollowing(page, uid, mySelf)
            .observe(this@UserFollowFragment, ImageClickHandler<Any?>(this@UserFollowFragment, 22))
    }

    fun loadFollowList() {
        (UserViewModel.loadSharePage(nextPage) as LiveData<Any?>?)?.observe(this, ChangedDispatcher(12) { raw: Any? ->
            val bean = raw as FollowUserBean?
            if (bean != null && bean.code == 2000) {
                // A 2000 response whose data is null, or whose list is null or empty, falls
                // through to the no-more-data branch below.
                if (bean.data != null) {
                    val itemList = bean.data.userList
                    if (itemList != null && itemList.isNotEmpty()) {
                        for (item in bean.data.userList) {
                            item.labelType = 1
                        }
                        // The first page starts with a title row
                        if (nextPage == 1) {
                            // The title row is built from the response's title and inserted at
                            // index 0, so on page 1 it comes before that page's users.
                            val itemBean = FollowBean(bean.data.title, "", 0, "", -1, -1, -1, "", "", 1)
                            bean.data.userList.add(0, itemBean)
                        }
                        // Items are appended, never replaced, so the list grows across calls;
                        // notifyDataSetChanged rebinds every row.
                        adapter.items.addAll(bean.data.userList)
                        adapter.notifyDataSetChanged()
                        // Example: after pages 1 and 2 succeed, nextPage is 3; if page 2 carries
                        // isLast 1, load-more is marked finished with no more data.
                        nextPage++
                        viewBinding.run {
                            refreshLayout.finishLoadMore()
                            if (bean.data.isLast == 1) {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                                refreshLayout.setNoMoreData(true)
                            }
                        }
                        return@ChangedDispatcher
                    }
                }
                // A 2000 response without users is treated as the end: load-more is finished and
                // no more data is allowed.
                viewBinding.run {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    refreshLayout.setNoMoreData(true)
                }
            }
        })
    }
}
