/*
 * Runs a vertically scrolling designer feed. Data comes through MainDesignerViewModel, rows can
 * play video inline, and the page reacts to login, follow, like and comment events posted on
 * LiveEventBus. initView must run first, because it builds the adapter, layout manager, exposure
 * tracker and video helpers that the other methods reach through nullable fields. Visibility
 * reaches the fragment through onStateChanged and setUserVisibleHint: showing the page either
 * loads data when the list is empty or reports exposures, and hiding it stops any playing video.
 * refreshData resets the request inputs before asking the view model for data.
 */
package com.peldavio.designer.fragment

import androidx.compose.ui.platform.ScheduledScreenStep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.callback.StateListener
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.comment.activity.ActionListener2
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.view.CustomNoDataView
import com.peldavio.designer.R
import com.peldavio.designer.activity.CaseDispatchObserver
import com.peldavio.designer.activity.StateDispatchObserver
import com.peldavio.designer.adapter.DesignerHomeAdapter
import com.peldavio.designer.model.MainDesignerViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.binding4.DesignerBinding
import app.util4.StatusBarUtils
import app.ui.tasks.DesignerExposureTracker
import com.shuyu.gsyvideoplayer.GSYVideoManager
import views.ViewFinder

class DesignerFragment : CommonFragment<DesignerBinding>(), StateListener {

    /**
     * Cleared on every refreshData; while it is still null the safe call skips the clear.
     */
    var pendingIds: ArrayList<String>? = null
    var adapter: DesignerHomeAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Last visibility handled by onStateChanged, kept so repeated notifications with the same
     * value can be ignored.
     */
    var userVisible = false
    var orientationUtils: OrientationUtils? = null
    var exposureHelper: DesignerExposureTracker? = null
    var pageNum = 0
    var lastPosition = 0
    var videoHelper: GSYVideoHelper? = null
    var videoScrollHelper: VideoScrollCalculatorHelper? = null
    /**
     * Fed to buildRequestParams; refreshData resets it before each request.
     */
    var keyword = ""
    val viewModel: MainDesignerViewModel by viewModels()
    /**
     * 当前是否可见
     *
     * @param visible 是否可见
     */
    override fun onStateChanged(visible: Boolean) {
        // A duplicate notification returns here, so a page already shown is neither reloaded nor
        // reported again.
        if (userVisible == visible) {
            return
        }
        if (visible) {
            // A load starts only when the adapter and its modules list exist and the list is
            // empty; a null adapter or list makes the comparison false and falls through to
            // exposure tracking. isAdded keeps the load from running while the fragment is
            // detached.
            if (adapter?.modules?.size == 0) {
                if (isAdded) {
                    refreshData()
                }
            } else {
                exposureHelper?.trackVisibleModules()
            }
            android.support.v4.media.TrackHelper.reportPageView("130100", "eventId", "130100")
        } else {
            stopVideoPlayback()
        }
        // The adapter allows video only while the page is visible; userVisible is written last so
        // the early return above compares against the previous value.
        adapter?.videoPlayEnabled = visible
        userVisible = visible
    }

    override fun createViewBinding(): DesignerBinding {
        val view = layoutInflater.inflate(R.layout.designer_fragment_layout, null, false)
        // id always holds the resource being looked up, so the exception names the first missing
        // view; lookups go no-data view, then list, then refresh layout.
        var id = R.id.no_data_view
        val noDataView = ViewFinder.findChildViewById(id, view) as CustomNoDataView?
        if (noDataView != null) {
            id = R.id.recycler_view_designer
            val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.refresh_layout
                val refreshLayout = ViewFinder.findChildViewById(id, view) as SmartRefreshLayout?
                if (refreshLayout != null) {
                    return DesignerBinding(view as ConstraintLayout, recyclerView, noDataView, refreshLayout)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun initView() {
        layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        // With no item animator, later notifyDataSetChanged calls rebind rows without change
        // animations.
        viewBinding.recyclerViewDesigner.itemAnimator = null
        viewBinding.recyclerViewDesigner.layoutManager = layoutManager
        adapter = DesignerHomeAdapter(context ?: attachActivity)
        viewBinding.recyclerViewDesigner.adapter = adapter
        viewBinding.refreshLayout.setOnRefreshListener { ActionListener2(this, 1).onInitialize(viewBinding.refreshLayout) }
        viewBinding.refreshLayout.setOnLoadMoreListener(RefreshListener(this, 0))
        exposureHelper = DesignerExposureTracker(viewBinding.recyclerViewDesigner, adapter, this)

        viewBinding.noDataView.run {
            type = 0
            setRetryClickListener(DispatchClickListener(this@DesignerFragment, 6))
        }
        // Every subscription uses this fragment as lifecycle owner, so each is removed when the
        // fragment is destroyed.
        LiveEventBus.get("event_follow", DesignerItemInfo::class.java)
            .observe(this, TargetObserver(this, 0))
        LiveEventBus.get("event_login_out", String::class.java)
            .observe(this, ObserverDispatcher(this, 2))
        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this, DesignerLoginObserver(this))
        LiveEventBus.get("event_login_comment", String::class.java)
            .observe(this, DesignerIdleObserver(this))
        // event_like_unlike gets two observers, and both receive each posted DesignerItemInfo.
        LiveEventBus.get("event_like_unlike", DesignerItemInfo::class.java)
            .observe(this, SwitchingObserver(this, 0))
        LiveEventBus.get("event_like_unlike", DesignerItemInfo::class.java)
            .observe(this, DesignerDispatchObserver(this, 0))
        LiveEventBus.get("event_comment_num", CommentNumData::class.java)
            .observe(this, DispatchingObserver(this, 0))
        LiveEventBus.get("designer_fragment_reset", String::class.java)
            .observe(this, CaseDispatchObserver(this, 1))

        // 刷新布局顶部留出状态栏加 44dp 的高度，3 表示顶部约束
        val topDistance = StatusBarUtils.getStatusBarHeight(attachActivity) + SizeUtils.dp2px(44.0f)
        // Cloning keeps the inflated constraints so that only the refresh layout's top margin
        // changes; for example, a 24dp status bar plus 44dp gives a 68dp margin, converted to
        // pixels.
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        constraintSet.clone(viewBinding.root)
        constraintSet.setMargin(R.id.refresh_layout, 3, topDistance)
        val root = viewBinding.root
        constraintSet.applyTo(root)
        root.setConstraintSet(null)

        videoHelper = CommonRecyclerVideoHelper.buildVideoHelper(attachActivity)
        // The adapter and the scroll calculator below are given this same helper instance.
        adapter?.smallVideoHelper = videoHelper as GSYVideoHelper
        orientationUtils = OrientationUtils(attachActivity, videoHelper?.gsyVideoPlayer).apply {
            // Rotation following is switched off, and the utils are still handed to the adapter.
            setEnable(false)
        }
        orientationUtils?.let {
            adapter?.orientationUtils = it
        }
        videoScrollHelper =
            VideoScrollCalculatorHelper(R.id.list_item_btn, videoHelper, adapter)

        viewBinding.recyclerViewDesigner.addOnScrollListener(DesignerFragmentScrollListener(this))

        // The view-model streams are observed only after the adapter and video helpers have been
        // built.
        viewModel.data.observe(this, MultiTypeObserver(this, 0))
        viewModel.designerLiveData.observe(this, LiveDataObserverWrapper(this, 0))
        viewModel.error.observe(this, StateDispatchObserver(this, 1))
        viewModel.state.observe(this, SwitchObserver(this, 3))
    }

    fun stopRefreshing() {
        // Ends both indicators, so the caller need not know whether a refresh or a load-more
        // started the request.
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
    }

    override fun onDestroy() {
        // On destroy, releases the list player, all GSY videos and the orientation listener.
        super.onDestroy()
        videoHelper?.releaseVideoPlayer()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    /**
     * 刷新接口
     */
    fun refreshData() {
        keyword = ""
        pendingIds?.clear()
        // Re-enables both gestures, undoing any earlier disable, and hides the footer before the
        // new request goes out.
        viewBinding?.refreshLayout?.setEnableRefresh(true)
        viewBinding?.refreshLayout?.setEnableLoadMore(true)
        adapter?.showFooter = false
        // Pauses playback, then builds the request params from the reset keyword and passes them
        // to handleResponse.
        GSYVideoManager.onPause()
        viewModel.handleResponse(viewModel.buildRequestParams(keyword))
    }

    fun stopVideoPlayback() {
        // Acts only while a player is playing; otherwise nothing changes. After the release,
        // notifyDataSetChanged rebinds every row.
        if (videoHelper?.gsyVideoPlayer?.isInPlayingState == true) {
            videoHelper?.playPosition
            videoHelper?.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses shared GSY playback, then posts a step on the refresh layout that runs 300 ms
        // later.
        GSYVideoManager.onPause()
        viewBinding.refreshLayout.postDelayed(ScheduledScreenStep(this, 2), 300L)
    }


    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            stopVideoPlayback()
        }
    }
}
