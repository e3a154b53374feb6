/*
 * Shows the detail page for one goods item. It reads the goods id and options from the launching
 * intent, then requests goods, ranking, size, activity and fabs data through view models and
 * services. The result is drawn as typed rows in a two-span grid below a header view.
 * buildDetailItems turns the current SpuInfo plus the fabs, recommend and more-goods lists into
 * rows and records each section's row position in indexList. It rebuilds the tab strip in the same
 * order, so a tab tap can scroll to its section. resetState must run before each rebuild, because
 * section positions, flags and collected lists live in shared fields; with no usable id, a paged
 * guess-like list is shown instead.
 */
package com.peldavio.mall.detail.activity

import app.net.AppHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.PagerAdapter
import app.network.ApiClient as ApiManager
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.common.CommonImageInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.mall.GoodsContentData
import com.peldavio.common.bean.mall.GoodsContentModule
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.base.bean.CommonStringBean
import com.peldavio.common.bean.mall.GoodsRankingData
import com.peldavio.common.bean.mall.GoodsRankingBean
import com.peldavio.common.bean.mall.GoodsRecommendVo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.RankingInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.mall.detail.AssociatedVo
import com.peldavio.common.bean.mall.detail.GoodsData
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.size.SizeBean
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.common.tracker.VisibilityLifecycleObserver
import com.peldavio.common.tracker.RecyclerScrollTracker
import com.peldavio.common.tracker.RecyclerViewTracker
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.bean.Rci
import com.peldavio.data.manager.FBTrackerManager
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsDetailAdapter
import com.peldavio.mall.detail.adapter.GoodsLikeAdapter
import com.peldavio.mall.detail.dialog.SkuSelectListener
import com.peldavio.mall.detail.dialog.SkuPickListener
import com.peldavio.mall.detail.dialog.SizePickListener
import com.peldavio.mall.detail.model.GoodsActiveViewModel
import com.peldavio.mall.detail.model.GoodsFabsViewModel
import com.peldavio.mall.detail.model.GoodsQrcodeViewModel
import com.peldavio.mall.detail.model.GoodsRecommendTabViewModel
import com.peldavio.mall.detail.model.GoodsRecommendViewModel
import com.peldavio.mall.detail.model.GoodsSizeViewModel
import com.peldavio.mall.detail.model.GoodsViewModel2
import com.peldavio.mall.detail.view.GoodsDetailHeaderView
import com.peldavio.mall.favorite.model.WishListViewModel
import com.peldavio.mall.footprint.model.FootprintViewModel
import com.peldavio.pay.service.PayService
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoPlayerHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import ui.binding.GoodsDetailBinding
import decoration.GoodsItemDecoration
import app.display.DensityUtil
import mall.detail.exposure.GoodsDetailExposureTracker
import exposure.LikeExposureHelper
import mall.detail.exposure.GoodsDetailRecommendExposure
import app.tracker.TrackerEvent as FBEvent
import guide.NotifyGuideHelper
import helper.ScreenShotHelper
import app.popup.StylistPopupWindow
import log.Logger
import account.login.OneKeyLoginHelper
import network.NetworkUtils2 as NetworkUtil
import org.json.JSONException
import org.json.JSONObject
import app.route.SearchRouter
import app.route.WebRouter
import app.api2.BrowseHistoryApi
import service.GoodsService
import app.util4.StatusBarUtils as StatusBarUtil
import app.cache.CacheStore
import track.TrackEventBuilder
import utils.AppGlobals
import app.util2.FastClickUtil as ClickUtil
import app.util2.SecondTicker
import app.util2.DateUtil
import utils.RepeatClickUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import viewutil.ViewUtils
import app.recycler.headerfooter.HeaderFooterAdapter
import java.util.Timer
import java.util.TimerTask

class GoodsDetailActivity : CommonActivity<GoodsDetailBinding>() {

    var lastScrollY = 0

    // The dy of the last scroll step (negative while scrolling up).
    var scrollOffset = 0

    var isStatusBarHidden = false

    var isVideoPlaying = false
    /**
     * Read from the "is_preview" extra and passed to the header and bottom views. When true,
     * loadSpuData switches the bottom buttons before requesting data.
     */
    var isPreview = false
    /**
     * Cancelled and dropped in onDestroy, so it cannot tick into a destroyed page.
     */
    var secondTicker: SecondTicker? = null

    /**
     * Set by buildDetailItems from the goods' collocation block. It decides whether a match tab is
     * added, whether matchIndex goes into indexList, and whether tab position 4 gets a click
     * listener.
     */
    var hasCollocation = false
    var rci: Rci? = null
    /**
     * Starts true and is put back to true by resetState. buildDetailItems clears it when the goods
     * has no designer uid, which drops the designer tab and its indexList entry, so every later
     * tab moves down one position.
     */
    var hasDesigner = true
    /**
     * Runs on the main looper and handles only what 0. Its obj must be a String because it is cast
     * directly; the text goes to the bottom view's countdown together with whether the current
     * goods has addCartStatus 1. onDestroy removes every pending message.
     */
    val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val toastText = msg.obj as String
                    viewBinding.bottomView.updateCountdown(toastText, spuInfo?.addCartStatus == 1)
                }
            }
        }
    }
    /**
     * True when any content section of the goods has type 2. It adds a size tab, puts sizeIndex
     * into indexList, and lets scrollToSection pick a larger offset for positions 2 and 3.
     */
    private var hasSizeModule = false
    /**
     * From the "page_type" extra, default 1; tracker sends it once with the enter event.
     */
    var pageType = 0
    /**
     * From the "tab_id" extra, default -1 meaning no section. Any other value makes every
     * buildDetailItems scroll to that tab position 200 ms after the rows are set.
     */
    var tabId = 0
    /**
     * Only feeds titles to the tab strip. It is created on the first rebuild and reused after that
     * with a new title list.
     */
    private var tabPagerAdapter: TabPagerAdapter? = null
    /**
     * Cleared by loadGoodsDetail and again 500 ms after each scrollToSection.
     */
    var isTabSwitching = false
    /**
     * Set when a bag item in the header is picked, just before that goods is loaded;
     * loadGoodsDetail clears it again.
     */
    var isSpuChanged = false
    /**
     * Row positions in tab order: fabs, then designer if hasDesigner, detail, size if
     * hasSizeModule, and match if hasCollocation. scrollToSection reads it by tab position, so its
     * size must equal the tab count. resetState clears it, and the end of buildDetailItems fills
     * it.
     */
    val indexList: ArrayList<Int> = arrayListOf()
    /**
     * Each section position holds the row list's size right after that section's row was added,
     * which is the row's index plus one. scrollToSection hands this value to the grid; 0 means not
     * set since the last resetState.
     */
    private var fabsIndex = 0
    var detailIndex = 0
    var sizeIndex = 0
    /**
     * Header view height minus the status bar height and the tab strip height. Example: 900 − 72 −
     * 120 gives 708. It is recomputed 1 s after each rebuild and on every scrollToSection, and set
     * to 0 by the scroll-to-top event.
     */
    var headerOffset = 0
    var matchIndex = 0
    private var likeAdapter: GoodsLikeAdapter? = null
    /**
     * Next guess-like page to request. It starts at 1 and rises only after a page that brought
     * goods, so a failed request asks for the same page again.
     */
    private var guessLikePage = 1
    private var washIndex = 0
    /**
     * Holds one OrdersItemInfo of itemType 3 per loaded guess-like page and is handed to
     * likeAdapter as its item list.
     */
    private val likeDataList: ArrayList<OrdersItemInfo> = arrayListOf()
    var headerView: GoodsDetailHeaderView? = null
    var goodsAdapter: GoodsDetailAdapter? = null
    /**
     * Holds the status bar height, set in initView. Section scroll offsets add it and headerOffset
     * subtracts it.
     */
    private var tabBarHeight = 0
    private var itemDecoration: GoodsItemDecoration? = null
    private var shoppingGuideHelper: NotifyGuideHelper? = null
    var pageNum = 1
    var scrollState = 0
    /**
     * Fetched from requestRankingInfo with params built from spuId and subjectId. Its state and
     * error only stop the refresh spinner, and an error also shows the no-data view.
     */
    val goodsViewModel: GoodsViewModel2 by viewModels()
    private val activeViewModel: GoodsActiveViewModel by viewModels()
    private val sizeViewModel: GoodsSizeViewModel by viewModels()
    private val qrcodeViewModel: GoodsQrcodeViewModel by viewModels()
    private val fabsViewModel: GoodsFabsViewModel by viewModels()
    val recommendTabViewModel: GoodsRecommendTabViewModel by viewModels()
    val recommendViewModel: GoodsRecommendViewModel by viewModels()
    private val wishListViewModel: WishListViewModel by viewModels()
    private val footprintViewModel: FootprintViewModel by viewModels()

    /**
     * Two-span grid whose span sizes come from GoodsSpanSizeLookup. Section scrolling and the
     * popup's visibility check go through it and do nothing while it is null.
     */
    var layoutManager: GridLayoutManager? = null
    @JvmField var adapterWrapper: HeaderFooterAdapter? = null
    /**
     * Returns false; initView configures the status bar itself through ImmersionBar with a dark
     * font.
     */
    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * Built in initView and shared with goodsAdapter. onPause and releaseVideoPlayer read it, so
     * they must not run before initView.
     */
    lateinit var smallVideoHelper: GSYVideoHelper

    var lastPosition = -1

    var isLoading = false

    private lateinit var orientationUtils: OrientationUtils
    /**
     * Assigned in initView from the list_item_btn id, smallVideoHelper and goodsAdapter.
     */
    lateinit var videoScrollHelper: VideoScrollCalculatorHelper

    /**
     * Created in initView for the main list. Its exposed ids are cleared, and a first pass runs 1
     * s later for the current spuId.
     */
    var exposureHelper: GoodsDetailExposureTracker? = null
    var recyclerHelper: GoodsDetailRecommendExposure? = null
    var likeScrollHelper: LikeExposureHelper? = null

    /**
     * These three flags store the arguments of the latest requestSizeData call.
     */
    var isSizeDialogShown = false
    var isWashDialogShown = false
    /**
     * From the "spu_id" extra, empty when missing; loadSpuData treats empty and "0" as no goods.
     * loadGoodsDetail replaces it when the requested id is found in spuList.
     */
    var spuId = ""
    var subjectId = ""
    /**
     * Applies a pick only while bottomView.packDialog is set and then clears it, so a second
     * callback from the same dialog changes nothing.
     */
    val packSizeListener =
        object : SkuPickListener {
            override fun onSkuPicked(info: SkuInfo?) {
                if (viewBinding.bottomView.packDialog != null) {
                    headerView?.setSelectNoSize(info)
                    viewBinding.bottomView.packDialog = null
                }
            }
        }

    /**
     * Uses the same guard on noSizeDialog; a pick updates both the header and the bottom view's
     * selection.
     */
    val noSizeSelectListener =
        object : SkuSelectListener {
            override fun onSkuSelected(info: SkuInfo?) {
                if (viewBinding.bottomView.noSizeDialog != null) {
                    headerView?.setSelectNoSize(info)
                    viewBinding.bottomView.setNoSelectSizeLengthInfo(info)
                    viewBinding.bottomView.noSizeDialog = null
                }
            }
        }

    /**
     * Uses the same guard on the size dialog; the picked length goes to the header and to the
     * bottom view.
     */
    val sizeSelectListener =
        object : SizePickListener {
            override fun onSizePicked(length: SizeLength?) {
                if (viewBinding.bottomView.dialog != null) {
                    headerView?.setSizeLengthBean(length)
                    viewBinding.bottomView.setSelectSizeLengthInfo(length)
                    viewBinding.bottomView.dialog = null
                }
            }
        }

    var isFabsDialogShown = false

    // Whether the goods data last shown came from the cache (read when the header is refreshed).
    var isPackDialogShown = false

    /**
     * The goods being shown, taken from spuList by loadGoodsDetail; when no entry matches, it
     * keeps its previous value. buildDetailItems builds nothing while it is null.
     */
    var spuInfo: SpuInfo? = null

    var subjectTitle: String = ""
    /**
     * Goods the page can switch between. loadGoodsDetail copies it into relatedSpuList, and wish
     * changes are written back into entries whose id matches.
     */
    var spuList: ArrayList<SpuInfo> = arrayListOf()
    /**
     * Entry of spuList that receives the current goods' wish status when a bag item is picked, so
     * it must be a valid index at that point.
     */
    var spuIndex = 0
    var associatedList: ArrayList<AssociatedVo> = arrayListOf()

    var screenShotHelper: ScreenShotHelper? = null

    /**
     * Supplies the size tip and care tip texts used by the stylist popup.
     */
    var goodsData = GoodsData()

    var stylistPopup: StylistPopupWindow? = null

    var relatedSpuList: ArrayList<SpuInfo> = arrayListOf()
    /**
     * Collects the more-goods entries of each rebuild. buildDetailItems adds to this same list
     * through a local alias and hands it to recyclerHelper; resetState empties it.
     */
    val moreSpuList: ArrayList<MallSpuInfo> = arrayListOf()
    /**
     * Designer description elements that buildDetailItems puts at the front. resetState clears it,
     * so a rebuild does not stack them twice.
     */
    private val imageTextList: ArrayList<GoodsElementImageText> = arrayListOf()
    var rankingList: ArrayList<RankingInfo> = arrayListOf()
    var rankingInfo: GoodsRankingData? = null
    var sizeInfo: SizeInfo? = null
    /**
     * The tip the stylist popup will show. showStylistPopup treats any value other than
     * goodsData.chooseSizeTip as the care tip, and shows nothing when the value is empty.
     */
    var chooseSizeTip: String = ""
    /**
     * True between onResume and onPause.
     */
    private var isPageResumed = false
    var designerList: ArrayList<DesignerItemInfo> = arrayListOf()
    private var designerIndex = 0
    var recommendList: ArrayList<GoodsRecommendVo> = arrayListOf()
    var moreSpuListCopy: ArrayList<MallSpuInfo> = arrayListOf()
    private val tabPositionMap: LinkedHashMap<Any, Any> = linkedMapOf()

    /**
     * One timer per scheduled popup. A cancelled Timer cannot take new tasks, so showStylistPopup
     * makes a fresh one each time.
     */
    private var stylistTimer: Timer? = null
    private var stylistTimerTask: TimerTask? = null
    var sizeTimer: Timer? = null
    var sizeTimerTask: GuideShowTask? = null
    /**
     * Becomes 1 on the first tracker call, so the enter event goes out once per page instance
     * while the page event goes out on every call.
     */
    private var trackerSent = 0 // 进入后的埋点
    private var trackerFlag = false
    /**
     * Cleared by resetState whenever a goods is loaded or its rows rebuilt.
     */
    val reportedIds: ArrayList<String> = arrayListOf()
    // 每个商品每种模块已上报曝光的 key（spuId + 模块类型），见 GoodsDetailExposureListener
    val reportedItems: HashMap<String, Int> = HashMap()
    var guessOrder = 0

    override fun getActivityNumber(): String {
        return "1403"
    }

    /**
     * Inflates with attachToParent true, so the page content sits inside baseBinding.root instead
     * of replacing it.
     */
    override fun getViewBinding(): GoodsDetailBinding {
        return GoodsDetailBinding.inflate(
            layoutInflater,
            baseBinding.root,
            true,
        )
    }

    /**
     * Closes the stylist popup and stops the cart animation. end() runs before the listeners are
     * removed, so the end callbacks fire once and the later cancel() notifies nobody.
     */
    fun dismissPopups() {
        stylistPopup?.dismiss()
        viewBinding.bottomView.run {
            shoppingCart?.clearAnimation()
            animatorSet?.end()
            animatorSet?.removeAllListeners()
            animatorSet?.cancel()
        }
    }

    /**
     * 加载指定商品的详情
     */
    fun loadGoodsDetail(spuId: String?, clearHistory: Boolean, clearVideo: Boolean, needLoad: Boolean, subjectId: Int) {
        // A null id leaves the page unchanged; otherwise resetState clears the old section
        // positions first. clearHistory also skips the footprint record, goes to requestSizeData
        // as needLoad, and is the second argument of both cached fetches. Example: a header bag
        // pick passes (id, true, true, false, 1), so no footprint is sent, the small video player
        // is not released, size data is not fetched and the list is not scrolled to the top.
        if (null == spuId) {
            return
        }
        resetState()
        if (!clearHistory) {
            if (LoginInfo.getInstance().isLogin) {
                // 记录足迹
                val footprintLiveData = try {
                    // The returned LiveData is observed for this page's lifecycle with an empty
                    // observer; its result is not used.
                    ApiManager.getInstance().create(BrowseHistoryApi::class.java)
                        .addHistory(AppHelper.jsonObjectToBody(JSONObject().put("spuId", spuId)))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
                footprintLiveData?.observe(this) { }
            }
        }
        // Copies every entry into a new list while picking the entry with the requested id. With
        // duplicate ids the last match wins; with no match, spuInfo, spuId and the screenshot id
        // stay as they were.
        val list = ArrayList<SpuInfo>()
        for (i in spuList.indices) {
            if (spuId == spuList[i].spuId) {
                spuInfo = spuList[i]
                this.spuId = spuInfo?.spuId ?: ""
                screenShotHelper?.spuId = spuId
            }
            list.add(spuList[i])
        }
        relatedSpuList = list
        // Both share buttons follow showShare: only 1 shows them, so a null spuInfo hides them.
        if (spuInfo?.showShare == 1) {
            viewBinding.btnShare.visibility = View.VISIBLE
            viewBinding.btnShareBlack.visibility = View.VISIBLE
        } else {
            viewBinding.btnShare.visibility = View.GONE
            viewBinding.btnShareBlack.visibility = View.GONE
        }
        spuInfo?.let {
            updateWishState(it.wishStatus)
        }
        baseBinding.titleBar.visibility = View.GONE
        baseBinding.noDataView.dismiss()
        // Tabs exist only after a first rebuild. Their selection and titles are cleared, so the
        // strip stays empty until buildDetailItems adds the new tabs.
        if (tabPagerAdapter != null) {
            viewBinding.indicatorDesigner.selectTab(null, true)
            tabPagerAdapter?.titles?.clear()
            if (!clearVideo) {
                goodsAdapter?.smallVideoHelper?.releaseVideoPlayer()
            }
            tabPagerAdapter?.notifyDataSetChanged()
        }
        // The header gets the ranking entry matched by the current spuId and the ranking module
        // title, or an empty title while no ranking data has arrived.
        headerView?.setData(
            spuInfo,
            viewBinding.bottomView,
            relatedSpuList,
            subjectTitle,
            spuIndex,
            associatedList,
            subjectId,
            clearHistory,
            rankingInfo?.moduleTitle ?: "",
            findRankingInfo(rankingList),
            isPreview,
        )
        val bottomView = viewBinding.bottomView
        val currentSpuInfo = spuInfo
        val currentRci = rci
        // Read into locals once, so the bottom view gets one consistent goods and rci; without a
        // goods it keeps its previous state.
        if (currentSpuInfo != null) {
            bottomView.setSpuInfo(currentSpuInfo)
            bottomView.activity = this
            bottomView.setRci(currentRci)
        }
        isTabSwitching = false
        isSpuChanged = false
        // Size data is fetched only when clearHistory is false, because that value is passed as
        // needLoad.
        requestSizeData(false, false, false, clearHistory)
        // The goods id is stored on each view model before its fetch, so later results can be tied
        // to this goods.
        val fabsSpuId = this.spuId
        fabsViewModel.goodsId = fabsSpuId
        val fabsParams = JSONObject()
        fabsParams.put("spuId", fabsSpuId)
        fabsViewModel.fetchDataWithCache(fabsParams, clearHistory)
        val activeSpuId = this.spuId
        activeViewModel.goodsId = activeSpuId
        val activeParams = JSONObject()
        activeParams.put("spuId", activeSpuId)
        activeViewModel.fetchDataWithCache(activeParams, clearHistory)
        // Posting lets the list handle the pending change before jumping to the first row.
        if (needLoad) {
            viewBinding.recycleView.post {
                viewBinding.recycleView.scrollToPosition(0)
            }
        }
    }

    /**
     * 查找排名信息。
     *
     * @param rankingList 排名列表
     * @return [RankingInfo]
     */
    fun findRankingInfo(rankingList: List<RankingInfo>?): RankingInfo? {
        // Scans the whole list and keeps the last entry whose spuId equals the page's spuId field,
        // not an argument. A null list, an empty list or no match gives null.
        var rankingInfo: RankingInfo? = null
        rankingList?.forEach {
            if (it.spuId == spuId) {
                rankingInfo = it
            }
        }
        return rankingInfo
    }

    /**
     * 请求尺寸数据
     */
    fun requestSizeData(
        isSizeDialogShown: Boolean,
        isWashDialogShown: Boolean,
        isFabsDialogShown: Boolean,
        needLoad: Boolean,
    ) {
        // Stores the three flags even when offline, where nothing is shown or fetched. Online, the
        // size dialog opens before the fetch, and needLoad true skips the fetch, so a call of
        // (true, false, false, true) only opens the dialog.
        this.isSizeDialogShown = isSizeDialogShown
        this.isWashDialogShown = isWashDialogShown
        this.isFabsDialogShown = isFabsDialogShown
        if (NetworkUtil.isConnected(this)) {
            if (isSizeDialogShown) {
                showDialog()
            }
            if (!needLoad) {
                val sizeSpuId = spuId
                sizeViewModel.spuId = sizeSpuId
                val sizeParams = JSONObject()
                sizeParams.put("spuId", sizeSpuId)
                sizeViewModel.fetchDataWithCache(sizeParams, false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 99 with RESULT_OK is handled. The "size_bean" extra goes to the bottom
        // view as the recommended size, or null when it is absent.
        if (resultCode == RESULT_OK && requestCode == 99) {
            val recommendSizeForDialog = data?.getParcelableExtra<SizeBean>("size_bean")
            viewBinding.bottomView.setRecommendSizeForDialog(recommendSizeForDialog)
        }
    }

    override fun onBackPressed() {
        // In full-screen video, back first tries to leave full screen; the activity handles back
        // normally only when that step reports nothing handled.
        if (GSYVideoManager.isFullState(this)) {
            if (GSYVideoManager.backFromWindowFull(this)) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Taps that ClickUtil judges too fast are dropped before any branch runs.
        if (ClickUtil.isFastClick(v)) {
            return
        }
        val id = v.id
        if (id == R.id.btn_back || id == R.id.btn_back_black) {
            finish()
        } else if (id == R.id.btn_share || id == R.id.btn_share_black) {
            // Sharing needs both the goods and its share info.
            if (spuInfo == null || spuInfo?.shareInfo == null) {
                return
            }
            // Tracking data is null when spuId is empty, so the share event is then sent without
            // data.
            val data: FBTrackerData? = spuId.let {
                if (it.isEmpty()) {
                    null
                } else {
                    val obj = FBTrackerManager.createData()
                    if (!TextUtils.isEmpty(it)) {
                        obj.spuId = it
                    }
                    obj
                }
            }
            // The event is sent only while the collection switch state is 1.
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = FBEvent("150601")
                event.data = data
                event.send(2)
            }
            val shareBean = spuInfo?.shareInfo
            if (shareBean != null) {
                // Picks image 1 when the goods has a cover video and image 0 otherwise, so the
                // image list must hold that many entries.
                val src = if (spuInfo!!.hasCoverVideo == 1) {
                    spuInfo?.spuImagesUrlList?.get(1)
                } else {
                    spuInfo?.spuImagesUrlList?.get(0)
                }
                shareBean.origImage = src
                shareBean.wechatCircleContent = spuInfo!!.spuName
                shareBean.goodsBrandVo = spuInfo!!.goodsBrandVo
                shareBean.designerInfo = spuInfo!!.designer
                shareBean.spuName = spuInfo!!.spuName
                shareBean.spuId = spuInfo!!.spuId
                WebRouter.openWechatShare(shareBean)
            }
        } else if (id == R.id.btn_mark || id == R.id.btn_mark_black) {
            // A selected mark sends oper 0 and an unselected one sends 1. RepeatClickUtil adds a
            // second throttle on top of the fast-click check.
            if (LoginInfo.getInstance().isLogin) {
                if (RepeatClickUtil.canClick()) {
                    if (viewBinding.btnMark.isSelected
                        || viewBinding.btnMarkBlack.isSelected
                    ) {
                        addOrRemoveWish(0, spuId)
                    } else {
                        addOrRemoveWish(1, spuId)
                    }
                }
            } else {
                // When logged out, one-key login opens first and falls back to the normal login if
                // it fails. The listener then adds the goods to the wish list on success and hides
                // the dialog otherwise.
                val loginManager = OneKeyLoginHelper.instance
                loginManager.openOneKeyLogin(this) { success ->
                    if (!success) OneKeyLoginHelper.startLogin(this)
                }
                loginManager.listener = OneKeyLoginHelper.LoginStateListener { success ->
                    if (success) addOrRemoveWish(1, spuId) else hideDialog()
                }
            }
        } else if (id == R.id.btn_search || id == R.id.btn_search_black) {
            // Follows the same rule as sharing: the tracking data stays null when spuId is empty.
            var data: FBTrackerData? = null
            if (spuId.isNotEmpty()) {
                val obj = FBTrackerManager.createData()
                data = obj
                if (!TextUtils.isEmpty(spuId)) {
                    obj.spuId = spuId
                }
            }
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = FBEvent("150656")
                event.data = data
                event.send(2)
            }
            SearchRouter.openSearch(3, 0)
        }
    }

    override fun onDestroy() {
        // Timers, the ticker and pending handler messages are stopped, so no scheduled work runs
        // on a destroyed page. The header's video is released and its countdown cancelled, then
        // onFinish is called directly so its finishing work still runs.
        stopTimeTask()
        secondTicker?.cancel()
        secondTicker = null
        messageHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        headerView?.let { view ->
            view.binding.pagerView.videoView?.let {
                VideoPlayerHelper.release(it)
            }
            view.timer?.cancel()
            view.timer?.onFinish()
            view.timer = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the page paused and turns off list video. A full-screen player pauses at once,
        // while the small list player pauses 400 ms later through a posted task.
        isPageResumed = false
        goodsAdapter?.videoEnabled = false
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.onPause()
        } else {
            viewBinding.recycleView.postDelayed(
                {
                    smallVideoHelper.gsyVideoPlayer?.onVideoPause()
                },
                400,
            )
        }
        headerView?.pauseVideo()
        // Dismissing the guide also resets isNotifyShown, so onResume can show it again while
        // AppGlobals.notifyGuideShown is false.
        if (isNotifyShown) {
            shoppingGuideHelper?.let { dialog ->
                dialog.dismiss()
                isNotifyShown = false
            }
        }
        hideDialog()
    }

    /**
     * 屏幕上是否已经显示了购物向导
     */
    private var isNotifyShown = false

    override fun onResume() {
        super.onResume()
        // Refreshes the cart count on every return and restarts the full-window player if one is
        // open.
        isPageResumed = true
        goodsAdapter?.videoEnabled = true
        viewBinding.bottomView.shoppingCart?.refreshCartNum()
        if (GSYVideoManager.isFullState(this)) {
            smallVideoHelper.gsyVideoPlayer?.fullWindowPlayer?.startPlayLogic()
        }
        // 显示购物向导
        if (!AppGlobals.notifyGuideShown && !isNotifyShown) {
            // Shows the guide only when the global flag is unset and the guide is not already on
            // screen; nothing happens while shoppingGuideHelper is null.
            shoppingGuideHelper?.let { dialog ->
                dialog.setListener(NotifyGuideListener(this))
                shoppingGuideHelper?.show()
                isNotifyShown = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the notification window once the page stops; the notification event makes it
        // visible again.
        viewBinding.notificationWindow.hide()
    }

    override fun initView() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        baseBinding.titleBar.visibility = View.GONE
        baseBinding.noDataView.dismiss()
        // Intent defaults are an empty id, page type 1, tab -1 and an empty subject id. rci uses
        // the type-checked getSerializableExtra on API 33 and later and a cast before that.
        spuId = intent.getStringExtra("spu_id") ?: ""
        pageType = intent.getIntExtra("page_type", 1)
        tabId = intent.getIntExtra("tab_id", -1)
        rci = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("rci", Rci::class.java)
        } else {
            intent.getSerializableExtra("rci") as Rci?
        }
        isPreview = intent.getBooleanExtra("is_preview", false)
        subjectId = intent.getStringExtra("subject_id") ?: ""
        // 初始化导购实例
        shoppingGuideHelper = NotifyGuideHelper.create(this)
        // 初始化适配器
        goodsAdapter = GoodsDetailAdapter(this, spuId)
        // The wrapper holds goodsAdapter, and the adapter keeps a reference back to the wrapper.
        adapterWrapper = HeaderFooterAdapter(goodsAdapter).apply {
            goodsAdapter?.headerAdapter = this
        }
        // The header view is added as the wrapper's header. A bag item pick marks the goods as
        // changed, writes the current wish status (1 when there is no goods) into spuList at
        // spuIndex, and loads the picked goods without a footprint record, video release or size
        // fetch.
        headerView = GoodsDetailHeaderView(this).apply {
            adapterWrapper?.addHeaderView(this)
            setAdapterWrrapper(adapterWrapper)
            setOnItemClickListener(GoodsHeaderItemClickListener(this@GoodsDetailActivity))
            onBagItemClick = { bagSpuId, _ ->
                isSpuChanged = true
                spuList[spuIndex].wishStatus = spuInfo?.wishStatus ?: 1
                loadGoodsDetail(bagSpuId, true, true, false, 1)
            }
        }

        // 添加分割线
        itemDecoration = GoodsItemDecoration().also { viewBinding.recycleView.addItemDecoration(it) }
        (viewBinding.recycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The cast on the line above requires the default animator to be a SimpleItemAnimator. The
        // animator is then removed entirely, so data set changes are not animated.
        viewBinding.recycleView.itemAnimator = null

        layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = GoodsSpanSizeLookup(this@GoodsDetailActivity)
        }
        viewBinding.recycleView.layoutManager = layoutManager
        viewBinding.recycleView.adapter = adapterWrapper
        adapterWrapper?.notifyDataSetChanged()
        // Status bar height, used as the top inset for section scroll offsets.
        tabBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // The tracker starts with empty id sets, listens to the adapter's scrolling, and runs its
        // first pass for the current spuId 1 s later.
        val goodsExposureHelper = GoodsDetailExposureTracker(viewBinding.recycleView, goodsAdapter)
        exposureHelper = goodsExposureHelper
        goodsExposureHelper.endExposedIds.clear()
        goodsExposureHelper.exposedIds.clear()
        goodsExposureHelper.recyclerView.postDelayed({ goodsExposureHelper.trackExposure(spuId) }, 1000L)
        goodsAdapter?.scrollListener = exposureHelper

        // Wired to the same list, adapter and grid manager; buildDetailItems fills its spu list,
        // and its first pass also runs 1 s after setup.
        val moreGoodsHelper = GoodsDetailRecommendExposure()
        recyclerHelper = moreGoodsHelper
        goodsAdapter?.let { adapter ->
            val recyclerView = viewBinding.recycleView
            moreGoodsHelper.recyclerView = recyclerView
            moreGoodsHelper.adapter = adapter
            if (recyclerView.layoutManager != null) {
                moreGoodsHelper.gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            }
        }
        recyclerHelper?.pageSpuId = spuId
        recyclerHelper?.let { helper ->
            helper.exposedSpuIds.clear()
            helper.recyclerView?.postDelayed({ helper.trackExposure() }, 1000L)
        }
        RecyclerViewTracker(viewBinding.recycleView)

        // 添加曝光埋点
        val exposureTracker = RecyclerViewTracker(viewBinding.recycleView)
        val pageLifecycle = lifecycle
        exposureTracker.listener = GoodsDetailExposureListener(this)
        exposureTracker.recyclerView.addOnScrollListener(RecyclerScrollTracker(exposureTracker))
        pageLifecycle.addObserver(VisibilityLifecycleObserver(exposureTracker))
        // Posted so the header starts fully transparent with the light buttons fully shown once
        // the layout is done.
        viewBinding.header.post { updateHeaderAlpha(0f) }
        viewBinding.bottomView.setOnSelectSizeListener(sizeSelectListener)
        viewBinding.bottomView.setOnSelectNoSizeListener(noSizeSelectListener)
        viewBinding.bottomView.setOnPackSizeListener(packSizeListener)
        viewBinding.bottomView.setSubjectId(subjectId)
        viewBinding.bottomView.setIsPreviewGoods(isPreview)
        // The refresh starts at once. Load more stays off until buildDetailItems enables it, and a
        // load more reloads the current goods with clearHistory true.
        viewBinding.refreshLayout.autoRefresh()
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnLoadMoreListener {
            loadGoodsDetail(spuId, true, true, false, ZERO_INDEX)
        }
        viewBinding.btnBack.setOnClickListener(this)
        viewBinding.btnBackBlack.setOnClickListener(this)
        viewBinding.btnShare.setOnClickListener(this)
        viewBinding.btnShareBlack.setOnClickListener(this)
        viewBinding.btnMark.setOnClickListener(this)
        viewBinding.btnMarkBlack.setOnClickListener(this)
        viewBinding.btnSearch.setOnClickListener(this)
        viewBinding.btnSearchBlack.setOnClickListener(this)
        viewBinding.flClick.setOnClickListener(this)
        viewBinding.clBg.setOnClickListener {
            viewBinding.clBg.visibility = View.GONE
        }
        viewBinding.clScreenShot.setOnClickListener { }
        viewBinding.tvSave.setOnClickListener { }
        // Retry from the no-data view runs loadSpuData again.
        baseBinding.noDataView.run {
            noDataType = 0
            setRetryListener { loadSpuData() }
        }
        // The small video helper, its orientation utils and the full-screen container are shared
        // with goodsAdapter; rotation stays disabled.
        smallVideoHelper = CommonRecyclerVideoHelper.buildVideoHelper(this, 0).apply {
            goodsAdapter?.smallVideoHelper = this
        }
        val player = smallVideoHelper.gsyVideoPlayer
        orientationUtils = OrientationUtils(this, player).apply {
            isEnable = false
            goodsAdapter?.orientationUtils = this
        }
        smallVideoHelper.setFullViewContainer(viewBinding.videoFullContainer)
        videoScrollHelper = VideoScrollCalculatorHelper(R.id.list_item_btn, smallVideoHelper, goodsAdapter)
        viewBinding.recycleView.addOnScrollListener(GoodsDetailScrollListener(this))
        initEventBus()
        // loadSpuData starts the requests and resetState then clears the section state; the rows
        // are built later, when results arrive.
        loadSpuData()
        resetState()
        // Each emission stores the goods data and reloads the page (GoodsDetailDataObserver).
        goodsViewModel.data.observe(this, GoodsDetailDataObserver(this, 0))
        // Both a finished state and an error stop the refresh spinner; an error also shows the
        // no-data view.
        goodsViewModel.state.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
        }
        goodsViewModel.error.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            baseBinding.noDataView.visibility = View.VISIBLE
        }
        androidx.compose.animation.core.CodeExpiredNoticeListener.setTrackerPageId(4, spuId)
        // A designer like or unlike anywhere redraws every row.
        LiveEventBus.get("event_like_unlike", DesignerItemInfo::class.java).observe(this) {
            goodsAdapter?.notifyDataSetChanged()
        }
        // A size error closes the dialog that a size request may have opened.
        sizeViewModel.data.observe(this, GoodsDetailSizeObserver(this, 0))
        sizeViewModel.error.observe(this) {
            hideDialog()
        }
        qrcodeViewModel.data.observe(this, GoodsDetailQrcodeObserver(this, 0))
        // The fabs result asks for the recommend tabs (DesignerObserver), those ask for the more
        // goods list (RecommendObserver), and that list rebuilds the detail items (SpuListObserver).
        recommendViewModel.data.observe(this, SpuListObserver(this, 0))
        fabsViewModel.data.observe(this, DesignerObserver(this, 0))
        recommendTabViewModel.data.observe(this, RecommendObserver(this, 0))
        activeViewModel.data.observe(this, GoodsActiveObserver(this, 0))

        // Screenshots are watched for the current spuId.
        screenShotHelper = ScreenShotHelper(this)
        stylistPopup = StylistPopupWindow(this)
        screenShotHelper?.startListen(spuId)
        // 等头布局显示之后再进行提示弹框显示
        viewBinding.bottomView.post { showSizePopupIfNeeded() }
        // The two tip flags live for one calendar day. When the stored yyyyMMdd date differs from
        // today's, both flags are removed and today's date is stored, so both tips may show again.
        if (!TextUtils.equals(DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"), CacheStore.getString("size_popup_flag_date"))) {
            CacheStore.remove("size_popup_flag_size")
            CacheStore.remove("size_popup_flag_wash")
            CacheStore.putString("size_popup_flag_date", DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"))
        }

        // 猜你喜欢
        likeAdapter = GoodsLikeAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        viewBinding.rvLikeView.layoutManager = linearLayoutManager
        viewBinding.rvLikeView.adapter = likeAdapter
        viewBinding.refreshLikeLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(GoodsDetailRefreshListener(this@GoodsDetailActivity))
        }
        // Exposure helper for the guess-like list, driven by GoodsDetailExposureScrollListener.
        val likeHelper = LikeExposureHelper()
        likeScrollHelper = likeHelper
        val likeRecyclerView = viewBinding.rvLikeView
        likeHelper.recyclerView = likeRecyclerView
        likeHelper.adapter = likeAdapter
        if (likeRecyclerView.layoutManager != null) {
            likeHelper.layoutManager = likeRecyclerView.layoutManager as LinearLayoutManager
        }
        viewBinding.rvLikeView.addOnScrollListener(GoodsDetailExposureScrollListener(this))
    }

    private fun initEventBus() {
        // Fetches size data again without opening the dialog; the
        // event_update_and_select_size_dialog event below opens the dialog first.
        LiveEventBus.get("event_update_size_dialog", String::class.java).observe(this) {
            requestSizeData(
                false,
                false,
                false,
                false,
            )
        }
        // Scrolls to tab position 1, which is the designer section only when hasDesigner is true;
        // without a designer it is the detail section.
        LiveEventBus.get("event_sscroll_to_designer", String::class.java).observe(this) {
            scrollToSection(1)
        }
        // true shows the bar at alpha 1 and false hides it at alpha 0.
        LiveEventBus.get("event_goods_detail_header", Boolean::class.java).observe(this) { show: Boolean ->
            updateHeaderAlpha(if (show) 1f else 0f)
        }
        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java).observe(this) {
            requestSizeData(
                true,
                false,
                false,
                false,
            )
        }
        LiveEventBus.get("event_login_success", String::class.java).observe(this) {
            loadSpuData()
        }
        LiveEventBus.get("refresh_goods_detail", String::class.java).observe(this) {
            // Passing every flag as false makes the reload record the footprint, fetch size data
            // again and release the small video player.
            loadGoodsDetail(
                spuId,
                clearHistory = false,
                clearVideo = false,
                needLoad = false,
                ZERO_INDEX,
            )
        }
        LiveEventBus.get("event_wish_state_changed", HashMap::class.java).observe(this) {
            // Posters send "spuId" and "status"; only a change to this goods is taken.
            val status = it["status"] as? Int
            // A non-Int status is ignored. Only spuList entries change here, not the mark buttons.
            if (status != null && it["spuId"] == spuId) {
                updateWishStatus(status)
            }
        }
        // Jumps to the first row, resets headerOffset and makes the header transparent.
        LiveEventBus.get("goods_detail_scroll_to_top", String::class.java).observe(this) {
            viewBinding.recycleView.scrollToPosition(0)
            headerOffset = 0
            updateHeaderAlpha(0f)
        }
        LiveEventBus.get("event_goods_detail_notification_window", String::class.java).observe(this) {
            viewBinding.notificationWindow.visibility = View.VISIBLE
        }
        LiveEventBus.get("size_popup_close", String::class.java).observe(this) {
            hideDialog()
        }
        LiveEventBus.get("goods_notify_start_show", String::class.java).observe(this) {
            shoppingGuideHelper?.show()
        }
        // Each detail_tracker event sends the page event again; the enter event still goes out
        // only once.
        LiveEventBus.get("detail_tracker", String::class.java).observe(this) {
            tracker()
        }
        // Shows or hides the whole bottom bar.
        LiveEventBus.get("change_goods_add_to_cart_state", Boolean::class.java).observe(this) { show: Boolean ->
            viewBinding.bottomView.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun addOrRemoveWish(oper: Int, spuId: String) {
        // The tracking event goes out before the request, with oper as its status, so it is sent
        // whatever the server answers.
        val wishEvent = TrackEventBuilder("150634")
        wishEvent.setSpuId(spuId)
        wishEvent.setStatus(oper)
        wishEvent.setSubjectId(subjectId)
        wishEvent.track()
        // Each tap creates a new LiveData and a new observer.
        wishListViewModel.updateWishStatus(oper, spuId).observe(
            this,
        ) { bean: CommonStringBean? ->
            // The wish state changes only when the server accepts the change.
            bean?.let { AddOrRemoveWishCallback(spuId, oper, this).invoke(it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getGuessLike() {
        // Page size is fixed at 10. personalize is 1 only when the cached need_personal flag is
        // false, and that flag defaults to true.
        val pageNum = guessLikePage
        val params = JSONObject()
        val liveData: LiveData<CartGuessLikeBean>? = try {
            params.put("pageNum", pageNum)
            params.put("pageSize", 10)
            params.put("personalize", if (!CacheStore.getBoolean("need_personal", true)) 1 else 0)
            val service = ApiManager.getInstance().create(PayService::class.java)
            val body = AppHelper.jsonObjectToBody(params)
            service.getGuessLike(body)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        liveData?.observe(
            this@GoodsDetailActivity,
        ) { bean: CartGuessLikeBean? ->
            viewBinding.refreshLikeLayout.finishRefresh()
            viewBinding.refreshLikeLayout.finishLoadMore()
            // A page counts only when code is 2000 and goodsVos is non-empty. Example: a first
            // page with goods adds an item carrying the title and isNoData true, and the next
            // request asks for page 2. If page 2 comes back empty, load more is turned off and the
            // footer is shown; an empty first page hides the list and shows the empty text
            // instead.
            if (bean != null && bean.code == 2000 && bean.data != null && !bean.data!!.goodsVos.isEmpty()) {
                val itemInfo = OrdersItemInfo().apply {
                    itemType = 3
                    goodsVos = bean.data?.goodsVos
                    if (guessLikePage == 1) {
                        isNoData = likeDataList.isEmpty()
                        likeTitle = bean.data?.title
                    } else {
                        isNoData = false
                        likeTitle = ""
                    }
                }
                likeDataList.add(itemInfo)
                likeAdapter?.run {
                    likeItems = likeDataList
                    notifyDataSetChanged()
                }
                viewBinding.refreshLikeLayout.setNoMoreData(false)
                viewBinding.refreshLikeLayout.setEnableLoadMore(true)
                guessLikePage++
            } else {
                if (guessLikePage == 1) {
                    likeDataList.clear()
                    likeAdapter?.run {
                        likeItems = likeDataList
                        notifyDataSetChanged()
                    }
                    ViewUtils.setVisible(viewBinding.refreshLikeLayout, false)
                    ViewUtils.setVisible(viewBinding.tvEmpty, true)
                } else {
                    viewBinding.refreshLikeLayout.setEnableLoadMore(false)
                    likeAdapter?.run {
                        showFooter = true
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Sends the page event with spuId, rci and subjectId on every call.
     */
    override fun tracker() {
        // 进入时触发
        val pageEvent = TrackEventBuilder("150600")
        pageEvent.setSpuId(spuId)
        pageEvent.setRci(rci)
        pageEvent.setSubjectId(subjectId)
        pageEvent.trackPage()
        if (trackerSent == 0) {
            trackerSent = 1
            val enterEvent = TrackEventBuilder("150635")
            enterEvent.setPageType(pageType)
            enterEvent.setSpuId(spuId)
            enterEvent.trackEnter()
        }
    }

    fun buildDetailItems(
        fabsList: ArrayList<DesignerItemInfo>?,
        alsoLikeSpuList: ArrayList<MallSpuInfo>?,
        recommendInfoList: ArrayList<GoodsRecommendVo>?,
    ) {
        // Does nothing until spuInfo is set. Rows come in a fixed order: fabs, recommend, banner,
        // designer with its description, content sections with their modules, collocation, then
        // more goods. Section positions recorded on the way feed indexList and the tab strip; the
        // fabs row is always added, so fabsIndex is 1 after every build.
        if (spuInfo == null) {
            return
        }
        resetState()
        val itemList = arrayListOf<GoodsDetailItemBean>()
        val spuCollocationList = spuInfo?.spuCollocationList
        val fabsBean = GoodsDetailItemBean().apply {
            this.fabsList = fabsList
            type = 603
        }
        itemList.add(fabsBean)
        fabsIndex = itemList.size
        // The recommend row appears only when there is at least one entry.
        if (recommendInfoList != null && recommendInfoList.size > 0) {
            val recommendBean = GoodsDetailItemBean().apply {
                goodsRecommendVos = recommendInfoList
                type = 412
            }
            itemList.add(recommendBean)
        }
        // 品牌信息
        if (spuInfo?.bannerInfo != null) {
            val bannerBean = GoodsDetailItemBean().apply {
                bannerInfo = this@GoodsDetailActivity.spuInfo?.bannerInfo
                type = 414
            }
            itemList.add(bannerBean)
        }
        // A designer needs a non-empty uid; otherwise hasDesigner becomes false and no designer
        // tab is made.
        if (!TextUtils.isEmpty(spuInfo?.designer?.uid)) {
            if (spuInfo?.designer != null) {
                hasDesigner = true
                val designerBean = GoodsDetailItemBean().apply {
                    designerInfo = this@GoodsDetailActivity.spuInfo?.designer
                    type = 605
                }
                itemList.add(designerBean)
                designerIndex = itemList.size
                val designer = spuInfo?.designer
                if (designer != null) {
                    // A description element of type 0 becomes a video (TYPE_VIDEO) and any other
                    // type an image (TYPE_IMG). Both keep the size; the video also keeps its cover
                    // and time.
                    val spuDescImageText = designer.getSpuDesc()
                    if (spuDescImageText != null && spuDescImageText.isNotEmpty()) {
                        val elementImageTextList = ArrayList<GoodsElementImageText>()
                        spuDescImageText.forEach {
                            val tempBean = GoodsElementImageText()
                            if (it.getType() == 0) {
                                tempBean.type = TYPE_VIDEO
                                tempBean.video = (
                                    VideoInfo().apply {
                                        src = it.getSrc()
                                        coverImage = it.getCoverImage()
                                        height = it.height
                                        width = it.width
                                        time = it.time
                                        isDesignerVideo = true
                                    }
                                )
                            } else {
                                tempBean.type = TYPE_IMG
                                tempBean.image = (
                                    CommonImageInfo().apply {
                                        src = it.getSrc()
                                        height = it.height
                                        width = it.width
                                    }
                                )
                            }
                            elementImageTextList.add(tempBean)
                        }
                        // 浏览数量：十万以上按万计，百以下显示99+，其余取整十
                        var attentionCount: String
                        // Worked values: 123456 gives "12" plus the ten-thousand suffix, 50 gives
                        // "99+", and 1234 gives "1230+". Exactly 100000 is not above the limit, so
                        // it gives "100000+".
                        val browseCount = designer.getBrowseCount()
                        when {
                            browseCount > 100000 -> {
                                var browseCountCopy = browseCount / 10000
                                attentionCount = browseCountCopy.toString() + getString(R.string.ten_thousand_add)
                            }
                            browseCount < 100 -> {
                                attentionCount = "99+"
                            }
                            else -> {
                                var browseCountCopy = browseCount / 10
                                browseCountCopy *= 10
                                attentionCount = browseCountCopy.toString() + "+"
                            }
                        }

                        // The intro text joins the count text, the follow count and two string
                        // resources. It is attached only to the last element, which exists because
                        // the list is non-empty here; the elements then go to the front of
                        // imageTextList.
                        var designerIntrus =
                            (attentionCount + getString(R.string.scan_point)).plus(designer.getFollowCount()).plus(getString(R.string.follow_understand))
                        elementImageTextList[elementImageTextList.size - 1].designerIntrus = designerIntrus
                        elementImageTextList[elementImageTextList.size - 1].designerUid = spuInfo?.designer?.uid.toString()
                        imageTextList.addAll(0, elementImageTextList)
                    }
                }
                // Elements with a type above 4 get no row. Type 0 becomes a 406 row, and any other
                // type becomes a 401 row flagged as designer video, including TYPE_IMG images.
                for (i in imageTextList.indices) {
                    if (imageTextList[i].type > 4) {
                        continue
                    }
                    val designerInfoBean = GoodsDetailItemBean().apply {
                        imageTextInfo = imageTextList[i]
                        if (imageTextList[i].type == 0) {
                            type = 406
                        } else {
                            imageTextList[i].isDesignerVideo = true
                            type = 401
                            isDesignerVideo = true
                        }
                    }
                    itemList.add(designerInfoBean)
                }
            } else {
                hasDesigner = false
            }
        } else {
            hasDesigner = false
        }
        val spuContent = spuInfo?.content
        // hasSizeModule is decided before the sections are walked.
        spuContent?.let {
            it.forEach { contentData ->
                if (contentData.type == 2) {
                    hasSizeModule = true
                }
            }
        }

        // 遍历详情列表
        spuContent?.forEachIndexed { index: Int, contentData: GoodsContentData ->
            if (contentData.title.isNotEmpty()) {
                // A titled section gets a 406 title row. detailIndex comes only from the first
                // section, so if that section has no title the detail tab target stays 0.
                val contentBean = GoodsDetailItemBean().apply {
                    title = contentData.title
                    primaryEnTitle = contentData.enTitle
                    type = 406
                }
                itemList.add(contentBean)
                if (index == 0) {
                    detailIndex = itemList.size
                }
            }
            // For a type 2 section on a non-bag goods, sizeIndex is one past the index of the next
            // row, the section's first module title. A 107 module handled in addModuleElements can
            // overwrite it.
            if (contentData.type == 2 && spuInfo?.bagSpu == false) {
                sizeIndex = itemList.size + 1
            }
            // Each module first gets a 407 title row, and the first module of a titled section
            // also repeats the section title.
            contentData.moduleVos.forEachIndexed { itemIndex: Int, module: GoodsContentModule ->
                val moduleTitleBean = GoodsDetailItemBean().apply {
                    itemTitle = module.title
                    enTitle = module.enTitle
                    type = 407
                    contentType = module.type
                }
                if (itemIndex == 0 && contentData.title.isNotEmpty()) {
                    moduleTitleBean.title = contentData.title
                }
                itemList.add(moduleTitleBean)
                // washIndex records the care module's title row; showSizePopupIfNeeded uses it
                // only to decide whether to check at all.
                if (module.type == 109) {
                    washIndex = itemList.size
                }
                when (module.type) {
                    // Types 6 and 301 merge all their rich text into one 301 row.
                    6, 301 -> {
                        addRefundElements(module, itemList)
                    }
                    108 -> {
                        val spuPropsBean = GoodsDetailItemBean().apply {
                            type = 108
                            spuProps = module.spuProps
                            spuPatternPropertyDescription = module.spuPatternPropertyDescription
                        }
                        itemList.add(spuPropsBean)
                    }
                    109 -> {
                        val washInfoBean = GoodsDetailItemBean()
                        washInfoBean.type = 109
                        // The care row takes its wash list and care entries from the module's
                        // fabricMaintenance.maintenance.
                        washInfoBean.washList = module.fabricMaintenance.maintenance.washList
                        washInfoBean.clothesMaintain = module.fabricMaintenance.maintenance.clothesMaintain
                        itemList.add(washInfoBean)
                    }
                    201 -> {
                        // 尺寸之选
                        val sizeInfoBean = GoodsDetailItemBean().apply {
                            type = 201
                            sizeRecommendInfo = module.sizeRecommend
                        }
                        itemList.add(sizeInfoBean)
                    }
                    202 -> {
                        // 模特信息
                        var modelInfoModule = GoodsDetailItemBean().apply {
                            type = 202
                            modelInfo = module.modelInfo
                        }
                        itemList.add(modelInfoModule)
                    }
                    203 -> {
                        // The newer report list wins when present (type 2030); otherwise the older
                        // list gives a 203 row.
                        if (module.realModelTryOnReport.isNullOrEmpty()) {
                            // 试穿报告
                            val tryOnReportModule = GoodsDetailItemBean().apply {
                                type = 203
                                tryOnReportList = module.tryOnReportList
                            }
                            itemList.add(tryOnReportModule)
                        } else {
                            val tryOnReportModule = GoodsDetailItemBean().apply {
                                type = 2030
                                tryOnReportListNew = module.realModelTryOnReport
                            }
                            itemList.add(tryOnReportModule)
                        }
                    }
                    205 -> {
                        // 尺寸详情
                        val sizeDetailInfoBean = GoodsDetailItemBean().apply {
                            type = 205
                            sizeTileVoList = module.sizeTileVoList
                            sizeTileImg = module.sizeTileImg
                            sizeTileDesc = module.sizeTileDesc
                        }
                        itemList.add(sizeDetailInfoBean)
                    }
                    else -> {
                        // Other module types go through addModuleElements together with the
                        // section's type.
                        addModuleElements(module, itemList, contentData.type)
                    }
                }
            }
        }
        // With detailShowStatus 2 the covers give a 602 row, and with 1 the collocation list gives
        // a 601 row; any other status clears hasCollocation. matchIndex is set only when a row is
        // added.
        if (spuCollocationList != null) {
            val collocation = spuCollocationList
            hasCollocation = true
            if (collocation.detailShowStatus == 2) {
                val coverList = collocation.coverList
                if (coverList != null && coverList.isNotEmpty()) {
                    val matchAllBean = GoodsDetailItemBean().apply {
                        this.spuCollocationList = collocation
                        type = 602
                    }
                    itemList.add(matchAllBean)
                    matchIndex = itemList.size
                }
            } else if (collocation.detailShowStatus == 1) {
                val collocationList = collocation.collocationList
                if (collocationList != null && collocationList.isNotEmpty()) {
                    val matchTextBean = GoodsDetailItemBean().apply {
                        this.collocationList = collocation.collocationList
                        type = 601
                    }
                    itemList.add(matchTextBean)
                    matchIndex = itemList.size
                }
            } else {
                hasCollocation = false
            }
        } else {
            hasCollocation = false
        }
        // spuListSearch is the moreSpuList field itself, so addAll grows the field that resetState
        // clears.
        val spuListSearch = moreSpuList
        // 更多商品标题
        if (alsoLikeSpuList != null && alsoLikeSpuList.isNotEmpty()) {
            val moreTitleBean = GoodsDetailItemBean().apply {
                title = getString(R.string.more_goods)
                type = 406
            }
            itemList.add(moreTitleBean)
            // Set to the first goods row's index plus one, the same counting used for section
            // positions.
            itemDecoration?.moreStartPosition = itemList.size + 1
            for (mallSpuInfo in alsoLikeSpuList) {
                val spuBean = GoodsDetailItemBean().apply {
                    this.mallSpuInfo = mallSpuInfo
                    type = 604
                }
                itemList.add(spuBean)
            }
            spuListSearch.addAll(alsoLikeSpuList)
        } else {
            // With no more goods, load more is marked as finished.
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        recyclerHelper?.spuList = spuListSearch
        // 清除详情页tab
        tabPagerAdapter?.titles?.clear()
        tabPagerAdapter?.notifyDataSetChanged()
        val tabList = arrayListOf<String>()
        tabList.add(getString(R.string.common_fabs))
        if (hasDesigner) {
            tabList.add(getString(R.string.common_designer))
        }
        tabList.add(getString(R.string.common_detail))
        if (hasSizeModule) {
            tabList.add(getString(R.string.size))
        }
        if (hasCollocation) {
            tabList.add(getString(R.string.common_match))
        }

        if (tabPagerAdapter == null) {
            // The adapter is created once; later rebuilds only swap its title list.
            tabPagerAdapter = TabPagerAdapter(tabList)
        } else {
            tabPagerAdapter?.titles = tabList
        }
        viewBinding.indicatorDesigner.setTabsFromPagerAdapter(tabPagerAdapter)
        viewBinding.indicatorDesigner.setOnTabSelectedListener(GoodsDetailTabListener(this))
        val tabCount = viewBinding.indicatorDesigner.tabCount
        for (i in 0 until tabCount) {
            // The cast chain expects the indicator's first child to be the tab strip and each
            // tab's second child to be its TextView.
            val tabStrip = viewBinding.indicatorDesigner.getChildAt(0) as LinearLayout
            val tabView = tabStrip.getChildAt(i) as LinearLayout
            (tabView.getChildAt(1) as TextView).setTextAppearance(R.style.font_light_style)
        }
        // Positions 0 to 3 get click listeners whenever those tabs exist, and position 4 only with
        // a collocation. Each tap calls scrollToSection with its position.
        val text0 = viewBinding.indicatorDesigner.getTabAt(ZERO_INDEX)
        text0?.view?.setOnClickListener {
            scrollToSection(ZERO_INDEX)
        }
        val text1 = viewBinding.indicatorDesigner.getTabAt(1)
        text1?.view?.setOnClickListener {
            scrollToSection(1)
        }
        val text2 = viewBinding.indicatorDesigner.getTabAt(2)
        text2?.view?.setOnClickListener {
            scrollToSection(2)
        }
        val text3 = viewBinding.indicatorDesigner.getTabAt(3)
        text3?.view?.setOnClickListener {
            scrollToSection(3)
        }
        if (hasCollocation) {
            val text4 = viewBinding.indicatorDesigner.getTabAt(4)
            text4?.view?.setOnClickListener {
                scrollToSection(4)
            }
        }
        // Load more is turned back on now that rows exist.
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setNoMoreData(false)
        viewBinding.refreshLayout.finishRefresh()

        // 添加详情item
        goodsAdapter?.spuId = spuId
        goodsAdapter?.spuInfo = spuInfo
        // The adapter gets the goods id and data before the new rows, then the wrapper redraws.
        goodsAdapter?.setDataList(itemList)
        adapterWrapper?.notifyDataSetChanged()
        indexList.add(fabsIndex)
        if (hasDesigner) indexList.add(designerIndex)
        indexList.add(detailIndex)
        if (hasSizeModule) indexList.add(sizeIndex)
        if (hasCollocation) indexList.add(matchIndex)

        viewBinding.recycleView.postDelayed(
            {
                // Uses the same formula as scrollToSection, read 1 s after the rows are set.
                headerOffset = (headerView?.height ?: 0) - tabBarHeight - viewBinding.indicatorDesigner.height
            },
            1000,
        )
        dismissPopups()
        showSizePopupIfNeeded()
        // A tab from the intent is scrolled to after every rebuild, 200 ms after the rows are set.
        if (tabId != -1) {
            viewBinding.recycleView.postDelayed({ scrollToSection(tabId) }, 200)
        }
    }

    fun showSizePopupIfNeeded() {
        // Runs only when a size or care section exists and at least one tip flag is empty, and
        // never while the notification window is visible.
        if (washIndex == 0 && sizeIndex == 0) return
        if (!TextUtils.isEmpty(CacheStore.getString("size_popup_flag_size")) && !TextUtils.isEmpty(CacheStore.getString("size_popup_flag_wash"))
            || viewBinding.notificationWindow.binding?.root?.visibility == View.VISIBLE
        ) {
            return
        }
        var sizeViewVisibleHeight = 0
        var washViewVisibleHeight = 0
        // With no layout manager both ends are -1, so the loop checks only position -1, finds no
        // view and adds nothing.
        val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: -1
        for (position in firstVisibleItem..lastVisibleItem) {
            val viewType = layoutManager?.findViewByPosition(position)?.let {
                layoutManager?.getItemViewType(it)
            }
            // Heights of all visible size rows (201, 203 and 205) are summed; for 109 rows only
            // the last visible one counts.
            if (viewType == 205 || viewType == 203 || viewType == 201) {
                var itemView = layoutManager?.findViewByPosition(position)
                var r = Rect()
                itemView?.getLocalVisibleRect(r)
                sizeViewVisibleHeight += r.bottom - r.top
            }
            if (viewType == 109) {
                var itemView = layoutManager?.findViewByPosition(position)
                var r = Rect()
                itemView?.getLocalVisibleRect(r)
                washViewVisibleHeight = r.bottom - r.top
            }
        }
        Logger.d("detail_log", "sizeViewVisibleHeight = $sizeViewVisibleHeight, washViewVisibleHeight = $washViewVisibleHeight")
        // Example: size rows showing 300 and 120 px against a 500 px care row pick the care tip;
        // equal heights pick the size tip. When neither kind is on screen, no popup is scheduled.
        if (TextUtils.isEmpty(CacheStore.getString("size_popup_flag_size")) && TextUtils.isEmpty(CacheStore.getString("size_popup_flag_wash"))) {
            if (sizeViewVisibleHeight >= washViewVisibleHeight) {
                chooseSizeTip = goodsData.chooseSizeTip
            } else {
                chooseSizeTip = goodsData.upKeepTip
            }
            if (sizeViewVisibleHeight <= 0 && washViewVisibleHeight <= 0) return
            showStylistPopup()
        } else if (TextUtils.isEmpty(CacheStore.getString("size_popup_flag_size"))) {
            chooseSizeTip = goodsData.chooseSizeTip
            if (sizeViewVisibleHeight > 0) {
                showStylistPopup()
            }
        } else if (TextUtils.isEmpty(CacheStore.getString("size_popup_flag_wash"))) {
            chooseSizeTip = goodsData.upKeepTip
            if (washViewVisibleHeight > 0) showStylistPopup()
        }
    }

    private fun addModuleElements(contentModule: GoodsContentModule, itemList: ArrayList<GoodsDetailItemBean>, contentType: Int) {
        // A 107 module marks the size section when it sits in a type 2 section, or in a type 1
        // section of a bag goods. Here sizeIndex is the module's title row index plus one.
        if (contentModule.type == 107) {
            if (contentType == 2) {
                sizeIndex = itemList.size
            } else if (contentType == 1 && spuInfo?.bagSpu == true) {
                sizeIndex = itemList.size
            }
        }
        contentModule.contentModuleVos.forEach { element ->
            when (element.moduleType) {
                // Rich text of module types 0 and 1 gives one 401 row per element, except elements
                // whose image has showType 2.
                0, 1 -> {
                    element.contentRtfVo.forEach {
                        if (it.image?.showType != 2) {
                            val contentBean = GoodsDetailItemBean().apply {
                                type = 401
                                imageTextInfo = it
                            }
                            itemList.add(contentBean)
                        }
                    }
                }
                // Each listed type maps to one row, and 14 falls to 416. 412 and 414 are skipped
                // here because buildDetailItems uses them for the recommend and banner rows. Types
                // not listed add no row.
                2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14 -> {
                    val elementBean = GoodsDetailItemBean().apply {
                        type = when (element.moduleType) {
                            2 -> 402
                            3 -> 403
                            4 -> 404
                            5 -> 405
                            6 -> 408
                            9 -> 409
                            10 -> 410
                            11 -> 411
                            12 -> 413
                            13 -> 415
                            else -> 416
                        }
                        goodsModuleElement = element
                    }
                    itemList.add(elementBean)
                }
            }
        }
    }

    /**
     * Supplies only the tab count and titles to the indicator and creates no pages; titles is
     * replaced when the tabs are rebuilt.
     */
    inner class TabPagerAdapter(tabs: ArrayList<String>) : PagerAdapter() {
        var titles: MutableList<String> = tabs

        override fun getCount(): Int {
            return titles.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // position must be below the title count.
            return titles[position]
        }
    }

    /**
     * Returns all per-goods state to its start: positions to 0, hasDesigner to true, the other
     * section flags to false and the collected lists to empty.
     */
    private fun resetState() {
        reportedIds.clear()
        moreSpuList.clear()
        indexList.clear()
        pageNum = 1
        matchIndex = 0
        sizeIndex = 0
        detailIndex = 0
        fabsIndex = 0
        designerIndex = 0
        imageTextList.clear()
        hasCollocation = false
        hasDesigner = true
        hasSizeModule = false
        washIndex = 0
    }

    /**
     * Releases the list's small player and every GSY player, then redraws all rows.
     */
    fun releaseVideoPlayer() {
        smallVideoHelper.releaseVideoPlayer()
        GSYVideoManager.releaseAllVideos()
        adapterWrapper?.notifyDataSetChanged()
    }

    /**
     * 汇总退货须知的图文内容
     */
    fun addRefundElements(module: GoodsContentModule, itemBeanList: ArrayList<GoodsDetailItemBean>) {
        // All rich text of every element is merged into one 301 row.
        val elementImageTextList = ArrayList<GoodsElementImageText>()
        module.contentModuleVos.forEach { element ->
            elementImageTextList.addAll(element.contentRtfVo)
        }
        val contentBean = GoodsDetailItemBean().apply {
            type = 301
            refunds = elementImageTextList
        }
        itemBeanList.add(contentBean)
    }

    fun updateWishStatus(wishStatus: Int) {
        // Updates every spuList entry whose id equals spuId; the mark buttons are not changed
        // here.
        if (spuList.isNotEmpty()) {
            for (i in spuList.indices) {
                if (com.blankj.utilcode.util.StringUtils.equals(spuId, spuList[i].spuId)) {
                    spuList[i].wishStatus = wishStatus
                }
            }
        }
    }

    fun scrollToSection(index: Int) {
        // The offset is the status bar height plus the tab strip height, with 8 dp more for
        // positions 0 and 1 and 20 dp more for 2 and 3 in the cases below. Example: a 72 px status
        // bar, a 120 px strip and 8 dp at density 3 (24 px) give 216 px. index must be below
        // indexList.size.
        val scrollOffset = if (index == 0) {
            // fabsIndex is 1 after any build, so position 0 gets the extra space whenever rows
            // exist.
            if (designerIndex > 0 || fabsIndex > 0) {
                tabBarHeight + viewBinding.indicatorDesigner.height + DensityUtil.dp2px(8F)
            } else {
                tabBarHeight + viewBinding.indicatorDesigner.height
            }
        } else if (index == 1) {
            if (designerIndex > 0 && fabsIndex > 0) {
                tabBarHeight + viewBinding.indicatorDesigner.height + DensityUtil.dp2px(8F)
            } else {
                tabBarHeight + viewBinding.indicatorDesigner.height
            }
        } else if (index == 2) {
            // The extra space applies only when the size tab exists and there are exactly three
            // tabs.
            if (hasSizeModule && indexList.size == 3) {
                tabBarHeight + viewBinding.indicatorDesigner.height + DensityUtil.dp2px(20F)
            } else {
                tabBarHeight + viewBinding.indicatorDesigner.height
            }
        } else if (index == 3) {
            if (hasSizeModule && (indexList.size == 4 || indexList.size == 5)) {
                tabBarHeight + viewBinding.indicatorDesigner.height + DensityUtil.dp2px(20F)
            } else {
                tabBarHeight + viewBinding.indicatorDesigner.height
            }
        } else {
            tabBarHeight + viewBinding.indicatorDesigner.height
        }
        // headerOffset is refreshed from the current header height on each section jump.
        headerOffset = (headerView?.height ?: 0) - tabBarHeight - viewBinding.indicatorDesigner.height
        layoutManager?.scrollToPositionWithOffset(indexList[index], scrollOffset)
        // Landing on the size section also schedules the size tip popup.
        if (indexList[index] == sizeIndex) {
            chooseSizeTip = goodsData.chooseSizeTip
            showStylistPopup()
        }
        viewBinding.recycleView.postDelayed({ isTabSwitching = false }, 500)
        // Any section after the first pauses the header video and shows the bar 400 ms later.
        if (index > 0) {
            headerView?.pauseVideo()
            viewBinding.recycleView.postDelayed(
                {
                    updateHeaderAlpha(1.0f)
                },
                400,
            )
        }
    }

    fun scrollToTabPosition(position: Int) {
        // Delays the jump by 100 ms, posted on the indicator.
        viewBinding.indicatorDesigner.postDelayed(
            {
                scrollToSection(position)
            },
            100,
        )
    }

    fun updateHeaderAlpha(alpha: Float) {
        // Alpha 0 removes the tab strip from layout, and any other value shows it. The background,
        // fabs bar and strip take the alpha and the four light buttons take its opposite: at 0.3
        // the background is 0.3 and the buttons 0.7. Values are assigned only when they differ,
        // and the black buttons are not touched here.
        if (alpha == 0f) {
            viewBinding.indicatorDesigner.visibility = View.GONE
        } else {
            viewBinding.indicatorDesigner.visibility = View.VISIBLE
        }
        if (viewBinding.hdFabs.alpha != alpha) {
            viewBinding.hdFabs.alpha = alpha
        }
        if (viewBinding.flHeadBg.alpha != alpha) {
            viewBinding.flHeadBg.alpha = alpha
        }
        if (viewBinding.indicatorDesigner.alpha != alpha) {
            viewBinding.indicatorDesigner.alpha = alpha
        }
        if (viewBinding.btnBack.alpha != 1 - alpha) {
            viewBinding.btnBack.alpha = 1 - alpha
        }
        if (viewBinding.btnShare.alpha != 1 - alpha) {
            viewBinding.btnShare.alpha = 1 - alpha
        }
        if (viewBinding.btnMark.alpha != 1 - alpha) {
            viewBinding.btnMark.alpha = 1 - alpha
        }
        if (viewBinding.btnSearch.alpha != 1 - alpha) {
            viewBinding.btnSearch.alpha = 1 - alpha
        }
    }

    fun loadSpuData() {
        // Empty or "0" counts as no goods: the empty view and guess-like list show, and a visit
        // event records the id. In both cases the empty view swallows taps and its back icon
        // closes the page.
        if (!TextUtils.isEmpty(spuId) && spuId != "0") {
            // Preview goods switch the bottom buttons before loading.
            if (this.isPreview) {
                viewBinding.bottomView.updateBottomButtons(false, true)
            }
            requestRankingInfo()
        } else {
            viewBinding.rlEmpty.visibility = View.VISIBLE
            getGuessLike()
            val visitEvent = TrackEventBuilder("110653")
            visitEvent.initVisit()
            visitEvent.setUrl("goods/detail")
            visitEvent.setCode(0)
            visitEvent.setMessage("spuId==$spuId")
            visitEvent.trackVisit()
        }
        viewBinding.rlEmpty.setOnClickListener { }
        viewBinding.ivLeftBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 更新心愿状态
     *
     * @param stateValue 状态值
     */
    fun updateWishState(stateValue: Int) {
        // 1 means wished, so both buttons are selected with the wish icon. Any other value
        // unselects them, and the black button then uses its own black unwish icon.
        if (stateValue == 1) {
            viewBinding.btnMark.isSelected = true
            viewBinding.btnMarkBlack.isSelected = true
            viewBinding.btnMark.setImageResource(R.mipmap.wish_icon)
            viewBinding.btnMarkBlack.setImageResource(R.mipmap.wish_icon)
        } else {
            viewBinding.btnMark.isSelected = false
            viewBinding.btnMarkBlack.isSelected = false
            viewBinding.btnMark.setImageResource(R.mipmap.unwish_icon)
            viewBinding.btnMarkBlack.setImageResource(R.mipmap.unwish_icon_black)
        }
    }

    fun requestRankingInfo() {
        // Also starts the main goods fetch; the ranking result goes to RankingInfoCallback.
        goodsViewModel.fetchData(goodsViewModel.buildParams(spuId, subjectId))
        val rankingSpuId = spuId
        val rankingLiveData = try {
            ApiManager.getInstance().create(GoodsService::class.java)
                .getRankingInfo(AppHelper.jsonObjectToBody(JSONObject().put("spuId", rankingSpuId)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        rankingLiveData?.observe(this) { ranking: GoodsRankingBean? ->
            RankingInfoCallback(this)(ranking)
        }
    }

    private fun showStylistPopup() {
        // The guards run in order: a tip must exist, the user must be logged in, the sell view
        // must be visible when there is one, and the two flags must not both be set.
        if (TextUtils.isEmpty(chooseSizeTip)) {
            return
        }
        if (!LoginInfo.getInstance().isLogin) {
            return
        }
        val sellView = viewBinding.bottomView.mLlSellView
        if (sellView != null && sellView.visibility != View.VISIBLE) {
            return
        }
        if ((
                !TextUtils.isEmpty(CacheStore.getString("size_popup_flag_size"))
                    && !TextUtils.isEmpty(CacheStore.getString("size_popup_flag_wash"))
                )
        ) {
            return
        }
        // 提示内容不是选尺码提示时即为护理提示
        val tips = chooseSizeTip
        // isShowProgress is true for the care tip, and each kind stops here when its own flag is
        // already set.
        val isShowProgress = !TextUtils.equals(tips, goodsData.chooseSizeTip)
        if ((
                !isShowProgress && !TextUtils.isEmpty(CacheStore.getString("size_popup_flag_size"))
                )
        ) {
            return
        }
        if ((
                isShowProgress && !TextUtils.isEmpty(CacheStore.getString("size_popup_flag_wash"))
                )
        ) {
            return
        }
        // The popup is scheduled only when spuId equals neither stored flag value and no popup is
        // showing.
        if (!TextUtils.equals(spuId, CacheStore.getString("size_popup_flag_size"))
            && !TextUtils.equals(spuId, CacheStore.getString("size_popup_flag_wash"))
        ) {
            if (stylistPopup?.isShowing == true) {
                return
            }
            // Any earlier pending task is cancelled, so at most one is pending.
            stopTimeTask()
            stylistTimer = Timer()
            // Runs on the timer thread after 2 s, so the popup is posted to the bottom view
            // instead of being shown directly; it passes 1 for the care tip and 0 for the size
            // tip.
            val timerTask = object : TimerTask() {
                override fun run() {
                    val popup = stylistPopup
                    if (popup != null && !popup.isShowing) {
                        Logger.d("detail_log", "show stylistPopupWindow")
                        viewBinding.bottomView.post(PopupAnimationTask(this@GoodsDetailActivity, if (isShowProgress) 1 else 0))
                    }
                }
            }
            stylistTimerTask = timerTask
            stylistTimer?.schedule(timerTask, 2000L)
            Logger.d("detail_log", "startTimerTask")
        }
    }

    fun stopTimeTask() {
        // Cancels both the timer and its task; a cancelled timer cannot be used again.
        Logger.d("detail_log", "stopTimeTask")
        stylistTimer?.cancel()
        stylistTimerTask?.cancel()
    }

    companion object {
        /**
         * Tab position 0, also passed as the Int subjectId argument by the reload calls.
         */
        const val ZERO_INDEX = 0
        /**
         * Element type values for designer description rows; both are 4 or less, so both get rows.
         */
        private const val TYPE_IMG = 2
        private const val TYPE_VIDEO = 3
    }
}
