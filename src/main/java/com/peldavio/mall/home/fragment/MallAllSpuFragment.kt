/*
 * Shows mall goods in a two-column grid backed by MallCategoryAdapter, loading pages through
 * MainMallAllViewModel and driving a refresh layout and a loading or empty view from the results.
 * pageNum and isLastPage are the shared paging state. loadFirstPage resets both before requesting,
 * and the error and state observers read pageNum to decide whether to close a refresh or a
 * load-more, marking later pages as ended. Refresh, load-more, retry and login-success events go
 * to numbered listener objects that receive this fragment. Tracking events are sent on first show
 * as tab 0, on tab check, and on resume while logged out.
 */
package com.peldavio.mall.home.fragment

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.ui.platform.ScheduledScreenStep
import androidx.core.app.LoginAndRefreshListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.click2.SwitchClickListener
import track.TrackEventBuilder
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.MallSpuListBean
import com.peldavio.designer.fragment.LiveDataObserver
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.fabs.activity.ChangedDispatcher
import com.peldavio.mall.R
import com.peldavio.mall.favorite.activity.WishListLoadMoreListener
import com.peldavio.mall.home.adapter.MallCategoryAdapter
import com.peldavio.mall.home.model.MainMallAllViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import mall.exposure.MallExposureTracker
import app.util2.DateUtil
import app.cache.CacheStore
import network.NetworkUtils2
import app.tracker.TrackerEvent
import org.json.JSONObject
import app.grid.GridSpacingDecoration
import ui.binding.FragmentMallBinding
import app.base.callback.CheckListener

class MallAllSpuFragment : CommonFragment<FragmentMallBinding>(), CheckListener {
    val viewModel: MainMallAllViewModel by viewModels()
    /**
     * isCache and fragmentIndex are read from the arguments in initView. Only fragmentIndex 0
     * turns on pull-to-refresh, the banner guide and the initial 150100 event.
     */
    var isCache = false
    var fragmentIndex = 0
    var pageNum = 1

    /** Set once a later page comes back empty; load-more stops asking until the first page reloads. */
    var isLastPage = false
    var categoryAdapter: MallCategoryAdapter? = null
    val spuIdList = arrayListOf<String>()

    var channelInfo: MallExposureTracker? = null


    override fun createViewBinding() = FragmentMallBinding.inflate(layoutInflater)

    /**
     * With a connection, this only shows the loading state and resets pageNum to 1; the request
     * itself is sent by loadFirstPage. Without a connection, the list is hidden and the no-data
     * view is hidden too.
     */
    override fun lazyLoad() {
        if (NetworkUtils2.isConnected(context)) {
            viewBinding.refreshLayout.visibility = View.VISIBLE
            viewBinding.noDataView.showLoading()
            pageNum = 1
        } else {
            viewBinding.refreshLayout.visibility = View.GONE
            viewBinding.noDataView.hideNoData()
        }
    }

    override fun initView() {
        arguments?.run {
            isCache = getBoolean("isCache")
            // A missing fragmentIndex argument becomes 10, so only an explicit 0 enables the
            // first-tab behaviour.
            fragmentIndex = getInt("fragmentIndex", 10)
        }
        val manager = GridLayoutManager(attachActivity, 2)
        categoryAdapter = MallCategoryAdapter(requireContext(), "", fragmentIndex == 0)
        // The count check keeps a second GridSpacingDecoration from being added if initView runs
        // again on the same RecyclerView, which would double the spacing.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(GridSpacingDecoration())
        }
        viewBinding.recyclerView.addOnScrollListener(MallAllSpuScrollListener(this))

        viewBinding.refreshLayout.apply {
            setEnableRefresh(fragmentIndex == 0)
            setOnRefreshListener(
                LoginAndRefreshListener(
                        this@MallAllSpuFragment,
                        6
                )
            )
            setEnableLoadMore(true)
            setOnLoadMoreListener(
                WishListLoadMoreListener(
                        this@MallAllSpuFragment,
                        1
                )
            )
        }
        viewBinding.recyclerView.apply {
            layoutManager = manager
            adapter = categoryAdapter
        }

        viewBinding.noDataView.apply {
            type = 0
            setOnRetryClickListener(
                SwitchClickListener(
                        this@MallAllSpuFragment,
                        9
                )
            )
        }
        viewModel?.run {
            data.observe(
                this@MallAllSpuFragment,
                LiveDataObserverWrapper(
                        this@MallAllSpuFragment, 9
                )
            )
            // For page 1, the error closes the refresh and turns load-more off, so a failed first
            // load cannot start paging. For later pages, it ends the load-more and shows
            // no-more-data. For example, pageNum 3 failing sets isLastPage to true until
            // loadFirstPage clears it.
            error.observe(
                this@MallAllSpuFragment,
                LiveDataObserver(
                        7,
                        { bean: MallSpuListBean ->
                            if (pageNum == 1) {
                                viewBinding.noDataView.hideNoData()
                                viewBinding.refreshLayout.finishRefresh()
                                viewBinding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                viewBinding.refreshLayout.setEnableLoadMore(true)
                                viewBinding.refreshLayout.finishLoadMore()
                                viewBinding.refreshLayout.setNoMoreData(true)
                                isLastPage = true
                            }
                        }
                )
            )
            // Uses the same split between page 1 and later pages as the error observer, except
            // that resetNoMoreData is called first on later pages.
            state.observe(
                this@MallAllSpuFragment,
                ChangedDispatcher(
                        5,
                        { _: Any? ->
                            if (pageNum == 1) {
                                viewBinding.noDataView.hideNoData()
                                viewBinding.refreshLayout.finishRefresh()
                                viewBinding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                viewBinding.refreshLayout.resetNoMoreData()
                                viewBinding.refreshLayout.setEnableLoadMore(true)
                                viewBinding.refreshLayout.finishLoadMore()
                                viewBinding.refreshLayout.setNoMoreData(true)
                                isLastPage = true
                            }
                        }
                )
            )
        }
        loadFirstPage()
        if (fragmentIndex == 0) {
            TrackEventBuilder("150100").track()
        }
        LiveEventBus.get("event_login_success", String::class.java).observe(
            this@MallAllSpuFragment,
            MultiTypeObserver(this@MallAllSpuFragment, 9)
        )
    }


    override fun onItemChecked(position: Int, isChecked: Boolean) {
        if (!isChecked) return

        // Nothing happens when there is no parent fragment. Otherwise the parent's
        // pageScrollHelper gets the common_all string as keySuffix, becomes channelInfo, and has
        // its pageId cleared.
        val currentFragment = parentFragment as MallFragment? ?: return
        channelInfo = currentFragment.pageScrollHelper?.apply {
            keySuffix = getString(R.string.common_all)
        }
        channelInfo?.pageId = ""

        // ScheduledScreenStep runs on the RecyclerView's queue 1000 ms after the tab is checked,
        // while the 150100 event below is sent at once.
        viewBinding.recyclerView.postDelayed(ScheduledScreenStep(this, 10), 1000)

        TrackEventBuilder("150100").track()
    }

    fun loadFirstPage() {
        // Resetting spuIdList, pageNum and isLastPage before the request makes the observers treat
        // the response as page 1, and lets load-more start again.
        spuIdList.clear()
        viewBinding.refreshLayout.visibility = View.VISIBLE
        viewBinding.noDataView.showLoading()
        pageNum = 1
        isLastPage = false
        val body = JSONObject()
        body.put("pageNum", pageNum)
        body.put("pageNum", pageNum)
        // The response reaches this fragment only through the data, error and state observers
        // registered in initView.
        viewModel.fetchDataWithCache(body, isCache)
    }

    override fun onResume() {
        super.onResume()
        //未登录曝光
        if (!LoginInfo.getInstance().isLogin) {
            // Logged-out exposure needs a cached ConfigInfo with normalNotLoginSwitch on, and
            // today's date in yyyyMMdd form must differ from the stored login_close_flag. When
            // that flag holds today's value, the 110106 event is skipped until the date changes.
            val configInfo = CacheStore.getParcelable(
                ConfigInfo::class.java,
                "config_info"
            ) as ConfigInfo?
            val noLoginExposure =
                configInfo != null && configInfo.normalNotLoginSwitch && !TextUtils.equals(
                    DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"),
                    CacheStore.decodeString("login_close_flag")
                )
            if (noLoginExposure) {
                // The upload also requires EventCollectSwitch.state to equal 1.
                if (EventCollectSwitch.state == 1) {
                    val event = TrackerEvent("110106")
                    event.extras = null
                    event.upload(4)
                }

            }
        }
    }

    companion object {
        const val defaultState = 0
    }
}
