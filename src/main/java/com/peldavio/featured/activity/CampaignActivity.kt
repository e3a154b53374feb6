/*
 * Shows one campaign's content screen. It is keyed by the "subject_id" extra and loaded through
 * CampaignCacheViewModel. The screen also covers an inline-video comment list, a paged guess-like
 * goods list and a screenshot preview or share flow. getViewBinding builds the views by hand, and
 * initView reads the intent, creates the view model and layout manager, and wires the lists and
 * listeners. initVideoBuilder depends on the layoutManager that initView creates, because it
 * dereferences it with !!. Comment actions (like, unlike, delete, send) post JSON bodies through
 * ContentApi and observe the returned LiveData. They read shared fields such as sourceFrom,
 * selectedCommentIndex, replyTarget and pendingContent, which other listener objects receive
 * through `this`.
 */
package com.peldavio.featured.activity

import app.net.AppHelper
import com.blankj.utilcode.util.SizeUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.animation.ItemHolder
import app.api.ContentApi
import views.ViewFinder
import app.cache.getBoolean
import app.cache.remove
import app.binding.CampaignBinding
import app.click.DispatchingClickListener
import app.click.SwitchClickListener
import app.click.ViewClickListener
import com.airbnb.lottie.LottieAnimationView
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.ObservedCallback
import com.peldavio.comment.activity.CommentDispatchListener
import com.peldavio.comment.activity.LiveDataDispatchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.CampaignContComment
import com.peldavio.common.bean.LiftItem
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.view.CommonCommentView
import com.peldavio.common.view.CommonTitleBar
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.fabs.activity.ClickDispatcher
import com.peldavio.featured.R
import com.peldavio.featured.adapter.CampaignAdapter
import com.peldavio.featured.adapter.CampaignLikeAdapter
import com.peldavio.featured.model.CampaignCacheViewModel
import com.peldavio.featured.view.SubjectLikeView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.util2.AgreementConfig
import network.NetworkUtils2
import dispatch.postToContentDelayed
import featured.exposure.CampaignListState
import exposure.LikeExposureHelper
import ext.setVisible
import app.account.LoginHelper
import app.common.image.GlideLoader
import app.base.callback.KeyboardHeightWatcher
import app.binding6.LiftTabItemBinding
import log.Logger
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.popup.LoginPopupWindow
import screenshot.MediaHelper
import com.peldavio.comment.adapter.layoutmanager.SmoothLinearLayoutManager.TopSmoothScroller
import app.route.WebRouter
import app.util4.StatusBarUtils
import app.click2.ToastUtils2
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * Most state is kept in public fields, so helper classes such as ShowAboveAnchorAction and
 * ShowAtBottomAction can read bottomPanel and viewBinding directly.
 */
class CampaignActivity : CommonActivity<CampaignBinding>() {
    var scrollOffset = 0
    var lastPosition = 0
    /**
     * Created in initVideoBuilder and shared with the adapter and scroll calculator;
     * pauseVideoIfPlaying and onDestroy release it.
     */
    var videoHelper: GSYVideoHelper? = null
    var scrollCalculator: VideoScrollCalculatorHelper? = null
    /**
     * Set by the screenshot listener to the cropped copy of screenshot that is shown in
     * ivScreenShot.
     */
    var screenshotCropped: Bitmap? = null
    var screenshot: Bitmap? = null
    var likeAdapter: CampaignLikeAdapter? = null
    var likeScrollHelper: LikeExposureHelper? = null
    var layoutManager: LinearLayoutManager? = null
    lateinit var mAdapter: CampaignAdapter
    /**
     * Built in initVideoBuilder from the comment RecyclerView, its adapter and campaignId.
     */
    var commentPresenter: CampaignListState? = null
    var screenShotDetector: MediaHelper? = null

    /**
     * Set by onResume and cleared by onPause, so startListen and stopListen run in pairs and a
     * resume never starts a second listener.
     */
    var isScreenShotListening = false
    /**
     * Created in initView; every request method here sends nothing while it is null.
     */
    var viewModel: CampaignCacheViewModel? = null
    var pageIndex = 1
    /** Page of the comment list to request next; it advances when a page of comments arrives. */
    var page = 1
    /** createTime of the last comment loaded; the next page of comments starts after it. */
    var lastCommentTime = "0"
    /**
     * Index into the adapter's current comment list whose comment sendComment treats as the
     * primary comment; -1 is turned into 0 there, and any other value must be within the list.
     */
    var selectedCommentIndex = 0
    /**
     * Comment being replied to when sendComment runs with type 3; its commentId and uid become the
     * parent fields.
     */
    var replyTarget: CommentPrimaryData? = null
    /**
     * When non-empty, sendComment sends this text instead of the text in etInput.
     */
    var pendingContent = ""
    lateinit var commentDialog: TopSmoothScroller
    var shareBean: ShareBean? = null
    /**
     * Sent as "type" in every comment and like request; initView reads it from the "source_from"
     * extra (default 1), and initVideoBuilder overwrites it.
     */
    var sourceFrom = 0
    var contComment: CampaignContComment? = null
    lateinit var orientationUtils: OrientationUtils
    /**
     * Login popup created in initView with campaignId as its eventValue; it is only dismissed and
     * re-shown around fullscreen video for users who were logged out when initVideoBuilder ran.
     */
    var bottomPanel: LoginPopupWindow? = null
    /**
     * Records whether onCloseCallback found the popup open and dismissed it, so that
     * onQuitFullscreen re-shows it only in that case.
     */
    var popupWasShowing = false

    var isKeyboardShown = false
    var isLoadingMore = false
    var lastClickedPosition = -1
    var isRefreshing = false

    val activityTag = ""
    /**
     * Value of the "comment_id" extra ("" if absent), sent as commentId in the detail request.
     */
    var focusCommentId = ""
    /**
     * Value of the "subject_id" extra ("" if absent); it is the view model cache key and the
     * content id in every request.
     */
    var campaignId = ""
    var inputHint = ""
    var commentType = 1
    val visibleItemIds = ArrayList<Int>()
    var lastVisiblePosition = -1

    /**
     * Tab bindings addressed by index in setLiftTabSelected and setLiftTabUnselected; the index
     * must be below this list's size.
     */
    val liftTabViews = ArrayList<LiftTabItemBinding>()


    // 猜你喜欢
    var guessLikePageNum = 1
    /**
     * Holds one OrdersItemInfo per non-empty guess-like page, and only the first holds the list
     * title; it is cleared only when page 1 comes back empty.
     */
    val likeItems = ArrayList<OrdersItemInfo>()
    /**
     * Inflates the layout into baseBinding.root and attaches it before looking up its children.
     * The binding is returned only when all 23 required children are found. Otherwise a
     * NullPointerException names the resource of the first missing one.
     */
    override fun getViewBinding(): CampaignBinding {
        val view = layoutInflater.inflate(R.layout.activity_new_campaign, baseBinding.root, false)
        baseBinding.root.addView(view)
        // Children are looked up in turn; the id of the first missing one is reported
        var id = R.id.cl_bg
        // A successful pass returns from getViewBinding inside run; return@run leaves run with id
        // still holding the missing child's id. A child of the wrong type makes its cast throw
        // ClassCastException instead of returning null.
        run {
            val clBg = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.cl_bottom
            val clBottom = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.cl_screen_shot
            val clScreenShot = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.comment_view
            val commentView = ViewFinder.findChildViewById(id, view) as CommonCommentView? ?: return@run
            id = R.id.et_input
            val etInput = ViewFinder.findChildViewById(id, view) as AppCompatEditText? ?: return@run
            id = R.id.fl_key_bg
            val flKeyBg = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = R.id.iv_back
            val ivBack = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_screen_shot
            val ivScreenShot = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.like_view
            val likeView = ViewFinder.findChildViewById(id, view) as SubjectLikeView? ?: return@run
            id = R.id.ll_input_login
            val llInputLogin = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = R.id.ll_no_data
            val llNoData = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = R.id.lottie_view
            val lottieView = ViewFinder.findChildViewById(id, view) as LottieAnimationView? ?: return@run
            id = R.id.no_data_view
            val noDataView = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.recyclerview
            val recyclerview = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
            id = R.id.refresh_layout
            val refreshLayout = ViewFinder.findChildViewById(id, view) as SmartRefreshLayout? ?: return@run
            id = R.id.refresh_like_layout
            val refreshLikeLayout = ViewFinder.findChildViewById(id, view) as SmartRefreshLayout? ?: return@run
            id = R.id.rv_like_view
            val rvLikeView = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
            id = R.id.tab_anchor_shadow
            val tabAnchorShadow = ViewFinder.findChildViewById(id, view) as TabLayout? ?: return@run
            id = R.id.tab_shadow
            val tabShadow = ViewFinder.findChildViewById(id, view) as TabLayout? ?: return@run
            id = R.id.title_bar
            val titleBar = ViewFinder.findChildViewById(id, view) as CommonTitleBar? ?: return@run
            id = R.id.tv_save
            val tvSave = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_send
            val tvSend = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_share
            val tvShare = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            // The inflated root must itself be a ConstraintLayout, or this cast throws.
            return CampaignBinding(
                view as ConstraintLayout,
                clBg, clBottom, clScreenShot, commentView, etInput,
                flKeyBg, ivBack, ivScreenShot, likeView, llInputLogin,
                llNoData, lottieView, noDataView, recyclerview, refreshLayout,
                refreshLikeLayout, rvLikeView, tabAnchorShadow, tabShadow, titleBar,
                tvSave, tvSend, tvShare
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getActivityNumber(): String {
        return "1302"
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getGuessLike() {

        viewBinding.titleBar.setVisible(false)

        if (viewModel != null) {
            val params = JSONObject()
            val guessLike = try {
                params.put("pageNum", guessLikePageNum)
                params.put("pageSize", 10)
                // personalize is 1 when the cached "need_personal" flag is false and 0 otherwise;
                // the flag defaults to true, so by default 0 is sent.
                params.put("personalize", if (!getBoolean("need_personal", true)) 1 else 0)
                ApiClient.getInstance().create(ContentApi::class.java).getGuessLike(AppHelper.jsonObjectToBody(params))
            } catch (e: JSONException) {
                // On a JSONException the request is null, nothing is observed, and the page number
                // stays the same.
                e.printStackTrace()
                null
            }

            guessLike?.observe(this, LiveDataDispatchObserver(4) { value: Any? ->
                val bean = value as CartGuessLikeBean?
                viewBinding.refreshLikeLayout.finishRefresh()
                viewBinding.refreshLikeLayout.finishLoadMore()

                // A null bean, a code other than 2000, a null data or an empty goods list all
                // count as an empty page.
                if (bean == null || bean.code != 2000 || bean.data == null || bean.data!!.goodsVos.isEmpty()) {
                    // An empty first page empties the adapter, hides the list and shows
                    // noDataView.
                    if (guessLikePageNum == 1) {
                        likeItems.clear()
                        likeAdapter?.let { adapter ->
                            adapter.dataList = likeItems
                            adapter.notifyDataSetChanged()
                        }

                        viewBinding.refreshLikeLayout.setVisible(false)
                        viewBinding.noDataView.setVisible(true)

                    } else {

                        // An empty later page keeps the items already loaded. It only stops
                        // further loading and sets the adapter's showLoadMore flag.
                        viewBinding.refreshLikeLayout.setEnableLoadMore(false)

                        likeAdapter?.apply { showLoadMore = true }?.notifyDataSetChanged()
                    }
                    return@LiveDataDispatchObserver
                }

                // Each non-empty page becomes a single item of itemType 3 that holds the page's
                // whole goods list.
                val ordersItemInfo = OrdersItemInfo()
                ordersItemInfo.goodsVos = bean.data?.goodsVos
                ordersItemInfo.itemType = 3
                // Example: on the first load likeItems is empty, so the item gets isNoData true
                // and the server title; page 2 gets isNoData false and an empty title.
                if (guessLikePageNum == 1) {
                    ordersItemInfo.isNoData = likeItems.isEmpty()
                    ordersItemInfo.likeTitle = bean.data?.title
                } else {
                    ordersItemInfo.isNoData = false
                    ordersItemInfo.likeTitle = ""
                }
                likeItems.add(ordersItemInfo)
                likeAdapter?.let { likeAdapter ->
                    likeAdapter.dataList = likeItems
                    likeAdapter.notifyDataSetChanged()
                }

                // Load-more is enabled again here, after an empty later page may have disabled it.
                viewBinding.refreshLikeLayout.setNoMoreData(false)
                viewBinding.refreshLikeLayout.setEnableLoadMore(true)

                // The page number advances only after a non-empty page, so a failed or empty page
                // is requested again with the same number.
                guessLikePageNum++
            })
        }
    }

    /**
     * Builds the comment adapter, its video helper and the input and comment listeners. It
     * requires layoutManager from initView, because the !! throws while it is still null.
     */
    fun initVideoBuilder(sourceFrom: Int) {
        this.sourceFrom = sourceFrom
        mAdapter = CampaignAdapter(this, campaignId, sourceFrom, layoutManager!!)
        viewBinding.recyclerview.adapter = mAdapter
        // The list state object is built from the same RecyclerView and adapter that were just
        // attached.
        commentPresenter = CampaignListState(
            viewBinding.recyclerview,
            mAdapter,
            campaignId
        )
        videoHelper = CommonRecyclerVideoHelper.buildVideoHelper(this)
        // The adapter, OrientationUtils and VideoScrollCalculatorHelper all share this one
        // GSYVideoHelper player.
        mAdapter.smallVideoHelper = videoHelper!!
        val gsyVideoPlayer = videoHelper?.gsyVideoPlayer
        orientationUtils = OrientationUtils(this, gsyVideoPlayer)
        // With isEnable false, OrientationUtils does not follow device rotation for this player.
        orientationUtils.isEnable = false
        mAdapter.orientationUtils = orientationUtils
        scrollCalculator = VideoScrollCalculatorHelper(R.id.list_item_btn, videoHelper, mAdapter)
        // Clearing first keeps repeated calls from stacking scroll listeners on the list.
        viewBinding.recyclerview.clearOnScrollListeners()
        viewBinding.recyclerview.addOnScrollListener(CampaignScrollListener(this))
        // The fullscreen hooks are set only when the user is logged out at the moment of this
        // call.
        if (LoginInfo.getInstance().isLogin.not()) {
            mAdapter.onCloseCallback = {
                if (bottomPanel?.isShowing == true) {
                    popupWasShowing = true
                    bottomPanel?.dismiss()
                } else {
                    popupWasShowing = false
                }
            }
            mAdapter.onQuitFullscreen = {
                if (popupWasShowing) {
                    // After the 10 ms delay the popup is anchored above clBottom when that bar is
                    // visible, and otherwise it is shown at the bottom of the root view.
                    postToContentDelayed(this, 10L) {
                        if (viewBinding.clBottom.visibility == View.VISIBLE) {
                            bottomPanel?.showAboveAnchor(viewBinding.clBottom)
                        } else {
                            bottomPanel?.showAtBottom(viewBinding.root)
                        }
                    }
                }
            }
        }

        viewBinding.flKeyBg.setOnClickListener(FeaturedActionClickListener(0))

        viewBinding.etInput.onFocusChangeListener = CampaignFocusTrackListener(this)
        viewBinding.etInput.setOnEditorActionListener(InputSubmitListener(this))
        viewBinding.etInput.addTextChangedListener(CampaignTextWatcher(this))

        mAdapter.setOnLikeClickListener(CampaignCommentLikeListener(this))
        mAdapter.setOnPrimaryItemClickListener(CommentReplyClickListener(this))
        mAdapter.setOnPrimaryItemLongClickListener(CommentDeleteClickListener(this))
        mAdapter.setOnSecondaryItemClickListener(CampaignReplyListener(this))
        mAdapter.setOnSecondaryItemLongClickListener(CommentLongClickListener(this))

        viewBinding.llInputLogin.setOnClickListener(ViewClickListener(this, 8))

        viewBinding.likeView.setLikeClickListener(CampaignSubjectLikeListener(this))

        viewBinding.commentView.setOnClickListener(CampaignClickListener(this, 1))

        viewBinding.tvShare.setOnClickListener(ActionClickListener(this, 6))

        viewBinding.tvSend.setOnClickListener(CampaignClickListener2(this, 1))
    }

    /**
     * Order matters here: the extras are read before the view model's cacheKey is set, and the
     * layout manager is created before initVideoBuilder can use it.
     */
    override fun initView() {
        baseBinding.titleBar.visibility = View.GONE
        viewBinding.titleBar.setLeftBackClickListener(DispatchingClickListener(this, 6))
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        try {
            // Example: with a 63 px status bar and dp2px(44f) = 132 px, the title bar becomes 195
            // px tall with 63 px of top padding. Any exception leaves the bar at its layout size.
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            val layoutParams = viewBinding.titleBar.layoutParams as MarginLayoutParams

            layoutParams.height = SizeUtils.dp2px(44f) + statusBarHeight

            viewBinding.titleBar.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.titleBar.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

        campaignId = intent.getStringExtra("subject_id") ?: ""
        sourceFrom = intent.getIntExtra("source_from", 1)
        focusCommentId = intent.getStringExtra("comment_id") ?: ""

        // The view model is cached per campaign, because cacheKey is set to campaignId.
        viewModel = ViewModelProvider(this)[CampaignCacheViewModel::class.java]
        viewModel?.cacheKey = campaignId
        layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerview.layoutManager = layoutManager
        viewBinding.recyclerview.setHasFixedSize(true)
        viewBinding.recyclerview.setAnimation(null)
        // Keeps up to 200 off-screen item views bound, and the list gets its own recycled view
        // pool instead of a shared one.
        viewBinding.recyclerview.setItemViewCacheSize(200)
        val recycledViewPool = RecyclerView.RecycledViewPool()
        viewBinding.recyclerview.setRecycledViewPool(recycledViewPool)

        // Pull-to-refresh is off; only load-more is enabled, and it is routed through
        // CallbackDispatcher.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setOnLoadMoreListener { CallbackDispatcher(this, 1).onRefresh(it) }

        commentDialog = TopSmoothScroller(this)
        // A share icon with a 20 dp right margin is added to the title bar's right side and stays
        // hidden until other code shows it.
        val imageView = ImageView(this)
        val imgParams = MarginLayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        imgParams.rightMargin = SizeUtils.dp2px(20f)
        imageView.layoutParams = imgParams
        imageView.setImageResource(R.drawable.selector_black_share)
        viewBinding.titleBar.addRightView(imageView)
        viewBinding.titleBar.setRightViewClickListener(SwitchClickListener(this, 8))
        viewBinding.titleBar.setRightViewVisibility(View.GONE)

        viewBinding.clBg.setOnClickListener(CampaignClickListener(this, 0))
        viewBinding.clScreenShot.setOnClickListener(ClickDispatcher(3))
        viewBinding.tvSave.setOnClickListener(CampaignClickListener2(this, 0))
        screenShotDetector = MediaHelper(this)

        // The keyboard height watcher's listener gets this activity, so it can react to keyboard
        // changes.
        val keyboardWatcher = KeyboardHeightWatcher(this)
        keyboardWatcher.listener = KeyboardListener(this)

        val itemDecoration = ItemHolder(this)
        itemDecoration.attach()
        itemDecoration.actionListener = CommentDispatchListener(this, 2)

        viewBinding.commentView.setCommentIcon(R.mipmap.subject_comment_icon)

        viewBinding.etInput.clearFocus()

        // Detail results from fetchData arrive through this observer.
        viewModel?.data?.observe(this, ObservedCallback(this, 3))

        LiveEventBus.get<Any?>("campaign_spu_vertical_data_islast")
            .observe(this, FeaturedEventObserver(this, 0))
        LiveEventBus.get("campaign_spu_vertical_current_islast", Boolean::class.java)
            .observe(this, TargetObserver(this, 3))

        loadCampaignDetail()
        //猜你喜欢
        likeAdapter = CampaignLikeAdapter(this)
        val likeLayoutManager = LinearLayoutManager(this)
        likeLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.rvLikeView.layoutManager = likeLayoutManager
        viewBinding.rvLikeView.adapter = likeAdapter
        viewBinding.refreshLikeLayout.setEnableRefresh(false)
        viewBinding.refreshLikeLayout.setEnableLoadMore(true)
        viewBinding.refreshLikeLayout.setOnLoadMoreListener(CampaignRefreshListener(this))

        // The exposure helper uses the same RecyclerView, adapter and layout manager as the
        // guess-like list; the layout manager check always passes because one is set just above.
        likeScrollHelper = LikeExposureHelper().apply {
            this.recyclerView = viewBinding.rvLikeView
            this.adapter = likeAdapter
            if (viewBinding.rvLikeView.layoutManager != null) {
                this.layoutManager = viewBinding.rvLikeView.layoutManager as LinearLayoutManager
            }
        }
        viewBinding.rvLikeView.addOnScrollListener(CampaignScrollListener2(this))

        bottomPanel = LoginPopupWindow(this)
        bottomPanel?.eventValue = campaignId

        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this, ImageClickHandler(this, 5))
    }

    override fun isStatusBarEnabled() = false
    /**
     * Sends subjectId and commentId to the view model's fetchData. showDialog runs even when
     * viewModel is null, but no request is made then.
     */
    fun loadCampaignDetail() {
        showDialog()
        viewModel?.let {
            val params = JSONObject()
            params.put("subjectId", campaignId)
            params.put("commentId", focusCommentId)
            it.fetchData(params)
        }
        androidx.compose.animation.core.CodeExpiredNoticeListener.setTrackerPageId(6, campaignId)
    }

    /**
     * Hides the heart view when its animation ends and removes itself, so each like adds exactly
     * one listener and none are left behind.
     */
    class HeartAnimEndListener(private val heartView: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            heartView.setVisible(false)
            heartView.removeAnimatorListener(this)
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Type 0 switches the tab text to the light style, type 1 loads the off image, and type 2 sets
     * color_031C24 plus the light style. Any other type changes nothing.
     */
    fun setLiftTabUnselected(type: Int, index: Int, liftItem: LiftItem) {
        val tabItemBinding = liftTabViews[index]
        when (type) {
            0 -> {
                tabItemBinding.tv.setTextAppearance(this, com.peldavio.view.R.style.font_light_style)
            }
            1 -> {
                GlideLoader.loadCroppedWithLauncherBackground(this, tabItemBinding.iv, liftItem.offImage?.src)
            }
            2 -> {
                tabItemBinding.tv.setTextColor(LoginHelper.queryIntConfig(com.peldavio.common.R.color.color_031C24))
                tabItemBinding.tv.setTextAppearance(this, com.peldavio.view.R.style.font_light_style)
            }
        }
    }

    /**
     * The mirror of setLiftTabUnselected: the medium style, the on image, and color_E88C73 with
     * the medium style.
     */
    fun setLiftTabSelected(type: Int, index: Int, liftItem: LiftItem) {
        val tabItemBinding = liftTabViews[index]
        when (type) {
            0 -> {
                tabItemBinding.tv.setTextAppearance(this, com.peldavio.view.R.style.font_medium_style)
            }
            1 -> {
                GlideLoader.loadCroppedWithLauncherBackground(this, tabItemBinding.iv, liftItem.onImage?.src)
            }
            2 -> {
                tabItemBinding.tv.setTextColor(LoginHelper.queryIntConfig(com.peldavio.common.R.color.color_E88C73))
                tabItemBinding.tv.setTextAppearance(this, com.peldavio.view.R.style.font_medium_style)
            }
        }
    }

    /**
     * Does nothing unless a video is playing. Otherwise it releases the helper's player and all
     * GSY players, then rebinds every item so that no item keeps a stale player.
     */
    fun pauseVideoIfPlaying() {
        if (videoHelper?.gsyVideoPlayer?.isInPlayingState == true) {
            videoHelper?.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Stops with a toast when offline. Otherwise the heart animation plays before the request is
     * sent, so it shows even if the request later fails or viewModel is null. parentView must
     * contain iv_heart_animal, or the !! throws.
     */
    fun likeComment(position: Int, childPosition: Int, type: Int, data: CommentPrimaryData, parentView: ConstraintLayout) {
        if (NetworkUtils2.isConnected(this).not()) {
            ToastUtils2.show(this, this.getString(R.string.common_network))
            return
        }
        val heartView = parentView.findViewById<LottieAnimationView>(R.id.iv_heart_animal)!!
        heartView.setVisible(true)
        heartView.setAnimation(R.raw.data)
        heartView.playAnimation()
        heartView.addAnimatorListener(HeartAnimEndListener(heartView))
        if (viewModel != null) {
            val uid = LoginInfo.getInstance().uid
            val body = AppHelper.jsonObjectToBody(
                JSONObject().put("uid", uid).put("commentId", data.commentId).put("type", sourceFrom)
            )
            // The observer receives the positions and the heart view, so it can update the right
            // comment when the result arrives.
            ApiClient.getInstance().create(ContentApi::class.java).addUserLikeComment(body)
                ?.observe(this, CommentLikeObserver(type, this, position, childPosition, heartView))
        }
    }

    /**
     * Sends the same uid, commentId and type body as likeComment, but with no animation, and it
     * also stops with a toast when offline.
     */
    fun cancelCommentLike(position: Int, childPosition: Int, type: Int, data: CommentPrimaryData, parentView: ConstraintLayout) {
        if (NetworkUtils2.isConnected(this).not()) {
            ToastUtils2.show(this, this.getString(R.string.common_network))
            return
        }
        if (viewModel != null) {
            val uid = LoginInfo.getInstance().uid
            val body = AppHelper.jsonObjectToBody(
                JSONObject().put("uid", uid).put("commentId", data.commentId).put("type", sourceFrom)
            )
            ApiClient.getInstance().create(ContentApi::class.java).cancelUserLikeComment(body)
                ?.observe(this, CommentResultObserver(type, position, childPosition, this))
        }
    }

    @SuppressLint("SetTextI18n")
    fun deleteCommit(position: Int, level: Int, commentId: String, type: Int) {
        if (NetworkUtils2.isConnected(this).not()) {
            ToastUtils2.show(this, this.getString(R.string.common_network))
            return
        }
        showDialog()
        viewModel?.let {
            val uid = LoginInfo.getInstance().uid
            val body = AppHelper.jsonObjectToBody(
                JSONObject().put("uid", uid).put("commentId", commentId).put("type", sourceFrom)
            )
            ApiClient.getInstance().create(ContentApi::class.java).deleteComment(body)
                ?.observe(this, DeleteCommentObserver(type, position, level, this))
        }
    }

    override fun onBackPressed() {
        // While a video is in window fullscreen, Back only leaves fullscreen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    fun sendComment(type: Int) {
        if (NetworkUtils2.isConnected(this).not()) {
            ToastUtils2.show(this, this.getString(R.string.common_network))
            return
        }
        showDialog()
        var primary: CommentPrimaryData? = null
        val list = mAdapter.getCurrentCommentList()
        // With an empty list, primary stays null, so types 2 and 3 end with empty ids.
        list.let {
            if (it.isNotEmpty()) {
                if (selectedCommentIndex == -1) {
                    selectedCommentIndex = 0
                }
                primary = it[selectedCommentIndex]
            }
        }

        var rootId: String = "0"
        var parentId: String = "0"
        var parentUid: String = "0"
        when (type) {
            3 -> {
                parentId = replyTarget?.commentId ?: ""
                rootId = primary?.commentId ?: ""
                parentUid = replyTarget?.uid ?: ""
            }
            1 -> {
            }

            2 -> {
                rootId = primary?.commentId ?: ""
                parentId = primary?.commentId ?: ""
                parentUid = primary?.uid ?: ""
            }
        }

        // Example: type 3 with a null replyTarget gives parentId "", so the user sees the
        // already-deleted toast and nothing is sent. Type 1 is never checked here.
        if (type != 1 && parentId.isEmpty()) {
            ToastUtils2.show(activity, getString(R.string.this_comment_already_delete))
            hideDialog()
            return
        }

        viewModel?.let {
            val uid = LoginInfo.getInstance().uid
            // The input text is trimmed, but pendingContent is sent as it is.
            val commentContent = if (pendingContent.isNotEmpty()) pendingContent else viewBinding.etInput.text?.toString().orEmpty().trim()

            val body = AppHelper.jsonObjectToBody(
                JSONObject().put("uid", uid).put("contId", campaignId).put("commentContent", commentContent)
                    .put("rootCommentId", rootId).put("parentCommentId", parentId).put("commentType", type)
                    .put("parentUid", parentUid).put("type", sourceFrom)
            )
            ApiClient.getInstance().create(ContentApi::class.java).createComment(body)
                ?.observe(this, ResponseObserver(type, 0, this))
        }
    }

    /**
     * All players are released before super.onDestroy, and the cached subject content key is
     * removed afterwards.
     */
    override fun onDestroy() {
        Logger.d("campaignActivity", "onDestroy")
        videoHelper?.releaseVideoPlayer()
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
        remove("subject_content_cache_key")
    }

    override fun onPause() {
        super.onPause()
        // In fullscreen the player is only paused, so it can resume; outside fullscreen it is
        // released and ScrollOrFocusRunnable runs 500 ms later.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.onPause()
        } else {
            pauseVideoIfPlaying()
            viewBinding.refreshLayout.postDelayed(ScrollOrFocusRunnable(this, 0), 500L)
        }
        // Screenshot detection is stopped on pause, so it is active only while the screen is
        // resumed.
        if (isScreenShotListening) {
            screenShotDetector?.stopListen()
            isScreenShotListening = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is started only outside the debug config, and only once per resume.
        if (!AgreementConfig.isDebug && !isScreenShotListening) {
            screenShotDetector?.setListener(object : MediaHelper.MediaListener {
                override fun onScreenShot(picPath: String) {
                    // A share bean with a non-empty miniId opens the share flow instead of the
                    // preview. Before that, its image is copied into origImage and its title into
                    // wechatCircleContent.
                    if (shareBean != null && shareBean?.miniId?.isNotEmpty() == true) {
                        shareBean?.let {
                            it.origImage = it.image
                            it.wechatCircleContent = it.title
                            WebRouter.openWechatShare(it)
                        }
                        return
                    }

                    // The 300 ms delay runs before the screenshot file is decoded; a missing file
                    // gives a null bitmap.
                    postToContentDelayed(this@CampaignActivity, 300L) {
                        screenshot = if (androidx.compose.ui.platform.ChatLinkClickListener.fileExists(picPath)) {
                            BitmapFactory.decodeFile(picPath)
                        } else {
                            null
                        }
                        // The crop height is the screenshot height less the SizeUtils.dp2px(64f) amount and
                        // the navigation bar height. For example, a 2400 px screenshot with a 126
                        // px bar keeps 2274 px less that amount. A null screenshot gives height
                        // and width 0.
                        val bitmapHeight = if (screenshot != null) {
                            screenshot!!.height - SizeUtils.dp2px(64f) - (NavigationBarHelper.getNavigationBarHeight(getActivity()))
                        } else {
                            0
                        }
                        // The cropped bitmap is shown in ivScreenShot and the clBg overlay is made
                        // visible.
                        screenshotCropped = BitmapUtils.cropBitmapRect(screenshot, bitmapHeight, screenshot?.width ?: 0)
                        viewBinding.ivScreenShot.setImageBitmap(screenshotCropped)
                        viewBinding.clBg.setVisibility(View.VISIBLE)
                    }
                }
            })
            screenShotDetector?.startListen()
            isScreenShotListening = true
        }
    }

    override fun tracker() {
        // The event carries campaignId as its content id.
        val trackEvent = android.support.v4.media.TrackHelper.startEvent("120200", "eventId", "120200")
        trackEvent.setContentId(campaignId)
        trackEvent.send()
    }

    /**
     * Decides whether the navigation bar takes up screen height by comparing the real display
     * height with the usable height.
     */
    object NavigationBarHelper {
        /**
         * Tolerance in pixels that is subtracted from the bar's dimension before comparing.
         */
        private const val DIFF = 10

        /** Height of the navigation bar when it takes up screen space, otherwise 0 */
        @JvmStatic
        fun getNavigationBarHeight(activity: CommonActivity<*>): Int {
            val defaultDisplay = activity.windowManager.defaultDisplay
            val realDisplayMetrics = Point()
            val displayMetrics = Point()
            defaultDisplay.getSize(displayMetrics)
            defaultDisplay.getRealSize(realDisplayMetrics)
            val resources = activity.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            // Example: with a 126 px bar, a real height of 2400 and a usable height of 2274 give
            // diff 126 > 116, so 126 is returned. With diff 0 the result is 0.
            val diff = realDisplayMetrics.y - displayMetrics.y
            return if (diff > navigationBarHeight - DIFF) navigationBarHeight else 0
        }
    }
    /**
     * Both helpers skip the request while the activity has no view model and post uid with the
     * campaign id.
     */
    companion object {
        @JvmStatic
        fun requestFavoriteStatus(view: View, activity: CampaignActivity) {
            if (activity.viewModel != null) {
                val uid = LoginInfo.getInstance().uid
                val body = AppHelper.jsonObjectToBody(JSONObject().put("uid", uid).put("contId", activity.campaignId))
                ApiClient.getInstance().create(ContentApi::class.java).addUserLikeContent(body)
                    ?.observe(activity, SupportResultObserver(view, activity))
            }
        }

        @JvmStatic
        fun requestLikeStatus(view: View, activity: CampaignActivity) {
            if (activity.viewModel != null) {
                val uid = LoginInfo.getInstance().uid
                val body = AppHelper.jsonObjectToBody(JSONObject().put("uid", uid).put("contId", activity.campaignId))
                ApiClient.getInstance().create(ContentApi::class.java).cancelUserLikeContent(body)
                    ?.observe(activity, SupportUndoObserver(view, activity))
            }
        }
    }
}
