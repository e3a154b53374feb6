/*
 * Shows the featured feed as a vertical list, with pull-to-refresh, paging as the user scrolls,
 * video autoplay and a gift pop-up that appears only on first launch. initView sets up the list,
 * the adapter, the exposure tracker, the paging listener and the video helpers, and subscribes to
 * bus events and to the view model's data. lazyLoad then shows the loading dialog and asks for the
 * first page, the unread count and the gift pop-up. The paging state (pageNum, cachedIds,
 * scrollOffset) is shared between these methods, and reloadData puts it back to its start values.
 * Many callbacks go through helper objects that are built from this fragment and an integer code.
 */
package com.peldavio.featured.fragment

import android.graphics.Color
import app.net.AppHelper
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.LoginAndRefreshListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.HomeApi
import app.binding.TigerFeaturedBinding
import app.cache.decodeString
import app.cache.getBoolean
import app.cache.getParcelable
import app.base.callback.StateListener
import app.click.DispatchingClickListener
import app.click.DispatchingObserver
import app.click.ObserverDispatcher
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.TrackEventFactory
import com.peldavio.account.login.ui.ObservedCallback
import com.peldavio.account.login.ui.ObserverDispatcher as LoginObserverDispatcher
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.featured.MainGiftPopBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.fabs.activity.PageLiveObserver
import com.peldavio.featured.R
import com.peldavio.featured.activity.FeaturedEventObserver
import com.peldavio.featured.adapter.FeaturedAdapter
import com.peldavio.featured.model.MainFeaturedViewModel
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import network.NetworkUtils2
import app.ui.callback.DelayedRunnable
import featured.exposure.FeaturedExposureTracker
import app.common.image.GlideLoader
import log.Logger
import app.network.ApiClient
import org.json.JSONObject
import app.list.scroll.PreloadScrollListener
import app.ui.tasks.ViewActionRunnable
import app.click2.ToastUtils2
import viewutil.ViewUtils
import app.util2.DateUtil
import app.util2.AgreementConfig
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener

/**
 * Gets visibility changes through StateListener.onStateChanged, and its view setup comes from the
 * CommonFragment lifecycle hooks.
 */
class TigerFeaturedFragment : CommonFragment<TigerFeaturedBinding>(), StateListener {
    var lastPosition = 0
    var pendingPosition = 0
    /**
     * Cleared by reloadData whenever the feed starts again from page one.
     */
    val cachedIds = ArrayList<String>()
    var videoHelper: GSYVideoHelper? = null
    var scrollCalculator: VideoScrollCalculatorHelper? = null

    var layoutManager: LinearLayoutManager? = null
    /**
     * Compared with the screen height by notifyScrollToTop and scrollToTopIfNeeded, and set back
     * to 0 after a jump to the top.
     */
    var scrollOffset = 0
    var retryCount = 0
    lateinit var adapter: FeaturedAdapter
    var needRefresh = false
    /**
     * The last visibility seen. onStateChanged uses it to drop repeated calls that carry the same
     * state.
     */
    var visibleToUser = false
    var refreshScrollListener: PreloadScrollListener? = null
    var preloadHelper: FeaturedExposureTracker? = null

    /** 当前页码 */
    var pageNum = 1

    val viewModel: MainFeaturedViewModel by viewModels()

    /**
     * Returns early on an unchanged state, so a page view is not reported twice and the delayed
     * callback is not queued twice. On becoming visible it reports page view 120100, and it
     * reloads the feed only if needRefresh is set and the app is online. The 1 s delayed callback
     * gets the new visibility, and the stored flag is updated after that callback is scheduled.
     */
    override fun onStateChanged(visible: Boolean) {
        if (visibleToUser == visible) return
        if (visible) {
            android.support.v4.media.TrackHelper.reportPageView("120100", "eventId", "120100")
            if (needRefresh && NetworkUtils2.isConnected(Utils.getApp())) reloadData()
        }
        postDelayed(TigerFeaturedDelayedCallback(this, visible), 1000L)
        visibleToUser = visible
    }

    override fun createViewBinding() = TigerFeaturedBinding.inflate(layoutInflater)

    /**
     * Makes the no-data view transparent and gives it a retry listener. It then starts three
     * requests: the unread count, the first feed page (fetchData with null) after the loading
     * dialog is shown, and the gift pop-up.
     */
    override fun lazyLoad() {
        viewBinding.noDataView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setOnRetryListener(DispatchingClickListener(this@TigerFeaturedFragment, 7))
        }
        // Observed with the activity as lifecycle owner, so this observer follows the activity's
        // lifecycle rather than the fragment's.
        ApiClient.getInstance().create(HomeApi::class.java).getUnreadMsgCount()
            ?.observe(attachActivity, ImageClickHandler(this@TigerFeaturedFragment, 8))
        showLoadingDialog()
        // 加载首页数据
        viewModel.fetchData(null)
        getMainGiftPopInfo()
    }

    override fun initView() {
        layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        viewBinding.recyclerViewFeatured.apply {
            // With no item animator, item updates are applied without change animations.
            itemAnimator = null
            layoutManager = this@TigerFeaturedFragment.layoutManager
            // Keeps up to 50 off-screen item views cached. Fixed size tells RecyclerView that
            // adapter changes do not resize the list view itself.
            setItemViewCacheSize(50)
            setHasFixedSize(true)
        }
        // 下拉刷新
        viewBinding.refreshLayout.apply {
            setOnRefreshListener(CallbackDispatcher2(this@TigerFeaturedFragment, 0))
            // The refresh layout's own load-more is turned off; the next page is loaded by
            // PreloadScrollListener instead.
            setEnableLoadMore(false)
            setDisableContentWhenRefresh(true)
            setOnMultiListener(LoginAndRefreshListener(this@TigerFeaturedFragment, 3))
        }
        adapter = FeaturedAdapter(attachActivity)
        preloadHelper = FeaturedExposureTracker(viewBinding.recyclerViewFeatured, adapter, this)
        viewBinding.recyclerViewFeatured.adapter = adapter
        // Empties the tracker's reported ids and posts one of its actions onto the list view 1 s
        // later.
        preloadHelper?.let {
            it.reportedIds.clear()
            it.recyclerView.postDelayed(ViewActionRunnable(it, 3), 1000L)
        }

        // Calls the callback once scrolling comes within 500 dp of the list end, as the threshold
        // argument suggests. Offline, the callback does nothing. The same object also decides the
        // refresh layout's scroll boundaries.
        refreshScrollListener = PreloadScrollListener(
            viewBinding.recyclerViewFeatured,
            viewBinding.refreshLayout,
            SizeUtils.dp2px(500f),
            {
                if (!NetworkUtils2.isConnected(attachActivity)) return@PreloadScrollListener
                requestFeaturedList()
            }
        )
        viewBinding.refreshLayout.setScrollBoundaryDecider(refreshScrollListener)

        // One video helper is shared by the adapter and the scroll calculator, so both see the
        // same play position.
        val videoHelper = CommonRecyclerVideoHelper.buildVideoHelper(attachActivity, 1)
        adapter.smallVideoHelper = videoHelper
        this.videoHelper = videoHelper
        scrollCalculator = VideoScrollCalculatorHelper(R.id.list_item_btn, videoHelper, adapter)
        viewBinding.recyclerViewFeatured.addOnScrollListener(FeaturedVideoScrollListener(this@TigerFeaturedFragment))

        // Each subscription is tied to this fragment's lifecycle, and the handler is chosen by the
        // dispatcher class and its code.
        LiveEventBus.get<Any?>("campaign_close").observe(this, ObservedCallback(this, 7))
        LiveEventBus.get<Any?>("event_login_out").observe(this, FeaturedEventObserver(this, 4))
        LiveEventBus.get("event_login_success", String::class.java).observe(this, TargetObserver(this, 6))
        LiveEventBus.get("event_apply_writeoff_success", Boolean::class.java)
            .observe(this, LoginObserverDispatcher(this, 4))
        LiveEventBus.get("settings_personal_state_change", Boolean::class.java)
            .observe(this, ObserverDispatcher(this, 3))

        // data can be null, and in that case no observer is attached.
        viewModel.data?.observe(this, DispatchingObserver(this, 8))
        // Config is read from cache only when the user is logged out; otherwise it stays null.
        val configInfo: ConfigInfo? =
            if (!LoginInfo.getInstance().isLogin) getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo? else null
        // 判断条件：1. 未登录  2. 配置开关打开  3. 今日未关闭过
        val canShowNormalNotLoginPop = !LoginInfo.getInstance().isLogin &&
                configInfo != null &&
                configInfo.normalNotLoginSwitch &&
                !TextUtils.equals(
                    DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"),
                    decodeString("login_close_flag")
                )
        // When all conditions hold, the code here only uploads tracking event 110106, and only
        // when event collection is switched on (state 1).
        if (canShowNormalNotLoginPop) {
            if (EventCollectSwitch.state == 1) {
                val trackerEvent = TrackEventFactory.create("110106", "eventId", "110106")
                trackerEvent.data = null
                trackerEvent.upload(4)
            }
        }
    }

    /**
     * Ignores negative positions. It does nothing when there is no video helper or that position
     * is already playing; otherwise it posts a runnable with the position 300 ms later.
     */
    fun autoPlayAt(position: Int) {
        if (position < 0) return
        val helper = videoHelper
        if (helper != null && helper.playPosition != position) {
            viewBinding.recyclerViewFeatured.postDelayed(DelayedRunnable(position, 2, this), 300L)
        }
    }

    /**
     * Posts 1 when the list has scrolled further than one screen height, otherwise 0. For example,
     * a 2000 px offset on a 1920 px screen posts 1.
     */
    fun notifyScrollToTop() {
        if (scrollOffset > ScreenUtils.getScreenHeight()) {
            LiveEventBus.get("event_scroll_to_top", Int::class.java)
                .post(1)
        } else {
            LiveEventBus.get("event_scroll_to_top", Int::class.java)
                .post(0)
        }
    }

    /**
     * Ends both the refresh and the load-more indicators.
     */
    fun finishRefreshing() {
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Offline, it stops the indicators, shows the network toast and returns. Online, it sends
     * pageNum and personalize, where personalize is 1 only when need_personal is stored as false
     * (the default is true, which gives 0). For example, page 3 with personalisation off sends
     * pageNum 3 and personalize 1.
     */
    fun requestFeaturedList() {
        if (!NetworkUtils2.isConnected(attachActivity)) {
            finishRefreshing()
            ToastUtils2.show(context, getString(R.string.common_network))
            return
        }
        viewBinding.refreshLayout.setEnableLoadMore(false)
        val jsonParams = JSONObject()
        jsonParams.put("pageNum", pageNum)
        jsonParams.put("personalize", if (!getBoolean("need_personal", true)) 1 else 0)
        ApiClient.getInstance().create(HomeApi::class.java).getGuessLikeList(AppHelper.jsonObjectToBody(jsonParams))
            ?.observe(this, FragmentDataObserver(this, 2))
    }

    override fun onDestroyView() {
        Logger.d("abcabcabc", "tigerFeaturedFragment onDestroyView")
        Logger.d("abcabcabc", "tigerFeaturedFragment adapter = $adapter")
        super.onDestroyView()
    }

    /**
     * Runs only while AgreementConfig.isFirstLaunch is true. It needs response code 2000 and
     * non-null data. openStatus 0 hides the pop-up. An image together with a non-empty scheme
     * shows it and reports event 120143. Any other case hides it.
     */
    fun getMainGiftPopInfo() {
        if (AgreementConfig.isFirstLaunch) {
            ApiClient.getInstance().create(HomeApi::class.java).getLoginGuide().observe(
                this, PageLiveObserver(1) { value: Any? ->
                    val bean = value as MainGiftPopBean?
                    if (bean != null && bean.code == 2000) {
                        val mainPop = bean.data ?: return@PageLiveObserver
                        if (mainPop.openStatus == 0) {
                            ViewUtils.setVisible(viewBinding.clGiftPop, false)
                        } else if (mainPop.imageVo != null && !TextUtils.isEmpty(mainPop.scheme)) {
                            ViewUtils.setVisible(viewBinding.clGiftPop, true)
                            val scheme = mainPop.scheme
                            val trackerDataManager = TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(scheme)) {
                                trackerDataManager.setAppUrl(scheme)
                            }
                            if (EventCollectSwitch.state == 1) {
                                val trackerEvent = TrackEventFactory.create("120143", "eventId", "120143")
                                trackerEvent.data = trackerDataManager
                                trackerEvent.upload(4)
                            }
                            val layoutParams =
                                viewBinding.ivPop.layoutParams as ConstraintLayout.LayoutParams
                            // Scales the height to the image's aspect ratio. The width is turned
                            // into a float, so the ratio is not cut off by integer division.
                            // Example: a 600×400 image in a 300 px wide view gives a height of 200
                            // px. This relies on ivPop's layout width being a fixed pixel size.
                            layoutParams.height =
                                (mainPop.imageVo!!.height / mainPop.imageVo!!.width.toFloat() * layoutParams.width).toInt()
                            viewBinding.ivPop.layoutParams = layoutParams
                            GlideLoader.loadCroppedWithLauncherBackground(
                                context,
                                viewBinding.ivPop,
                                if (mainPop.imageVo != null) mainPop.imageVo!!.src else null
                            )
                            // Acts only when the network check passes: it reports event 120142
                            // with the scheme and then opens the scheme as a deep link.
                            setDebounceClickListener(viewBinding.clGiftPop) {
                                if (NetworkChecker.checkNetwork()) {
                                    val scheme2 = mainPop.scheme
                                    val trackerDataManager2 = TrackerDataManager.createTrackerData()
                                    if (!TextUtils.isEmpty(scheme2)) {
                                        trackerDataManager2.setAppUrl(scheme2)
                                    }
                                    if (EventCollectSwitch.state == 1) {
                                        val trackerEvent = TrackEventFactory.create("120142", "eventId", "120142")
                                        trackerEvent.data = trackerDataManager2
                                        trackerEvent.upload(2)
                                    }
                                    DeepLinkDispatcher.handleUri(requireContext(), Uri.parse(mainPop.scheme))
                                }
                            }
                            // Clearing isFirstLaunch means later calls, including the one inside
                            // reloadData, skip the pop-up request.
                            setDebounceClickListener(viewBinding.ivPopClose) {
                                ViewUtils.setVisible(viewBinding.clGiftPop, false)
                                AgreementConfig.isFirstLaunch = false
                            }
                        } else {
                            ViewUtils.setVisible(viewBinding.clGiftPop, false)
                        }
                    }
                })
        }
    }

    /** Reloads the feed when the personalised-recommendation setting changes. */
    fun refreshData() = reloadData()

    /**
     * Restarts the feed from page one. It resets the ids, the page number and, when scrolled far
     * down, the scroll position, passes null to the view model's response handler, clears the
     * adapter's loading flag, the cache registry and the exposure ids, and asks for the gift
     * pop-up again.
     */
    fun reloadData() {
        cachedIds.clear()
        pageNum = 1
        scrollToTopIfNeeded()
        viewModel.handleResponse(null)
        adapter.isLoading = false
        CacheRegistry.clearAll()
        preloadHelper?.reportedIds?.clear()
        getMainGiftPopInfo()
    }

    /**
     * Acts only beyond one screen height. It jumps to item 0, sets the offset back to 0 and posts
     * 0 so listeners know the list is at the top.
     */
    fun scrollToTopIfNeeded() {
        if (scrollOffset > ScreenUtils.getScreenHeight()) {
            viewBinding.recyclerViewFeatured.scrollToPosition(0)
            scrollOffset = 0
            LiveEventBus.get("event_scroll_to_top", Int::class.java).post(0)
        }
    }
}
