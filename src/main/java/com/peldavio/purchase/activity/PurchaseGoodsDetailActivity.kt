/*
 * Drives a product detail screen: it fetches the goods detail for a spuId, fills a header with
 * banner, brand, name and price, then fetches size info and flattens designer media and content
 * modules into typed GoodsDetailItemBean rows for a two-column grid wrapped in a header/footer
 * adapter. Control runs initView, then requestGoodsData, then updateSpuList, then loadSizeInfo,
 * and it is the size response that rebuilds the list, so rows appear only after a size request
 * answers for the current spuId. The bottom button either starts a size fetch when no size data is
 * held or opens one of two size dialogs chosen by isSizeSpu. Adding to cart goes through
 * checkLoginWithBottomBtn and addToShopCart. Event-bus messages re-trigger these fetches, and
 * lifecycle callbacks pause and release the list and banner video players.
 */
package com.peldavio.purchase.activity

import app.net.AppHelper
import account.login.OneKeyLoginHelper
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.purchase.api.PurchaseApi
import app.purchase.binding.PurchaseGoodsDetailBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.common.CommonImageInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.GoodsContentModule
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean
import com.peldavio.common.bean.size.SizeBean
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.PurchaseGoodsDetailAdapter
import com.peldavio.purchase.adapter.SizeAdapter
import com.peldavio.purchase.view.PurchaseGoodsDetailDesignerView
import com.peldavio.purchase.view.PurchaseGoodsDetailHeaderView
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoPlayerHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import dialog.SizeDialogListener
import app.sizetab.SizeSelectDialog
import app.sizetab.SizeSelectDialog2
import app.sizetab.SkuBindListener
import dialog.TileSizeDialogListener
import app.grid.AlternatingColumnDecoration
import app.network.ApiClient
import screenshot.MediaHelper
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import product.ProductViewModel
import app.recycler.headerfooter.HeaderFooterAdapter
import track.TrackEventBuilder
import com.blankj.utilcode.util.ColorUtils
import app.util4.StatusBarUtils
import app.click2.ToastUtils2
import app.tracker.TrackerEvent
import viewutil.ViewUtils
import app.util2.FastClickUtil
import app.util2.AgreementConfig
import app.util2.setDebounceClickListener

class PurchaseGoodsDetailActivity : CommonActivity<PurchaseGoodsDetailBinding>() {

    companion object {
        const val ZERO_FLAG = 0
    }

    /**
     * Two-column grid manager created in initView; DetailSpanSizeLookup decides the span each row
     * takes.
     */
    var gridLayoutManager: GridLayoutManager? = null
    var firstVisibleItem = 0
    var lastVisibleItem = 0
    /**
     * The SPU on screen: the first entry of a fresh detail response, then whichever entry
     * updateSpuList matches; null until the first usable response, and addToShopCart does nothing
     * while it is null.
     */
    @JvmField var spuInfo: SpuInfo? = null

    /**
     * Size data for the current SPU, written by loadSizeInfo on a code 2000 response and by
     * CheckLoginBottomBtnCallback; while it is null, a bottom-button tap only starts a size fetch
     * instead of opening a dialog.
     */
    var sizeInfo: SizeInfo? = null
    /**
     * Reset to false by updateSpuList before each size call and set true by every size response,
     * including failed ones and ones later dropped for a spuId mismatch.
     */
    var sizeLoaded: Boolean = false
    /**
     * Wraps adapter and holds the header and designer views as headers; the list is always
     * refreshed by notifying this wrapper, not the inner adapter.
     */
    var headerFooterAdapter: HeaderFooterAdapter? = null
    var headerView: PurchaseGoodsDetailHeaderView? = null
    @JvmField var adapter: PurchaseGoodsDetailAdapter? = null
    var designerView: PurchaseGoodsDetailDesignerView? = null

    //视频播放
    var visibleIndex = 0
    var lastVisibleIndex = 0
    /**
     * lateinit: all three are assigned in initView, and reading one earlier throws
     * UninitializedPropertyAccessException; onPause and onResume read smallVideoHelper.
     */
    lateinit var smallVideoHelper: GSYVideoHelper
    lateinit var scrollCalculator: VideoScrollCalculatorHelper
    lateinit var orientationUtils: OrientationUtils

    /**
     * Button flags handed to SizeSelectDialog2; loadSizeInfo overwrites both on every call, and
     * updateSpuList passes false for both.
     */
    var showCartButton = false
    var showBuyButton = false
    /**
     * True only between onResume and onPause, and cleared again each time the bottom button opens
     * a size dialog.
     */
    private var isResumed = false
    /**
     * Ends up false after any size response with code 2000, whatever its value before.
     */
    var needsRefresh = false
    /** Set once a size dialog of this screen has been closed. */
    var dialogClosed = false

    val viewModel by viewModels<ProductViewModel>()

    /**
     * Empty until initView reads the spuId extra; then replaced by the spuId of the SPU picked
     * from the detail response, and compared with each size response so answers for another SPU
     * are dropped.
     */
    var spuId: String = ""
    var spuList: ArrayList<SpuInfo> = ArrayList()
    var spuInfoList: ArrayList<SpuInfo> = ArrayList()
    val imageTextList = ArrayList<GoodsElementImageText>()
    /**
     * From the purchase_price extra; every detail response copies it into spuInfo.salePrice, which
     * drives the discount text and price colour in updateSpuList.
     */
    var purchasePrice = ""
    /**
     * From the show_bottom extra, default true; controls the visibility of flBottom.
     */
    var showBottom = true
    /**
     * No-op listeners given to the size dialogs as mListener, so a selection in a dialog triggers
     * nothing further from these two objects.
     */
    val tileSizeListener: TileSizeDialogListener = EmptyListener()
    val sizeListener: SizeDialogListener = EmptyCallback()
    /**
     * Cleared together with imageTextList whenever the SPU or the list is rebuilt.
     */
    val pendingIds = arrayListOf<String>()

    /**
     * onSelected does nothing; instances serve only as the sizeListener placeholder.
     */
    class EmptyCallback : SizeDialogListener {
        override fun onSelected() {}
    }

    /**
     * onSelected does nothing; instances serve only as the tileSizeListener placeholder.
     */
    class EmptyListener : TileSizeDialogListener {
        override fun onSelected() {}
    }

    /**
     * When logged in, a null sizeLength only shows a select-size toast and a non-null one goes to
     * addToShopCart; when logged out, it tries one-key login, falls back to the normal login
     * screen if that reports failure, and gives sizeLength to LoginSuccessCallback.
     */
    fun checkLoginWithBottomBtn(sizeLength: SizeLength?) {
        if (LoginInfo.getInstance().isLogin) {
            if (sizeLength == null) {
                ToastUtils2.show(StringUtils.getString(R.string.select_size2), false)
            } else {
                addToShopCart(sizeLength, true)
            }
        } else {
            val loginHelper = OneKeyLoginHelper.instance
            loginHelper.openOneKeyLogin(this) { success ->
                if (!success) OneKeyLoginHelper.startLogin(this)
            }
            // The listener is attached after openOneKeyLogin has been called, and it receives this
            // sizeLength together with the activity.
            loginHelper.listener = LoginSuccessCallback(sizeLength, this)
        }
    }

    /**
     * Sends one unit of the chosen SKU to the cart API; nothing happens when isAdd is false or no
     * SPU has loaded, and offline only the network toast appears.
     */
    fun addToShopCart(sizeLength: SizeLength, isAdd: Boolean) {
        if (isAdd && spuInfo != null) {
            if (!NetworkUtils2.isConnected(this)) {
                ToastUtils2.show(R.string.common_network)
            } else {
                val goodsSpuId = sizeLength.spuId
                val skuId = sizeLength.skuId
                // activityId is taken from AgreementConfig.lastTitle and sent as it is.
                val activityId = AgreementConfig.lastTitle
                // If building the JSON throws JSONException, data is null, nothing is observed and
                // the user gets no feedback.
                val data = try {
                    val body = AppHelper.jsonObjectToBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid)
                            .put("spuId", goodsSpuId).put("skuId", skuId).put("num", 1).put("activityId", activityId)
                    )
                    ApiClient.getInstance().create(PurchaseApi::class.java).saveCart(body)
                } catch (exc: JSONException) {
                    exc.printStackTrace()
                    null
                }
                data?.observe(this) { bean ->
                    if (bean != null) {
                        // Code 2000 shows the added toast and posts purchase_refresh_shopping_cart
                        // to any observers of that key; code 3033 shows nothing; any other code
                        // shows the server's msg; a null bean shows nothing.
                        if (bean.code == 2000) {
                            ToastUtils2.show(R.string.has_add_to_cart)
                            LiveEventBus.get("purchase_refresh_shopping_cart", String::class.java)
                                .post("purchase_refresh_shopping_cart")
                        } else if (bean.code != 3033) {
                            ToastUtils2.show(bean.msg, false)
                        }
                    }
                }
            }
        }
    }

    override fun getActivityNumber(): String = "1403"

    override fun getViewBinding(): PurchaseGoodsDetailBinding {
        // Inflated with attachToRoot false and then added to baseBinding.rootView by hand, so the
        // binding's root lives inside the base layout's container.
        return PurchaseGoodsDetailBinding.inflate(layoutInflater, baseBinding.rootView, false).also {
            baseBinding.rootView.addView(it.root)
        }
    }

    /**
     * Runs the one-time setup: status-bar padding, intent extras, adapters and headers, the grid,
     * video helpers, event-bus observers and the bottom-button handler, then starts the detail
     * request only when spuId is usable.
     */
    override fun initView() {
        GSYVideoType.setShowType(0)
        try {
            // Height becomes 48dp plus the status bar height, with that bar height as top padding;
            // e.g. at density 3 with a 72px bar, height is 144 + 72 = 216px and the icon area
            // starts 72px down. Any exception, such as layoutParams not being MarginLayoutParams,
            // is caught and the layout left as it was.
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            val params = viewBinding.btnBackBlack.layoutParams as ViewGroup.MarginLayoutParams
            params.height = SizeUtils.dp2px(48f) + statusBarHeight
            viewBinding.btnBackBlack.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.btnBackBlack.layoutParams = params
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The base title bar and no-data view are hidden; this screen uses its own back button and
        // rlEmpty instead.
        baseBinding.titleBar.visibility = View.GONE
        baseBinding.noDataView.hide()
        // Missing extras fall back to an empty spuId, an empty price and a visible bottom bar.
        spuId = intent.getStringExtra("spuId") ?: ""
        purchasePrice = intent.getStringExtra("purchase_price") ?: ""
        showBottom = intent.getBooleanExtra("show_bottom", true)
        ViewUtils.setVisible(viewBinding.flBottom, showBottom)

        MediaHelper(this)

        // The inner adapter keeps a reference to its HeaderFooterAdapter wrapper; the header view
        // and then the designer view are added as headers.
        adapter = PurchaseGoodsDetailAdapter(this, spuId).also {
            headerFooterAdapter = HeaderFooterAdapter(it)
            it.headerAdapter = headerFooterAdapter
        }
        headerView = PurchaseGoodsDetailHeaderView(this).also {
            designerView = PurchaseGoodsDetailDesignerView(this)
            headerFooterAdapter?.addHeaderView(it)
            headerFooterAdapter?.addHeaderView(designerView)
            it.setAdapterWrrapper(headerFooterAdapter)
        }
        val decoration = AlternatingColumnDecoration()
        viewBinding.recycleView.addItemDecoration(decoration)
        (viewBinding.recycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        viewBinding.recycleView.itemAnimator = null
        gridLayoutManager = GridLayoutManager(this, 2).also {
            it.spanSizeLookup = DetailSpanSizeLookup(this)
        }
        viewBinding.recycleView.layoutManager = gridLayoutManager
        viewBinding.recycleView.adapter = headerFooterAdapter
        headerFooterAdapter?.notifyDataSetChanged()
        StatusBarUtils.getStatusBarHeight(this)
        // Pull-to-refresh and load-more are both disabled; the listener re-requests the detail
        // only if refresh is turned on.
        viewBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener { requestGoodsData() }
        }
        viewBinding.btnBackBlack.setOnClickListener(this)
        viewBinding.flClick.setOnClickListener(this)
        baseBinding.noDataView.run {
            type = 0
            setOnRetryListener { requestGoodsData() }
        }
        // One small-video helper is shared: the adapter plays list videos with it,
        // OrientationUtils is bound to its player but disabled, and full-screen playback goes into
        // videoFullContainer.
        smallVideoHelper = CommonRecyclerVideoHelper.buildVideoHelper(this, 0)
        adapter?.smallVideoHelper = smallVideoHelper
        orientationUtils = OrientationUtils(this, smallVideoHelper.gsyVideoPlayer).also {
            it.setEnable(false)
            adapter?.orientationUtils = it
        }
        smallVideoHelper.setFullViewContainer(viewBinding.videoFullContainer)
        scrollCalculator = VideoScrollCalculatorHelper(R.id.list_item_btn, smallVideoHelper, adapter)
        viewBinding.recycleView.addOnScrollListener(DetailScrollListener(this))
        initEventBus()
        // A spuId of "" or "0" counts as no product: the empty view shows and no request is made.
        if (!TextUtils.isEmpty(spuId) && spuId != "0") {
            requestGoodsData()
        } else {
            viewBinding.rlEmpty.visibility = View.VISIBLE
        }
        // The empty listener makes rlEmpty consume taps so they do not reach the views beneath it.
        viewBinding.rlEmpty.setOnClickListener { }
        viewBinding.ivLeftBack.setOnClickListener {
            onBackPressed()
        }
        pendingIds.clear()
        imageTextList.clear()
        // Debounced handler: uploads a tap event, then either fetches size info (none held) or
        // opens the dialog that fits the size data.
        viewBinding.bottomView.setDebounceClickListener {
            val activity = this
            val goodsId = spuId
            // An empty spuId leaves trackerData null, so the event is uploaded without data.
            val trackerData = goodsId.ifEmpty {
                null
            }?.let { goodsId ->
                TrackerDataManager.getTrackerData().apply {
                    if (!TextUtils.isEmpty(goodsId)) {
                        spuId = goodsId
                    }
                }
            }
            // The tap event is uploaded only while EventCollectSwitch.state is 1.
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = TrackerEvent("610401")
                event.data = trackerData
                event.upload(2)
            }
            val currentSizeInfo = activity.sizeInfo
            // No size data yet: fetch it with the loading dialog; this tap itself opens no dialog.
            if (currentSizeInfo == null) {
                loadSizeInfo(true, showCartButton, showBuyButton, false)
            } else {
                // Order matters: a null or empty SKU list toasts first, then isSizeSpu == 1 picks
                // the tile dialog, otherwise the list dialog; e.g. isSizeSpu 1 with empty tileData
                // only toasts no_size_info.
                if (currentSizeInfo.skuInfoVoList == null || (activity.sizeInfo?.skuInfoVoList?.isEmpty() == true)) {
                    ToastUtils2.show(R.string.no_size_info)
                } else if (activity.sizeInfo?.isSizeSpu == 1) {
                    if (!activity.sizeInfo?.tileData.isNullOrEmpty()) {
                        // Tile dialog: gets the current button flags, the no-op listener, empty
                        // SpuInfo/SizeInfo fallbacks when null, tracking and dismiss listeners,
                        // and starts with no size selected before its views are refreshed and it
                        // is shown.
                        SizeSelectDialog2(activity).run {
                            showCartButton = activity.showCartButton
                            showBuyButton = activity.showBuyButton
                            mListener = activity.tileSizeListener
                            mSpuInfo = activity.spuInfo ?: SpuInfo()
                            mSizeInfo = activity.sizeInfo ?: SizeInfo()
                            trackListener = DetailSizeTrackListener(activity)
                            setOnDismissListener(DetailCancelListener(activity))

                            //尺码初始化置空
                            selectedSizeLength = null

                            refreshSizeViews()
                            showSizeDialog()
                        }
                        // Cleared once the dialog is up, the same flag onPause clears.
                        activity.isResumed = false
                    } else {
                        ToastUtils2.show(R.string.no_size_info)
                    }
                } else if ((activity.sizeInfo?.skuInfoVoList?.size ?: 0) > 0) {

                    // List dialog: selectedSku is cleared first, so the preselected name passed to
                    // SizeAdapter is normally empty; the adapter gets the SKU list before being
                    // attached, and updateConfirmState runs before the dialog is shown.
                    SizeSelectDialog(activity).run {
                        mSpuInfo = activity.spuInfo ?: SpuInfo()
                        mSizeInfo = activity.sizeInfo ?: SizeInfo()
                        mListener = activity.sizeListener
                        onListener = DetailSizeListener(activity)
                        selectedSku = null
                        setOnDismissListener(DetailDismissListener(activity))
                        val sizeName = selectedSku?.specsValName1 ?: ""
                        val skuInfoVoList = mSizeInfo.skuInfoVoList
                        if (skuInfoVoList != null) {
                            val sizeAdapter = SizeAdapter(activity, SkuBindListener(this@run), sizeName)
                            mAdapter = sizeAdapter
                            sizeAdapter.skuList = skuInfoVoList
                            sizeAdapter.notifyDataSetChanged()
                            recyclerView.adapter = mAdapter
                        }
                        updateConfirmState()
                        showSizeDialog()
                    }

                    activity.isResumed = false
                } else {
                    ToastUtils2.show(StringUtils.getString(R.string.no_size_info2), false)
                }
            }
        }
    }

    override fun isStatusBarEnabled(): Boolean = false

    /**
     * Fetches the goods detail, sending an empty body when spuId is empty, and passes a usable
     * response to updateSpuList; the loading dialog shown here is hidden on failure or by the
     * later size response.
     */
    fun requestGoodsData() {
        val jsonObject = JSONObject()
        if (!TextUtils.isEmpty(spuId)) {
            jsonObject.put("spuId", spuId)
        }
        ApiClient.getInstance().create(PurchaseApi::class.java)
            .getGoodsDetail(AppHelper.jsonObjectToBody(jsonObject))
            .observe(this) { bean ->
                showDialog()
                if (bean != null && bean.code == 2000 && bean.data.spuList.size > 0) {
                    // A cached response is ignored once an SPU is on screen, so cache never
                    // replaces data already shown; on a first load it is used and flagged as
                    // cached for updateSpuList.
                    if (bean.cache && spuInfo != null) {
                        return@observe
                    }
                    spuList = bean.data.spuList
                    if (spuList.size > 0) {
                        spuInfo = spuList[0]
                    }
                    // The intent price overrides salePrice on every response, even when it is
                    // empty.
                    spuInfo?.salePrice = purchasePrice
                    spuId = spuInfo?.spuId ?: ""
                    val relateTitle = bean.data.relateTitle
                    // Stock above zero enables the dark add-to-cart button; zero or missing stock
                    // disables it and shows the sold-out text.
                    if ((spuInfo?.stockNum ?: 0) > 0) {
                        viewBinding.bottomView.isEnabled = true
                        viewBinding.bottomView.text = getString(R.string.add_to_cart)
                        viewBinding.bottomView.background = ContextCompat.getDrawable(
                            this@PurchaseGoodsDetailActivity,
                            R.drawable.shape_solid_031c24_corner_2_bg
                        )
                        viewBinding.bottomView.setTextColor(
                            ContextCompat.getColor(
                                this@PurchaseGoodsDetailActivity,
                                R.color.white
                            )
                        )
                    } else {
                        viewBinding.bottomView.isEnabled = false
                        viewBinding.bottomView.background = ContextCompat.getDrawable(
                            this@PurchaseGoodsDetailActivity,
                            R.drawable.shape_edf0f0_solid_corner_2_bg
                        )
                        viewBinding.bottomView.setTextColor(
                            ContextCompat.getColor(
                                this@PurchaseGoodsDetailActivity,
                                R.color.color_031C24
                            )
                        )
                        viewBinding.bottomView.text = getString(R.string.already_sell_out)
                    }
                    // Passes the first SPU's spuId, so updateSpuList selects that SPU; bean.cache
                    // decides whether sizes are fetched.
                    updateSpuList(
                        spuId,
                        bean.cache
                    )
                } else {
                    // Null bean, non-2000 code or empty spuList: hide loading and show the empty
                    // view.
                    hideDialog()
                    viewBinding.rlEmpty.visibility = View.VISIBLE
                }
            }
    }

    /**
     * Every observer is bound to this activity as lifecycle owner. Size events reload sizes with
     * the current button flags, without or with the loading dialog; login success and
     * refresh_goods_detail re-fetch the detail.
     */
    fun initEventBus() {
        LiveEventBus.get("event_update_size_dialog", String::class.java).observe(this) {
            loadSizeInfo(false, showCartButton, showBuyButton, false)
        }
        LiveEventBus.get("event_sscroll_to_designer", String::class.java).observe(this) {
        }

        LiveEventBus.get("event_goods_detail_header", Boolean::class.java).observe(this) {
            // Only false stops video; true leaves header and list playback as they are.
            if (it == false) {
                headerView?.releaseVideo()
                adapter?.showVideo = false
            }
        }

        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java).observe(this) {
            loadSizeInfo(true, showCartButton, showBuyButton, false)
        }

        LiveEventBus.get("event_login_success", String::class.java).observe(this) {
            requestGoodsData()
        }

        LiveEventBus.get("refresh_goods_detail", String::class.java)
            .observe(this) {
                requestGoodsData()
            }
        LiveEventBus.get("goods_detail_scroll_to_top", String::class.java)
            .observe(this) {
                viewBinding.recycleView.scrollToPosition(0)
            }
        LiveEventBus.get("detail_tracker", String::class.java)
            .observe(this) {
                tracker()
            }
    }

    /**
     * Only the header banner's video view is released here; list playback is stopped in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        headerView?.let { header ->
            header.binding.bannerView.videoView?.let {
                VideoPlayerHelper.release(it)
            }
        }
    }

    /**
     * A full-screen player is paused; otherwise the small list player is released 400ms later
     * through the RecyclerView's queue. Header video is always released and any loading dialog
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        adapter?.showVideo = false
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.onPause()
        } else {
            viewBinding.recycleView.postDelayed({ smallVideoHelper.releaseVideoPlayer() }, 400)
        }
        headerView?.releaseVideo()
        hideDialog()
    }

    /**
     * Reports event 610400 with the current spuId; the detail_tracker bus event also calls this.
     */
    override fun tracker() {
        val event = TrackEventBuilder("610400")
        event.putValue(spuId)
        event.report()
    }

    /**
     * Saves the button flags, then, when online and skipFetch is false, requests size info; the
     * response sets sizeInfo and the bottom bar and then rebuilds the whole detail list from
     * spuInfo. Offline it returns silently with no dialog, and with skipFetch true nothing is
     * requested, so the list stays as it was.
     */
    fun loadSizeInfo(
        showLoading: Boolean,
        showCart: Boolean,
        showBuy: Boolean,
        skipFetch: Boolean
    ) {
        // Flags are stored before the network check, so they change even when offline.
        showCartButton = showCart
        showBuyButton = showBuy
        if (!NetworkUtils2.isConnected(this)) {
            return
        }

        // 设置加载状态
        if (showLoading) {
            showDialog()
        }

        // 获取尺码信息
        if (!skipFetch) {
            viewModel.querySizeInfo(spuId)
                .observe(this) { sizeData ->
                    // 隐藏加载状态
                    hideDialog()

                    // 设置尺码信息是否加载
                    sizeLoaded = true

                    // 检查尺码信息是否有效
                    if (sizeData != null && sizeData.data.spuId != spuId) {
                        // A response for a spuId other than the current one is dropped here, after
                        // sizeLoaded was set and the dialog hidden.
                        return@observe
                    }

                    // On code 2000 the size data is kept, the bottom bar shown and the size-tile
                    // and try-on report images preloaded into Glide's cache.
                    if (sizeData != null && sizeData.code == 2000) {
                        // 更新本地尺码信息状态
                        sizeInfo = sizeData.data
                        viewBinding.bottomView.visibility = View.VISIBLE
                        Glide.with(getActivity()).load(sizeData.data.sizeTileImg).preload()
                        Glide.with(getActivity()).load(sizeData.data.tryOnReportUrl).preload()

                        if (showLoading || needsRefresh) {
                            needsRefresh = false
                        }
                    } else {
                        // Any other result hides the bottom bar; the slow-network toast appears
                        // only for calls that showed the loading dialog.
                        if (showLoading) {
                            ToastUtils2.show(
                                getActivity(),
                                getString(R.string.network_connection_slow_please_repty)
                            )
                        }
                        viewBinding.bottomView.visibility = View.GONE
                    }

                    // sizeLoaded is always true here, so every size response not dropped above,
                    // failed ones included, rebuilds the list as long as spuInfo is set.
                    if (sizeLoaded) {
                        val spuInfo = spuInfo ?: return@observe
                        // 清空之前的ID列表
                        pendingIds.clear()
                        imageTextList.clear()
                        val itemBeanList = ArrayList<GoodsDetailItemBean>()
                        val spuCollocationList = spuInfo.spuCollocationList
                        val uid = spuInfo.designer?.uid
                        // Designer media come first, only when the designer uid is non-empty:
                        // spuDesc type 0 becomes a type-3 video entry, any other type a type-2
                        // image entry.
                        if (!TextUtils.isEmpty(uid)) {
                            val designer = spuInfo.designer
                            designer?.let { designer ->
                                val designerSpuDescList = designer.spuDesc
                                if (!designerSpuDescList.isNullOrEmpty()) {
                                    val tempList = designer.spuDesc.map {
                                        GoodsElementImageText().apply {
                                            this.type = if (it.type == 0) 3 else 2
                                            if (it.type == 0) {
                                                this.video = VideoInfo().apply {
                                                    this.src = it.src
                                                    this.coverImage = it.coverImage
                                                    this.height = it.height
                                                    this.width = it.width
                                                    this.time = it.time
                                                    this.isDesignerVideo = true
                                                }
                                            } else {
                                                this.image = CommonImageInfo().apply {
                                                    this.src = it.src
                                                    this.height = it.height
                                                    this.width = it.width
                                                }
                                            }
                                        }
                                    }
                                    // The non-empty check above guarantees at least one entry;
                                    // only the last entry carries the designer uid, e.g. with two
                                    // entries, index 1.
                                    tempList[tempList.size - 1].designerUid = uid.toString()
                                    // imageTextList was just cleared, so it now holds exactly the
                                    // designer entries.
                                    imageTextList.addAll(0, tempList)
                                }
                            }

                            // 添加有效的视频或图片项到列表
                            for (inforImageText in imageTextList) {
                                // Entries built above have type 2 or 3, so each passes the <= 4
                                // filter and becomes a 401 row flagged as designer video. E.g.
                                // spuDesc [video, image] gives types [3, 2] and two 401 rows, the
                                // second carrying the uid.
                                if (inforImageText.type <= 4) {
                                    val goodsDetailItemBean = GoodsDetailItemBean().apply {
                                        this.setImageTextInfo(inforImageText)
                                        if (inforImageText.type == 0) {
                                            this.type = 406
                                        } else {
                                            inforImageText.isDesignerVideo = true
                                            this.type = 401
                                            this.isDesignerVideo = true
                                        }
                                    }
                                    itemBeanList.add(goodsDetailItemBean)
                                }
                            }
                        }
                        // 处理 content 部分
                        spuInfo.content?.let { content ->
                            var index = 0
                            // Walks content blocks in order; the inner subIndex == index match
                            // picks the same block again, so each block is handled once. Per
                            // block: a 406 title row when the title is non-empty, then for each
                            // module a 407 heading row followed by that module's own rows.
                            for (item in content) {
                                item.type
                                for (subIndex in content.indices) {
                                    if (subIndex == index) {
                                        if (content[subIndex].title.isNotEmpty()) {
                                            itemBeanList.add(
                                                GoodsDetailItemBean().apply {
                                                    title = content[subIndex].title
                                                    primaryEnTitle = content[subIndex].enTitle
                                                    type = 406
                                                }
                                            )
                                        }

                                        // 处理 moduleVos
                                        content[subIndex].moduleVos.forEachIndexed { moduleIndex, module ->
                                            itemBeanList.add(
                                                GoodsDetailItemBean().apply {
                                                    itemTitle = module.title
                                                    enTitle = module.enTitle
                                                    type = 407
                                                    contentType = module.type

                                                    // Only the first module's heading also carries the
                                                    // block title, and only when it is non-empty. E.g.
                                                    // block "A" with modules of type 108 and 0 gives
                                                    // 406(A), 407 titled A, a 108 row, a 407 row, then
                                                    // the rows from addModuleItems.
                                                    if (moduleIndex == 0 && content[subIndex].title.isNotEmpty()) {
                                                        title = content[subIndex].title
                                                    }
                                                }
                                            )
                                            // Module types with a dedicated row are handled here;
                                            // every other type goes to addModuleItems, which then
                                            // maps by each sub-module's moduleType.
                                            when (module.type) {
                                                6, 301 -> {
                                                    addRefundItems(module, itemBeanList)
                                                }

                                                108 -> {
                                                    itemBeanList.add(
                                                        GoodsDetailItemBean().apply {
                                                            type = 108
                                                            spuProps = module.spuProps
                                                            spuPatternPropertyDescription =
                                                                module.spuPatternPropertyDescription
                                                        }
                                                    )
                                                }

                                                109 -> {
                                                    itemBeanList.add(
                                                        GoodsDetailItemBean().apply {
                                                            type = 109
                                                            washList =
                                                                module.fabricMaintenance.maintenance.washList
                                                            clothesMaintain =
                                                                module.fabricMaintenance.maintenance.clothesMaintain
                                                        }
                                                    )
                                                }

                                                201 -> {
                                                    itemBeanList.add(
                                                        GoodsDetailItemBean().apply {
                                                            type = 201
                                                            sizeRecommendInfo =
                                                                module.sizeRecommend
                                                        }
                                                    )
                                                }

                                                202 -> {
                                                    itemBeanList.add(
                                                        GoodsDetailItemBean().apply {
                                                            type = 202
                                                            modelInfo = module.modelInfo
                                                        }
                                                    )
                                                }

                                                203 -> {
                                                    val datas =
                                                        module.realModelTryOnReport
                                                    itemBeanList.add(
                                                        GoodsDetailItemBean().apply {
                                                            // A non-empty realModelTryOnReport gives the 2030
                                                            // row; null or empty falls back to a 203 row with
                                                            // tryOnReportList.
                                                            if (datas.isNullOrEmpty()) {
                                                                type = 203
                                                                tryOnReportList =
                                                                    module.tryOnReportList
                                                            } else {
                                                                type = 2030
                                                                tryOnReportListNew =
                                                                    module.realModelTryOnReport
                                                            }
                                                        }
                                                    )
                                                }

                                                205 -> {
                                                    itemBeanList.add(
                                                        GoodsDetailItemBean().apply {
                                                            type = 205
                                                            sizeTileVoList =
                                                                module.sizeTileVoList
                                                        }
                                                    )
                                                }

                                                else -> {
                                                    addModuleItems(
                                                        module,
                                                        itemBeanList
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                index++
                            }
                        }
                        adapter?.spuId = spuId
                        adapter?.spuInfo = spuInfo
                        // The adapter's existing list is cleared and refilled in place, or a new
                        // one made when absent; the wrapper is then notified so headers and rows
                        // redraw together.
                        adapter?.let { detailAdapter ->
                            val dataList = detailAdapter.dataList
                            if (dataList != null) {
                                dataList.clear()
                            } else {
                                detailAdapter.dataList = ArrayList()
                            }
                            detailAdapter.dataList?.addAll(itemBeanList)
                        }
                        headerFooterAdapter?.notifyDataSetChanged()
                    }
                }
        }
    }

    /**
     * Merges the rich-text entries of every sub-module, in order, into a single 301 row; with
     * none, a 301 row with an empty list is still added. Used for module types 6 and 301.
     */
    fun addRefundItems(
        module: GoodsContentModule,
        itemBeanList: ArrayList<GoodsDetailItemBean>
    ) {
        val imageTexts = module.contentModuleVos.flatMap { it.contentRtfVo }
        val goodsItem = GoodsDetailItemBean().apply {
            type = 301
            refunds = ArrayList(imageTexts)
        }
        itemBeanList.add(goodsItem)
    }

    /**
     * Turns each sub-module into rows by moduleType: 0 and 1 give one 401 row per rich-text entry,
     * 2 to 5 map to 402 to 405, 6 to 408, 9 to 11 to 409 to 411, and any other value (e.g. 7 or 8)
     * adds nothing.
     */
    fun addModuleItems(
        module: GoodsContentModule,
        itemBeanList: ArrayList<GoodsDetailItemBean>
    ) {
        module.contentModuleVos.forEach { moduleVo ->
            when (moduleVo.moduleType) {
                0, 1 -> {
                    moduleVo.contentRtfVo.forEach { imageTextInfo ->
                        if (imageTextInfo.image == null || imageTextInfo.image?.showType != 2) {
                            val itemBean = GoodsDetailItemBean().apply {
                                type = 401
                                setImageTextInfo(imageTextInfo)
                            }
                            itemBeanList.add(itemBean)
                        }
                    }
                }

                2 -> itemBeanList.add(
                    GoodsDetailItemBean().apply {
                        type = 402
                        this.goodsModuleElement = moduleVo
                    }
                )

                3 -> itemBeanList.add(
                    GoodsDetailItemBean().apply {
                        type = 403
                        this.goodsModuleElement = moduleVo
                    }
                )

                4 -> itemBeanList.add(
                    GoodsDetailItemBean().apply {
                        type = 404
                        this.goodsModuleElement = moduleVo
                    }
                )

                5 -> itemBeanList.add(
                    GoodsDetailItemBean().apply {
                        type = 405
                        this.goodsModuleElement = moduleVo
                    }
                )

                6 -> itemBeanList.add(
                    GoodsDetailItemBean().apply {
                        type = 408
                        this.goodsModuleElement = moduleVo
                    }
                )

                9 -> itemBeanList.add(
                    GoodsDetailItemBean().apply {
                        type = 409
                        this.goodsModuleElement = moduleVo
                    }
                )

                10 -> itemBeanList.add(
                    GoodsDetailItemBean().apply {
                        type = 410
                        this.goodsModuleElement = moduleVo
                    }
                )

                11 -> itemBeanList.add(
                    GoodsDetailItemBean().apply {
                        type = 411
                        this.goodsModuleElement = moduleVo
                    }
                )

                else -> { /* 未匹配类型 */
                }
            }
        }
    }

    /**
     * Marks the screen active and turns list video back on; a player still in full screen starts
     * playing again.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        adapter?.showVideo = true
        if (GSYVideoManager.isFullState(this)) {
            val videoPlayer = smallVideoHelper.gsyVideoPlayer
            videoPlayer?.fullWindowPlayer?.startPlayLogic()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            // 获取返回的选中尺寸信息
            data?.getParcelableExtra<SizeBean>("size_bean")
        }
    }

    /**
     * While a video is in full screen, back presses are swallowed instead of closing the screen.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.isFullState(this) && GSYVideoManager.isFullState(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil reports as too fast are ignored; only btn_back_black acts,
        // finishing the screen, and flClick falls through with no action.
        if (FastClickUtil.isFastClick(v)) return
        when (v.id) {
            R.id.btn_back_black -> finish()
            else -> {}
        }
    }

    /**
     * Picks the SPU matching selectedSpuId from spuList, fills the header and designer view from
     * it, then hands off to loadSizeInfo, which skips the size request when the data came from
     * cache.
     */
    fun updateSpuList(selectedSpuId: String?, isCache: Boolean) {
        if (selectedSpuId == null) return
        // 清空之前的数据
        pendingIds.clear()
        imageTextList.clear()

        val validSpuList = ArrayList<SpuInfo>()
        // Every entry is copied into spuInfoList; on a match spuInfo and spuId switch to it, with
        // a later duplicate winning, and with no match the previous spuInfo stays.
        for (i in 0 until spuList.size) {
            // 如果当前 spuId 匹配
            if (selectedSpuId == spuList[i].spuId) {
                spuInfo = spuList[i]
                spuId = spuInfo?.spuId ?: ""
            }
            validSpuList.add(spuList[i])
        }
        spuInfoList = validSpuList

        // 更新UI
        baseBinding.titleBar.visibility = View.GONE
        baseBinding.noDataView.hide()

        headerView?.let { header ->
            spuInfo?.let { spuInfo ->
                header.spuInfo = spuInfo
                val spuImagesUrlList = spuInfo.spuImagesUrlList
                // The banner list is made to end with one empty string, changed in place:
                // ["a","b"] becomes ["a","b",""], and a later call leaves it as is because the
                // last item is then empty. A null or empty list skips the banner.
                if (spuImagesUrlList != null && spuImagesUrlList.size > 0) {
                    if (!TextUtils.isEmpty(spuImagesUrlList[spuImagesUrlList.size - 1])) {
                        spuImagesUrlList.add("")
                    }
                    spuInfo.spuImagesUrlList = spuImagesUrlList
                    header.binding.bannerView.setBannerData(spuInfo)
                }
                header.binding.brandTitleText.text = spuInfo.goodsBrandVo?.spuBrand
                ViewUtils.setVisible(
                    header.binding.spuSubTitleText,
                    !TextUtils.isEmpty(spuInfo.goodsBrandVo?.brandSuffix)
                )
                header.binding.spuSubTitleText.text = spuInfo.goodsBrandVo?.brandSuffix
                header.binding.spuNameText.text = spuInfo.spuName
                // Price text is the ¥ sign plus minSkuPriceStr; a non-empty salePrice greys it and
                // shows salePrice as the discount text, e.g. a purchase_price extra of "99".
                header.binding.spuPriceText.text = "\u00a5" + spuInfo.minSkuPriceStr
                header.binding.spuPriceText.setTextColor(
                    ColorUtils.getColor(
                        if (TextUtils.isEmpty(spuInfo.salePrice)) R.color.color_031C24 else R.color.color_999999
                    )
                )
                ViewUtils.setVisible(header.binding.discountPriceText, !TextUtils.isEmpty(spuInfo.salePrice))
                header.binding.discountPriceText.text = spuInfo.salePrice
            }
        }
        designerView?.setData(spuInfo)
        // sizeLoaded is reset before the size call; with isCache true no request goes out, so it
        // stays false and the list is not rebuilt. Both button flags are reset to false.
        sizeLoaded = false
        loadSizeInfo(false, false, false, isCache)
    }
}
