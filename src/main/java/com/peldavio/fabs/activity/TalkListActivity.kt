/*
 * Shows the fabs of one talk in a refreshable list with inline small-window video playback.
 * initView must run first. It reads contId and talk_id from the intent, builds a
 * DesignerVideoAdapter wrapped in a HeaderFooterAdapter, and creates the small video helper and
 * OrientationUtils that onPause and onDestroy depend on. It also subscribes to LiveEventBus events
 * for comments, follows, likes, login, deletion and video changes. initData then calls loadTalks,
 * which posts talkId, pageNum and uid to fetchTalkFabs and passes the LiveData result to
 * ObserverHandler. handleScroll turns a scroll distance into header transparency.
 */
package com.peldavio.fabs.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.cont.ContentApiService
import views.ViewFinder
import app.click2.SwitchClickListener
import app.click2.ToastUtils2
import network.NetworkUtils2
import app.fabs.TalkExposureHelper
import app.net.AppHelper
import app.network.ApiClient
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.recycler.headerfooter.HeaderFooterAdapter
import app.util4.StatusBarUtils
import viewutil.ViewUtils
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.TalkData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.view.BottomNoDataView
import com.peldavio.designer.activity.CaseDispatchObserver
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import com.peldavio.fabs.holder.TalkItemDelegate
import com.peldavio.fabs.model.FabsOverviewViewModel
import com.peldavio.fabs.view.TalkContView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import fabs.ui.TalkListBinding
import org.json.JSONObject
import kotlin.math.abs

/**
 * @Description Talk列表页
 */
class TalkListActivity : CommonActivity<TalkListBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the talk items. It is never attached to the RecyclerView directly, only through
     * wrapperAdapter.
     */
    var adapter: DesignerVideoAdapter? = null

    /**
     * This is the adapter the RecyclerView actually uses, so header and footer views such as the
     * one added by showEmptyView appear through it.
     */
    var wrapperAdapter: HeaderFooterAdapter? = null

    var headerView: TalkContView? = null

    /**
     * Starts at 1. loadTalks sends it as pageNum and shows the full-page error view only while it
     * is 1.
     */
    var pageNum = 1

    var viewModel: FabsOverviewViewModel? = null

    var scrollOffset: Int = 0

    var layoutManager: LinearLayoutManager? = null

    var contId = ""

    var talkId = ""

    val talkIds = ArrayList<String>()

    var exposureHelper: TalkExposureHelper? = null

    var talkData: TalkData? = null

    var shareBean: ShareBean? = null

    /**
     * Set to 1 in onResume and to 2 in onPause.
     */
    var resumeState = 1

    /**
     * Assigned in initView. onPause reads it, so the activity must not pause before initView has
     * run, or the lateinit access throws.
     */
    lateinit var smallVideoHelper: com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
    var videoScrollCalculator: VideoScrollCalculatorHelper? = null

    var lastVisiblePos = 0
    var firstVisiblePos = 0

    /**
     * Also assigned in initView and released in onDestroy.
     */
    lateinit var orientationUtils: OrientationUtils

    override fun isStatusBarEnabled(): Boolean = false

    override fun getActivityNumber(): String = ""

    override fun onBackPressed() {
        // If a video is in window full-screen, back only leaves full-screen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this@TalkListActivity)) {
            return
        }
        super.onBackPressed()
    }

    override fun getViewBinding(): TalkListBinding {
        val root = baseBinding.root
        // Inflated without attaching, then added to the base layout's root, so this screen sits
        // inside the CommonActivity container.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_talk_list_layout, root, false)
        root.addView(view)

        // 逐个查找子 View，缺失时抛出带资源名的异常
        var id = R.id.fl_head_bg
        // Each failed lookup leaves the run block through return@run, with id still pointing at
        // the view that was missing.
        run {
            val flHeadBg = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = R.id.header
            val header = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.iv_back
            val ivBack = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_back_black
            val ivBackBlack = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_publish
            val ivPublish = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_share
            val ivShare = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_share_black
            val ivShareBlack = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.recycler_view
            val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
            id = R.id.refresh_layout
            val refreshLayout = ViewFinder.findChildViewById(id, view) as SmartRefreshLayout? ?: return@run
            id = R.id.transparent_layout
            val transparentLayout = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = R.id.tv_no_data
            val tvNoData = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            return TalkListBinding(
                view as ConstraintLayout, flHeadBg, header, ivBack, ivBackBlack, ivPublish, ivShare,
                ivShareBlack, recyclerView, refreshLayout, transparentLayout, tvNoData, tvTitle
            )
        }
        // Reached only when a lookup returned null. The thrown message names that view's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // Besides being stored, the view model is checked by loadTalks, which sends no request
        // while it is null.
        viewModel = ViewModelProvider(this)[FabsOverviewViewModel::class.java]
        contId = intent.getStringExtra("contId") ?: ""
        talkId = intent.getStringExtra("talk_id") ?: ""

        // 设置不同布局
        try {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            val layoutParams =
                viewBinding.header.layoutParams as ViewGroup.MarginLayoutParams
            // The header and its background both get 50dp plus the status bar height, padded at
            // the top by the status bar height. For example, at density 2 with a 24px status bar,
            // each is 124px tall with 24px of top padding, so their content sits below the status
            // bar.
            layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(50F) + statusBarHeight
            viewBinding.header.setPadding(
                0, statusBarHeight, 0,
                0
            )
            viewBinding.header.layoutParams = layoutParams

            val layoutParams2 =
                viewBinding.flHeadBg.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams2.height = com.blankj.utilcode.util.SizeUtils.dp2px(50F) + statusBarHeight
            viewBinding.flHeadBg.setPadding(
                0, statusBarHeight, 0,
                0
            )
            viewBinding.flHeadBg.layoutParams = layoutParams2
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        baseBinding.titleBar.visibility = View.GONE // 不显示toolbar
        viewBinding.ivBack.setOnClickListener(SwitchClickListener(this, 4))
        viewBinding.ivBackBlack.setOnClickListener(IndexedClickListener(this, 7))
        viewBinding.ivShare.setOnClickListener(FabsClickListener(this, 1))
        viewBinding.ivShareBlack.setOnClickListener(DispatchClickListener(this, 5))
        viewBinding.ivPublish.setOnClickListener(ActionClickListener(this, 3))

        layoutManager = LinearLayoutManager(this)
        layoutManager?.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.setHasFixedSize(true)
        adapter = DesignerVideoAdapter(
            this,
            TalkItemDelegate(talkId)
        )
        // The adapter is assigned on the line above, so the non-null assertions here cannot fail.
        adapter!!.videoPlayPosition = 2
        adapter!!.pageName = talkId
        wrapperAdapter = HeaderFooterAdapter(adapter)
        // Gives the inner adapter a reference back to its wrapper.
        adapter?.innerAdapter = wrapperAdapter
        viewBinding.recyclerView.adapter = wrapperAdapter

        // 刷新相关
        viewBinding.refreshLayout.setEnableRefresh(true)
        viewBinding.refreshLayout.setEnableAutoLoadMore(true)
        // A pull reloads from the first page; a load-more asks for the next page.
        viewBinding.refreshLayout.setOnLoadMoreListener { RefreshHandler(this, 0).onRefresh(it) }

        // A pull to refresh goes through CallbackDispatcher with the refresh layout, while
        // load-more goes through RefreshHandler.
        viewBinding.refreshLayout.setOnRefreshListener { CallbackDispatcher(this, 0).onInitialize(viewBinding.refreshLayout) }

        viewBinding.transparentLayout.setOnClickListener(ClickDispatcher(1))
        viewBinding.transparentLayout.setOnTouchListener(TalkListTouchListener())

        // Created after the adapter is set, since it is given that adapter together with talkId.
        exposureHelper = TalkExposureHelper(viewBinding.recyclerView, adapter, talkId)
        // 小窗口
        smallVideoHelper = CommonRecyclerVideoHelper.buildVideoHelper(this@TalkListActivity)
        adapter?.smallVideoHelper = smallVideoHelper
        // 初始化orientationUtils, 并设置oritationUtils.setEnable(false), 不会自动横竖屏切换
        orientationUtils = OrientationUtils(
            this,
            smallVideoHelper.gsyVideoPlayer
        )
        // 需要设置为false, 才能禁用手动横竖屏切换功能
        orientationUtils.setEnable(false)

        adapter?.orientationUtils = orientationUtils

        // Built from the same smallVideoHelper and adapter as the list.
        videoScrollCalculator = VideoScrollCalculatorHelper(
            R.id.list_item_btn,
            smallVideoHelper,
            adapter,
            1
        )

        viewBinding.recyclerView.addOnScrollListener(TalkListScrollListener(this))

        // 评论、点赞、关注
        LiveEventBus.get(
            "event_comment_num",
            Any::class.java
        ).observe(activity, SwitchingObserver(this, 3)) // 评论数

        LiveEventBus.get(
            "event_follow",
            Any::class.java
        ).observe(this, DispatchingObserver(this, 5)) // 关注

        LiveEventBus.get(
            "event_like_unlike",
            Any::class.java
        ).observe(this, CaseDispatchObserver(this, 5)) // 点赞/取消点赞

        // 登录
        LiveEventBus.get(
            "event_fabs_login_success",
            Any::class.java
        ).observe(this, ActionObserver(this, 4))

        //删除动态
        LiveEventBus.get(
            "event_deltet_content",
            Any::class.java
        ).observe(this, MultiTypeObserver(this, 3))
        //观察小视频数据变化
        LiveEventBus.get(
            "notify_video",
            Any::class.java
        ).observe(this, LiveDataObserverWrapper(this, 4))
    }

    /**
     * The retry button on the no-data view is wired before the first load, so a failed first page
     * can be retried.
     */
    override fun initData() {
        baseBinding.noDataView.setOnRetryClickListener(ClickActionListener(this, 7))
        loadTalks(false)
    }

    override fun onClick(v: View) {}

    /**
     * The background and title take alpha directly, while the back and share icons take 1 - alpha,
     * so they cross-fade. For example, 0.25 gives the background 0.25 and the back icon 0.75. Each
     * setter runs only when the value changes.
     */
    fun setHeaderAlpha(alpha: Float) {
        if (viewBinding.flHeadBg.alpha != alpha) {
            viewBinding.flHeadBg.alpha = alpha
        }
        if (viewBinding.ivBack.alpha != 1 - alpha) {
            viewBinding.ivBack.alpha = 1 - alpha
        }
        if (viewBinding.tvTitle.alpha != alpha) {
            viewBinding.tvTitle.alpha = alpha
        }
        if (viewBinding.ivShare.alpha != 1 - alpha) {
            viewBinding.ivShare.alpha = 1 - alpha
        }
    }

    /**
     * Maps a scroll distance onto the header's look, with a third of the first visible child's
     * height as the fade range.
     */
    fun handleScroll(dy: Int) {
        val childAt = viewBinding.recyclerView.getChildAt(0)
        // With a first child 600px tall, curImgHeight is 200. When the list has no child, it
        // becomes minus the header height divided by 3.
        val curImgHeight = ((childAt?.height ?: (0 - viewBinding.header.height)) / 3).toFloat()

        // 列表为空时直接隐藏
        if (adapter?.dataList?.size == 0) {
            setHeaderAlpha(0f)
            return
        }

        // With curImgHeight 200, dy 50 gives alpha 0.25 with the icons shown, and dy 250 gives
        // alpha 1 with the icons hidden. dy below 10 (including 0 or a negative value) resets
        // alpha to 0. dy exactly 200 matches no branch and changes nothing.
        if (dy > 0 && dy < curImgHeight) {
            setHeaderAlpha(abs(dy.toFloat() / curImgHeight))
            viewBinding.ivBack.visibility = View.VISIBLE
            viewBinding.ivShare.visibility = View.VISIBLE
        } else {
            if (dy > curImgHeight) {
                setHeaderAlpha(1f)
                viewBinding.ivBack.visibility = View.GONE
                viewBinding.ivShare.visibility = View.GONE
            } else if (dy < 10) {
                setHeaderAlpha(0f)
                viewBinding.ivBack.visibility = View.VISIBLE
                viewBinding.ivShare.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 加载Talks数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadTalks(loadMore: Boolean) {
        // When offline, both the refresh and load-more indicators are stopped so neither spinner
        // keeps running, and transparentLayout is hidden.
        if (!NetworkUtils2.isConnected(this)){
            ToastUtils2.show(this, getString(R.string.common_network));
            // The full-page error view appears only on the first page. Later pages keep the items
            // already loaded.
            if (pageNum == 1) {
                baseBinding.noDataView.showError()
            }
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            ViewUtils.setVisible(viewBinding.transparentLayout, false)
            return
        } else {
            baseBinding.noDataView.hide()
        }
        // pageNum is not changed here, so advancing it is left to the caller.
        if (viewModel != null) {
            val jsonObject = JSONObject()
            jsonObject.put("talkId", talkId)
            // contId is sent empty, so the request is keyed by talkId, page and the logged-in uid.
            jsonObject.put("contId", "")
            jsonObject.put("pageNum", pageNum)
            jsonObject.put("uid", LoginInfo.getInstance().uid)
            val liveData = ApiClient.getInstance().create(ContentApiService::class.java)
                .fetchTalkFabs(AppHelper.jsonObjectToBody(jsonObject))
            // The loadMore flag is passed to ObserverHandler, which handles the response.
            liveData?.observe(this, ObserverHandler(this, loadMore, 0))
        }
    }


    @SuppressLint("SetTextI18n")
    fun showEmptyView() {
        val emptyView = BottomNoDataView(this, null, 6)
        wrapperAdapter?.let {
            val footerViews = it.footers
            // footer 的 key 以 200000 为基数
            footerViews.put(footerViews.size() + 200000, emptyView)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeState = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationUtils.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        // Full-screen playback is only paused. An inline video that is still playing is released
        // along with all videos.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.onPause()
        } else {
            if (smallVideoHelper.gsyVideoPlayer.isInPlayingState) {
                smallVideoHelper.releaseVideoPlayer()
                GSYVideoManager.releaseAllVideos()
                // Rebinds every row so no item keeps showing the released player.
                wrapperAdapter?.notifyDataSetChanged()
            }
        }
        resumeState = 2
    }

    /**
     * Sends event 140300 with source 1 and the current talkId.
     */
    override fun tracker() {
        val trackerData = android.support.v4.media.TrackHelper.startEvent("140300", "eventId", "140300")
        trackerData.setTalkId(talkId)
        trackerData.setSource(1)
        trackerData.send()
    }
}
