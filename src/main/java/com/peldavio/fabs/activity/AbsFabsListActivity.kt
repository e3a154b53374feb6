/*
 * Provides a reusable list screen of designer cards with inline video autoplay, leaving data
 * source, title, header tracking and intent parsing to subclasses. initView calls initIntent
 * before building the title and DesignerVideoAdapter, so subclass fields are set first, and it
 * creates the lateinit video helpers that onPause, onDestroy and releasePlayingVideo rely on.
 * initData shows a loading dialog if no items are held and calls loadData, which observes the
 * LiveData from getDesignerData. Pull-to-refresh and load-more listeners, LiveEventBus observers,
 * and scroll and app-bar listeners all route later changes back through this activity.
 */
package com.peldavio.fabs.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.account.sign.EventObserver
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.CaseDispatchObserver
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import com.peldavio.fabs.holder.DesignerCardDelegate
import com.peldavio.fabs.model.FabsListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import fabs.ui.AbsFabsListBinding
import app.grid.FirstItemSpacingDecoration
import app.fabs.VisibleItemTracker
import app.designer.DesignerItemAction
import network.NetworkUtils2
import app.popup.LoginPopupWindow
import app.click2.ToastUtils2
import com.shuyu.gsyvideoplayer.GSYVideoManager
import views.ViewFinder
import viewutil.ViewUtils

abstract class AbsFabsListActivity : CommonActivity<AbsFabsListBinding>() {

    /**
     * Open so subclasses can supply these page parameters; categoryId is handed to the adapter
     * when it is built in initView.
     */
    open var tabTitle = ""
    open var pageType = ""
    open var sourceTag = ""
    open var categoryId = ""

    open var keyword = ""
    // Holds the fabs_comment_id extra; JVM getter renamed apart from getPageTitle() below.
    @get:JvmName("getFabsCommentId")
    var pageTitle = ""

    // 1：页面可见，2：页面已暂停
    open var visibilityState = 0
    /**
     * Becomes the adapter's designerTag in initView, so an override must return its value by then.
     */
    open val subjectId = ""

    var emptyHint = ""

    /**
     * Copied into the adapter's videoPlayPosition once in initView; later changes to this Int do
     * not reach the adapter.
     */
    var listType = 0

    var currentPage = DEFAULT_FLAG

    /**
     * loadData treats pageNumber 1 as the first page: when offline it then shows a full-page
     * network error instead of a toast.
     */
    var pageNumber = 1

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var viewModel: FabsListViewModel? = null

    var adapter: DesignerVideoAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    var headerHelper: VisibleItemTracker? = null

    var presenter: LoginPopupWindow? = null

    /**
     * Both are assigned in initView; onPause, onDestroy and releasePlayingVideo throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var smallVideoHelper: GSYVideoHelper
    lateinit var scrollCalculator: VideoScrollCalculatorHelper

    var pendingPosition = 0
    var lastPosition = 0

    lateinit var orientationUtils: OrientationUtils


    var itemList: ArrayList<DesignerItemInfo> = arrayListOf()
    /**
     * Keeps the contIds already shown across loads, so that removeDuplicateItems can drop repeats
     * from later pages.
     */
    val loadedContIds = ArrayList<String>()


    /**
     * Inflates the layout into baseBinding.root and checks each required child in turn. id always
     * holds the view currently being checked, so on a miss the exception names the first absent
     * view. The inflated root must itself be a SmartRefreshLayout, and it is passed twice to
     * AbsFabsListBinding.
     */
    final override fun getViewBinding(): AbsFabsListBinding {
        val container = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_abs_fabs_list, container, false)
        container.addView(view)
        var id = R.id.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(id, view) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.cl_recyclerview
            val clRecyclerview = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
            if (clRecyclerview != null) {
                id = R.id.coordinator
                if ((ViewFinder.findChildViewById(id, view) as CoordinatorLayout?) != null) {
                    id = R.id.frame_layout
                    val frameLayout = ViewFinder.findChildViewById(id, view) as FrameLayout?
                    if (frameLayout != null) {
                        id = R.id.iv_publish
                        val ivPublish = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                        if (ivPublish != null) {
                            id = R.id.ll_layout
                            val llLayout = ViewFinder.findChildViewById(id, view) as LinearLayout?
                            if (llLayout != null) {
                                id = R.id.recycler_view
                                val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                                if (recyclerView != null) {
                                    val refreshLayout = view as SmartRefreshLayout
                                    id = R.id.toolbarLayout
                                    if ((ViewFinder.findChildViewById(id, view) as CollapsingToolbarLayout?) != null) {
                                        id = R.id.tv_page_title
                                        val tvPageTitle = ViewFinder.findChildViewById(id, view) as TextView?
                                        if (tvPageTitle != null) {
                                            id = R.id.tv_publish
                                            val tvPublish = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                            if (tvPublish != null) {
                                                id = R.id.tv_shelves
                                                val tvShelves =
                                                    ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                                if (tvShelves != null) {
                                                    return AbsFabsListBinding(
                                                        refreshLayout, appBarLayout, clRecyclerview, frameLayout,
                                                        ivPublish, llLayout, recyclerView, refreshLayout,
                                                        tvPageTitle, tvPublish, tvShelves
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    open fun onInitHook() {}

    /**
     * Filters resultList in place against loadedContIds and records the new ids. The loop runs
     * over a copy, so removals from resultList do not shift the indices. With loadedContIds [a]
     * and results [a, b], a is removed, b stays, and loadedContIds becomes [a, b]. A contId
     * repeated within one batch keeps a single entry, and a null list changes nothing.
     */
    fun removeDuplicateItems(resultList: ArrayList<DesignerItemInfo>?) {
        val arrayList = ArrayList<DesignerItemInfo>()
        if (resultList != null) {
            arrayList.addAll(resultList)
            for (j in arrayList.indices) {
                if (loadedContIds.contains(arrayList[j].contId)) {
                    resultList.remove(arrayList[j])
                } else {
                    loadedContIds.add(arrayList[j].contId)
                }
            }
        }
    }

    /**
     * Stops both the refresh and the load-more spinner, whichever one was active.
     */
    fun finishRefreshAndLoad() {
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
    }

    /**
     * The reload button retries the same non-refresh load. The loading dialog appears only when no
     * items are held yet.
     */
    final override fun initData() {
        val noDataView = baseBinding.noDataView
        noDataView.noDataType = 0
        noDataView.setReloadClickListener { loadData(false) }
        if (itemList.isEmpty()) {
            showDialog()
        }
        loadData(false)
    }

    final override fun initView() {
        viewModel = ViewModelProvider(this)[FabsListViewModel::class.java]
        presenter = LoginPopupWindow(this)
        // Runs before the title, adapter and designerTag below, which read subclass values such as
        // categoryId and subjectId.
        initIntent()
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        BarUtils.addMarginTopEqualStatusBarHeight(baseBinding.titleBar)
        BarUtils.transparentStatusBar(this.window)

        val titleBar = baseBinding.titleBar
        titleBar.setTitleVisibility(View.VISIBLE)
        titleBar.setTitle(getPageTitle())
        viewBinding.tvPageTitle.text = getPageTitle()
        val manager = LinearLayoutManager(this)
        layoutManager = manager
        viewBinding.recyclerView.layoutManager = manager
        viewBinding.recyclerView.addItemDecoration(FirstItemSpacingDecoration())

        // A null holder from createItemHolder leaves adapter null, so the adapter settings below
        // are skipped and the RecyclerView gets no adapter.
        createItemHolder()?.let {
            adapter = DesignerVideoAdapter(this,
                it, categoryId)
        }

        adapter?.designerTag = subjectId
        viewBinding.recyclerView.adapter = adapter
        adapter?.videoPlayPosition = listType

        val smartRefreshLayout = viewBinding.refreshLayout
        // Each pull builds a new FabsListRefreshListener, while load-more goes through a single
        // RefreshDispatcher.
        smartRefreshLayout.setOnRefreshListener { FabsListRefreshListener(this).onInitialize(smartRefreshLayout) }
        smartRefreshLayout.setOnLoadMoreListener(RefreshDispatcher(this, 0))

        viewBinding.tvPublish.setOnClickListener(SwitchClickListener(this, 3))

        viewBinding.llLayout.setOnClickListener(ClickDispatcher(0))

        LiveEventBus.get("event_comment_num", Any::class.java)
            .observe(activity, DispatchingObserver(this, 3))

        // This and the following subscriptions use this activity as the lifecycle owner, so
        // LiveEventBus stops delivering to them once it is destroyed.
        LiveEventBus.get("event_follow", Any::class.java)
            .observe(this, CaseDispatchObserver(this, 4))

        LiveEventBus.get("event_like_unlike", Any::class.java)
            .observe(this, ActionObserver(this, 3))

        LiveEventBus.get("event_fabs_login_success", Any::class.java)
            .observe(this, MultiTypeObserver(this, 2))

        LiveEventBus.get("event_login_success", Any::class.java)
            .observe(this, LiveDataObserverWrapper(this, 3))

        LiveEventBus.get("event_deltet_content", DesignerItemInfo::class.java)
            .observe(this, ImageClickHandler(this, 4))

        LiveEventBus.get("notify_video", Any::class.java)
            .observe(this, SwitchObserver(this, 5))

        LiveEventBus.get("event_publish", Any::class.java)
            .observe(this, EventObserver(this, 5))

        headerHelper = createHeaderHelper()
        headerHelper?.let {
            it.exposedItems.clear()
            // exposedItems is cleared first, then visible rows are tracked 1000 ms later, once
            // the list has had time to lay out.
            it.recyclerView.postDelayed({ it.trackVisibleItems() }, 1000L)
        }

        // Runs after the refresh listeners are attached. The default disables pull-to-refresh, and
        // an override can leave it enabled.
        initRefreshState()
        // 视频自动播放部分
        smallVideoHelper = CommonRecyclerVideoHelper.buildVideoHelper(this)
        adapter?.smallVideoHelper = smallVideoHelper
        // OrientationUtils wraps the helper's player, so the helper must be built first; rotation
        // is switched off at once.
        orientationUtils = OrientationUtils(this, smallVideoHelper.gsyVideoPlayer)
        orientationUtils.setEnable(false)
        adapter?.orientationUtils = orientationUtils
        scrollCalculator =
            VideoScrollCalculatorHelper(R.id.list_item_btn, smallVideoHelper, adapter)

        viewBinding.recyclerView.addOnScrollListener(FabsScrollListener(this))

        viewBinding.appBarLayout.addOnOffsetChangedListener(OffsetChangedDispatcher(this, 0))
    }

    open fun initRefreshState() {
        viewBinding.refreshLayout.setEnableRefresh(false)
    }

    abstract fun createHeaderHelper(): VisibleItemTracker?

    abstract fun initIntent()

    abstract fun getPageTitle(): String

    abstract fun getSourceType(): Int

    abstract fun getDesignerData(): LiveData<DesignerBean>?

    final override fun isStatusBarEnabled(): Boolean {
        // The status bar is styled in initView through ImmersionBar and BarUtils instead.
        return false
    }

    open fun createItemHolder(): DesignerItemAction? {
        return DesignerCardDelegate()
    }

    abstract fun onItemAction(data: DesignerItemInfo)

    override fun onClick(v: View?) {
    }


    open fun loadData(isRefresh: Boolean) {
        // When offline, the first page hides the loading dialog and shows the network error in
        // noDataView, while later pages only show a toast. finishLoadMore stops the footer spinner
        // in both cases.
        if (!NetworkUtils2.isConnected(this)) {
            if (pageNumber == 1) {
                hideDialog()
                baseBinding.noDataView.showNetworkError()
            } else {
                ToastUtils2.show(this, getString(R.string.common_network))
            }
            viewBinding.refreshLayout.finishLoadMore()
            return
        }
        baseBinding.noDataView.hideNoData()
        ViewUtils.setVisible(viewBinding.llLayout, false)
        // Each call registers a new FabsDataObserver on the LiveData that the subclass returns,
        // and a null LiveData means nothing is loaded.
        getDesignerData()?.observe(this,
            FabsDataObserver(this, isRefresh, 0))
    }

    /**
     * Does nothing unless the inline player is playing. Otherwise it releases that player and all
     * GSY videos, then rebinds every row through notifyDataSetChanged.
     */
    fun releasePlayingVideo() {
        if (smallVideoHelper.gsyVideoPlayer.isInPlayingState) {
            smallVideoHelper.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            adapter?.notifyDataSetChanged()
        }
    }

    final override fun onBackPressed() {
        // While the player is in full screen, back only leaves full screen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    final override fun onDestroy() {
        super.onDestroy()
        // These calls run after super.onDestroy and need the lateinit helpers from initView.
        smallVideoHelper.releaseVideoPlayer()
        orientationUtils.releaseListener()
    }

    final override fun onPause() {
        super.onPause()
        // In full screen the video is only paused. Otherwise the inline video is released, and 500
        // ms later the scroll calculator's play position is reset.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.onPause()
        } else {
            releasePlayingVideo()
            viewBinding.refreshLayout.postDelayed({
                scrollCalculator.resetPlayPosition()
            }, 500L)
        }
        // Set to 2 on every pause and back to 1 in onResume; it stays 0 until the first resume.
        visibilityState = 2
    }

    override fun onResume() {
        super.onResume()
        visibilityState = 1
    }
}
