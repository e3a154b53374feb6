/*
 * Shows a paged two-column grid of goods for one featured subject, with a collapsing header that
 * is either a full-width image or a text block. initView reads the intent extras, sizes the header
 * under the status bar, and wires up the grid, exposure helper, sort bar, tab row and event bus;
 * initData then calls requestData. requestData builds a JSON body from the activity's current
 * fields (subject, sort code, page number, filter lists and selected tab), posts it and observes
 * the returned LiveData. handleSubjectResult either builds page 1 (titles, header style, tabs) or
 * appends a later page, filtering out goods already listed in seenSpuIds, and then advances
 * pageNum. refreshData and resetFilters reset that shared state, and every request reads the
 * fields as they stand at call time, so they must be set before requestData runs.
 */
package com.peldavio.featured.activity

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.FeaturedApi
import app.cache.CacheStore
import app.click.ObserverDispatcher
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.featured.FeaturedSubjectBean
import com.peldavio.common.bean.featured.FeaturedSubjectData
import com.peldavio.common.bean.featured.TabInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.view.CustomNoDataView
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.AppBarOffsetListener2
import com.peldavio.featured.R
import com.peldavio.featured.adapter.FeaturedSingleSpuAdapter
import com.peldavio.featured.adapter.SingleTopAdapter
import com.peldavio.featured.model.ChartViewModel
import com.peldavio.featured.view.PreciseAppBarBehavior
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config.ConfigApi
import app.binding.FeaturedSingleSpuBinding
import app.grid.HorizontalSpacingDecoration
import app.util4.StatusBarUtils
import featured.exposure.ScrollPositionHolder
import app.net.AppHelper
import app.network.ApiClient
import app.common.image.GlideLoader
import network.NetworkUtils2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.route.WebRouter
import app.ui.tasks.DispatchRunnable
import app.click2.ToastUtils2
import app.tracker.TrackerEvent
import viewutil.ViewUtils
import androidx.viewbinding.ViewBinding
import views.ViewFinder

/**
 * Declared with the generic ViewBinding type; the concrete FeaturedSingleSpuBinding is built by
 * getViewBinding and reached through the binding property.
 */
class FeaturedSingleSpuActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Position in data.tabList that handleSubjectResult marks as selected on each first-page load;
     * every other tab is unmarked at the same time.
     */
    var selectedTabIndex = 0

    /**
     * Subject type taken from a first-page response (data.type). In requestData it decides whether
     * a type-1 selected tab is sent as tabId (value 2) or as a one-element categoryIdList (value
     * 1).
     */
    var subjectType = 0

    var hasPendingRefresh = false

    var retryCount = 0

    /**
     * Grid adapter; its dataList holds every goods item shown, and hasLoadMore is set to true once
     * the server reports no further pages.
     */
    lateinit var spuAdapter: FeaturedSingleSpuAdapter

    /**
     * Adapter for the horizontal tab row, fed with data.tabList from page 1.
     */
    lateinit var tabAdapter: SingleTopAdapter

    lateinit var mallViewModel: ChartViewModel

    /**
     * Exposure helper bound to the goods grid; handleSubjectResult calls onPageContentChanged on
     * it after each non-empty page.
     */
    var exposureHelper: ScrollPositionHolder? = null

    /**
     * Title from the page_title extra, shown in three title views until page 1 replaces them with
     * data.title.
     */
    var pageTitle: String = ""
    /**
     * spuIds already placed in the grid since the last reset. Goods whose id is in here are
     * dropped from incoming pages, so an item the server repeats across pages is shown once.
     * Cleared by refreshData and resetFilters.
     */
    val seenSpuIds = arrayListOf<String>()

    /**
     * shareModel from the most recent non-empty response, read by share().
     */
    var shareBean: ShareBean? = null
    /**
     * Goods list of the most recent non-empty page only, not the merged grid; share() reads its
     * first cover image.
     */
    var spuInfos: ArrayList<MallSpuInfo>? = null
    var subjectTitle = ""
    /**
     * Next page to request. It starts at 1, goes up by one after every non-empty successful page,
     * and page 1 means "replace the grid" rather than "append".
     */
    var pageNum = 1


    /**
     * Flow type from the type extra, default 4. It is sent as "type" in the request body and
     * attached to tracking events.
     */
    var type = 4

    /**
     * Sort code sent with requests; -1 means no sort, and requestData then leaves the key out. It
     * is replaced by the first cached sort module's code in initView.
     */
    var sortCode: Int = -1

    var searchFilter: SearchFilterBean? = null

    /**
     * Always sent as spotStatus; resetFilters puts it back to 0.
     */
    var spotStatus = 0

    /** Where the screen was opened from (extra source_from); sent with sort events. */
    var entryType = 4

    /**
     * Subject id from the subject_id extra; it goes into the request body only when non-empty.
     */
    var subjectId: String = ""

    /**
     * Pool id from the poolId extra; requestData skips it when it is empty or "0".
     */
    var poolId: String = ""

    /**
     * Tab read by requestData; its tabId is added only when its type is 1 and subjectType is 1 or
     * 2.
     */
    var selectedTab: TabInfo? = null


    /**
     * Single designer id sent as designerUid when non-empty; separate from designerUidList.
     */
    var designerUid = ""
    val categoryFilter = ""

    /**
     * Each entry may hold several comma-separated ids. Example: entries "12,15" and "20" are sent
     * as specsvalIdList ["12","15","20"].
     */
    var specsIdList = ArrayList<String>()

    /**
     * Sent as categoryIdList, except when subjectType is 1 and the selected tab has type 1: the
     * same key is then put again with only the tab id, which replaces this list in the body.
     */
    var categoryIdList = ArrayList<String>()

    var colorIdList = ArrayList<String>()

    var designerUidList = ArrayList<String>()

    var materialIdList = ArrayList<String>()
    var activityIdList = ArrayList<String>()

    /**
     * True when page 1 carried a non-empty image src; it selects the image header over the text
     * header.
     */
    var hasTopImage = false

    /**
     * Casts the base class's viewBinding to the concrete type returned by getViewBinding; the cast
     * throws ClassCastException if viewBinding holds any other type.
     */
    val binding: FeaturedSingleSpuBinding
        get() = viewBinding as FeaturedSingleSpuBinding

    /**
     * Reads the extras, lays out the header, and sets up the grid, paging, sort bar, tabs and
     * event bus listeners. It issues no request itself; that is left to initData.
     */
    override fun initView() {
        // Extras type 1 and 2 are both turned into 3; any other value is kept, and a missing extra
        // gives 4.
        type = intent.getIntExtra("type", 4)
        if (type == 1 || type == 2) {
            type = 3
        }
        subjectId = intent.getStringExtra("subject_id") ?: ""
        poolId = intent.getStringExtra("poolId") ?: ""
        mallViewModel = ViewModelProvider(this).get(ChartViewModel::class.java)
        // Both header views are cast to MarginLayoutParams; if a cast or lookup fails the
        // exception is only printed and the views keep their XML sizes.
        try {
            val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(this)
            val constraintLayout = binding.header
            val layoutParams: ViewGroup.MarginLayoutParams = constraintLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Height is the value from SizeUtils.dp2px(50f) plus the status bar height. The top padding
            // keeps the content below the status bar, because this screen draws under it (see
            // isStatusBarEnabled).
            layoutParams.height = SizeUtils.dp2px(50f) + statusBarHeight
            constraintLayout.setPadding(0, statusBarHeight, 0, 0)
            constraintLayout.layoutParams = layoutParams
            // The header background gets the same height and top padding as the header, so the two
            // overlap exactly when the background alpha changes.
            val header = binding.flHeadBg
            val headerLayoutParams: ViewGroup.MarginLayoutParams = header.layoutParams as ViewGroup.MarginLayoutParams
            headerLayoutParams.height = SizeUtils.dp2px(50f) + statusBarHeight
            header.setPadding(0, statusBarHeight, 0, 0)
            header.layoutParams = headerLayoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener2(this, 1))

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        baseBinding.titleBar.visibility = View.GONE
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivBackBlack.setOnClickListener {
            finish()
        }
        binding.ivShare.setOnClickListener {
            share()
        }
        binding.ivShareBlack.setOnClickListener(SingleSpuClickListener(this))
        // 获取传递的参数
        this.subjectId = intent.getStringExtra("subject_id") ?: ""
        this.pageTitle = intent.getStringExtra("page_title") ?: ""
        intent.getIntExtra("position", 0)
        // Defaults to 4 when the extra is absent.
        entryType = intent.getIntExtra("source_from", 4)

        binding.tvTitle.text = pageTitle
        binding.tvPageTitle.text = pageTitle
        binding.tvImagePageTitle.text = pageTitle


        // 初始化RecyclerView
        val gridLayoutManager = GridLayoutManager(this, 2)
        // The adapter gets sortCode as it stands now, which is still -1 at this point; the
        // cached-config branch below pushes the real code through sourcePosition.
        binding.recyclerview.layoutManager = gridLayoutManager
        spuAdapter = FeaturedSingleSpuAdapter(this, subjectId, type, sortCode)
        binding.recyclerview.adapter = spuAdapter

        // 初始化 Helper
        exposureHelper = ScrollPositionHolder().apply {
            records.clear()
            recyclerView = binding.recyclerview
            recyclerView?.postDelayed(DispatchRunnable(this, 3), 1000L)
        }

        exposureHelper?.apply {
            categoryId = this@FeaturedSingleSpuActivity.subjectId
            flowType = type
            sortCode = this@FeaturedSingleSpuActivity.sortCode
            recyclerView = binding.recyclerview
            adapter = spuAdapter
            // The layout manager was just set to a GridLayoutManager above, so the check passes
            // and the cast holds.
            if (binding.recyclerview.layoutManager != null) {
                layoutManager = binding.recyclerview.layoutManager as GridLayoutManager
            }
        }

        binding.recyclerview.addItemDecoration(TopSpacingItemDecoration())
        binding.recyclerview.addOnScrollListener(FeaturedSingleSpuScrollListener(this))
        // With auto load more off, a next page is requested only through the load-more listener
        // when the user pulls up at the end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(SingleSpuRefreshListener(this, 0))
        val noDataView: CustomNoDataView = baseBinding.noDataView
        noDataView.type = 6
        // Retry starts over from page 1 through refreshData rather than repeating the failed page.
        noDataView.setOnRetryListener {
            refreshData()
        }


        // 设置点击事件
        binding.sortView.statisticsType = 5
        binding.sortView.setOnSortViewItemClick(SortChangeListener(this))


        // A non-empty cached sort list makes its first entry the default sort, pushes that code to
        // the adapter and the exposure helper, and reports a tracking event with index 0. Without
        // it, the config is fetched over the network and handled by the callback.
        val configInfo = CacheStore.get(ConfigInfo::class.java, "config_info") as ConfigInfo?
        if (configInfo != null && configInfo.sortModuleList.size != 0) {
            binding.sortView.setContentVisible(true)
            binding.sortView.setData(configInfo.sortModuleList)
            if (configInfo.sortModuleList.size > 0) {
                sortCode = configInfo.sortModuleList[0].sortCode
                spuAdapter.sourcePosition = sortCode
                exposureHelper?.sortCode = sortCode
            }
            val event = android.support.v4.media.TrackHelper.startEvent("120304", "eventId", "120304")
            event.setIndex(0)
            event.setSubjectId(subjectId)
            event.setFlowType(type)
            event.report()
        } else {
            ApiClient.getInstance().create(ConfigApi::class.java).fetchConfigInfo()
                .enqueue(FeaturedSingleSpuConfigCallback(this))
        }


        initEventBus()

        // Tab row: horizontal list with a spacing decoration; taps go through TabSelectListener.
        tabAdapter = SingleTopAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.topRecycler.layoutManager = linearLayoutManager
        binding.topRecycler.adapter = tabAdapter
        binding.topRecycler.addItemDecoration(HorizontalSpacingDecoration(15, 20))
        tabAdapter.setListener(TabSelectListener(this))
        // The header starts fully opaque; handleSubjectResult switches it to 0 when page 1 brings
        // a top image.
        binding.flHeadBg.alpha = 1f
    }


    /**
     * Builds the request body from the current fields and posts it; the result arrives in
     * handleSubjectResult through the observed LiveData.
     */
    fun requestData() {
        // 检查网络连接
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this@FeaturedSingleSpuActivity, getString(R.string.common_network))
            if (pageNum == 1) {
                binding.refreshLayout.finishRefresh()
                baseBinding.noDataView.showNoNetwork()
            }
            return
        }
        // Only the first page shows the blocking dialog; later pages load without it.
        if (pageNum == 1) {
            showDialog()
        }
        baseBinding.noDataView.hide()
        ViewUtils.setVisible(binding.recyclerview, true)
        ViewUtils.setVisible(binding.tvShelves, false)
        // The selected tab is read once, so the body reflects the tab as it was when the request
        // started.
        val node = selectedTab
        var param: JSONObject? = null
        var call: LiveData<FeaturedSubjectBean>? = null
        // If building the body or the call throws, the error is printed, call stays null and no
        // observer is attached.
        try {
            param = JSONObject()
            // A JSONException only stops further keys from being added; keys put before it still
            // go out in the body.
            try {
                param.put("type", type)
                if (!TextUtils.isEmpty(subjectId)) {
                    param.put("subjectId", subjectId)
                }

                if (!TextUtils.isEmpty(designerUid)) {
                    param.put("designerUid", designerUid)
                }

                if (sortCode != -1) {
                    param.put("sortCode", sortCode)
                }

                param.put("pageNum", pageNum)

                param.put("spotStatus", spotStatus)

                // 处理规格筛选
                val specsJsonArray = JSONArray()
                for (specs in specsIdList) {
                    val ids: List<String> = specs.split(",")
                    for (id in ids) {
                        specsJsonArray.put(id)
                    }
                }
                param.put("specsvalIdList", specsJsonArray)

                val colorIdJsonArray = JSONArray()
                for (colorId in colorIdList) {
                    colorIdJsonArray.put(colorId)
                }
                param.put("colorIdList", colorIdJsonArray)

                val designerUidJsonArray = JSONArray()
                for (designer in designerUidList) {
                    designerUidJsonArray.put(designer)
                }
                param.put("designerUidList", designerUidJsonArray)

                val categoryIdJsonArray = JSONArray()
                for (designer in categoryIdList) {
                    categoryIdJsonArray.put(designer)
                }
                param.put("categoryIdList", categoryIdJsonArray)

                val materialIdJsonArray = JSONArray()
                for (designer in materialIdList) {
                    materialIdJsonArray.put(designer)
                }
                param.put("materialIdList", materialIdJsonArray)

                val activityJsonArray = JSONArray()
                for (designer in activityIdList) {
                    activityJsonArray.put(designer)
                }
                param.put("activityLabels", activityJsonArray)

                if (poolId.isNotEmpty() && "0" != poolId) { // 默认（""）和 0 都不需要传
                    param.put("poolId", poolId)
                }

                // Example: with subjectType 2 and a type-1 tab whose tabId is 7, the body gets
                // "tabId":7. With subjectType 1 it gets "categoryIdList":[7] instead, and any
                // other combination adds nothing for the tab.
                if (node != null) {
                    if (subjectType == 2 && node.type == 1) {
                        param.put("tabId", node.tabId)
                    } else if (subjectType == 1 && node.type == 1) {
                        val jsonArray = JSONArray()
                        jsonArray.put(node.tabId)
                        param.put("categoryIdList", jsonArray)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // getSubjectDetail returns a LiveData; observing it with the activity as owner
            // delivers the result only while the activity is active. Each request attaches its
            // observer to the new LiveData it gets back.
            call =
                ApiClient.getInstance().create(FeaturedApi::class.java)
                    .getSubjectDetail(AppHelper.jsonObjectToBody(param))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        call?.observe(this) { bean ->
            handleSubjectResult(this, bean)
        }
    }

    /**
     * Handles one response in three branches: code 2000 fills or extends the grid, code 4001 hides
     * the list, the header bar and the share buttons, and anything else, including a null bean,
     * just closes the dialog. All state is reached through the activity parameter.
     */
    fun handleSubjectResult(
        activity: FeaturedSingleSpuActivity,
        bean: FeaturedSubjectBean?,
    ) {
        activity.hideDialog()
        if (bean != null && bean.getCode() == 2000) {
            // The sort bar is given the filter values on every successful response, so it shows
            // the filters that produced the current list.
            activity.binding.sortView.updateFilterParams(
                activity.searchFilter,
                activity.specsIdList,
                activity.colorIdList,
                activity.designerUidList,
                activity.spotStatus,
                "",
                activity.designerUid,
                activity.categoryFilter,
                activity.subjectId,
                categoryIdList = activity.categoryIdList,
                fabricList = activity.materialIdList,
                activityIdList = activity.activityIdList
            )
            activity.binding.refreshLayout.finishRefresh()
            ViewUtils.setVisible(activity.binding.appBarLayout, true)
            val data: FeaturedSubjectData = bean.data
            // An empty page ends paging. On page 1 the grid is swapped for the "no matching goods"
            // text; on later pages the adapter's end flag is set. In both cases load more is
            // turned off, and the early return leaves pageNum, shareBean and spuInfos as they
            // were.
            if (data.spuInfos.isNullOrEmpty()) {
                activity.hideDialog()
                activity.binding.tvPageTitle.visibility = View.VISIBLE
                if (activity.pageNum == 1) {
                    activity.binding.tvPageTitle.text = data.title
                    activity.binding.tvImagePageTitle.text = data.title
                    ViewUtils.setVisible(activity.binding.recyclerview, false)
                    ViewUtils.setVisible(activity.binding.tvShelves, true)
                    activity.binding.tvShelves.text =
                        activity.getString(R.string.sorry_no_matching_goods)
                    activity.binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    activity.spuAdapter.hasLoadMore = true
                    activity.spuAdapter.notifyDataSetChanged()
                    activity.binding.refreshLayout.setEnableLoadMore(false)
                }
                return
            }
            // These are updated only for non-empty pages, so share() always sees a list with at
            // least one item when spuInfos is not null.
            activity.shareBean = data.shareModel
            activity.spuInfos = data.spuInfos
            activity.subjectTitle = data.title
            if (!TextUtils.isEmpty(activity.shareBean?.title) ||
                !TextUtils.isEmpty(activity.shareBean?.image)) {
            }
            // 解析商品列表
            val spuList = data.spuInfos
            // Example: with seenSpuIds {A, B} and an incoming page [B, C, C], only one C is added,
            // because its id enters seenSpuIds as soon as the first C is taken.
            val goodsList = ArrayList<MallSpuInfo>()
            for (i in spuList.indices) {
                if (!activity.seenSpuIds.contains(spuList[i].spuId)) {
                    goodsList.add(spuList[i])
                    activity.seenSpuIds.add(spuList[i].spuId)
                }
            }
            // Page 1 replaces the whole grid, scrolls to the top and expands the app bar;
            // subjectType and hasTopImage are refreshed only here.
            if (activity.pageNum == 1) {
                activity.binding.tvTitle.text = data.title
                activity.binding.tvPageTitle.text = data.title
                activity.binding.tvImagePageTitle.text = data.title
                activity.binding.tvImagePageSubTitle.text = data.subTitle
                activity.binding.tvPageSubTitle.text = data.subTitle
                val dataList = activity.spuAdapter.dataList
                dataList.clear()
                dataList.addAll(goodsList)
                activity.spuAdapter.notifyDataSetChanged()
                activity.binding.recyclerview.scrollToPosition(0)
                activity.binding.appBarLayout.setExpanded(true)
                activity.hasTopImage = data.image.src.isNotEmpty()
                activity.subjectType = data.type
                //header背景
                if (activity.hasTopImage) {
                    // Keeps the image's aspect ratio at the width given by ScreenUtils.getScreenWidth(). Example: a
                    // 750x500 image gives ratio 1.5; a value of 1080 gives a height of 720. A zero
                    // image height makes the ratio infinite or NaN, and toInt then yields 0.
                    val imageRatio: Float =
                        data.image.width.toFloat() / data.image.height
                    // The cast requires topImg to sit directly inside a ConstraintLayout.
                    val topLayoutParams =
                        activity.binding.topImg.layoutParams as ConstraintLayout.LayoutParams
                    topLayoutParams.height = (ScreenUtils.getScreenWidth() / imageRatio).toInt()
                    // Tapping the image uploads a tracking event only when
                    // EventCollectSwitch.state is 1, with the jump schema as its app URL when it
                    // is non-empty. The deep link is dispatched whatever the switch state.
                    activity.binding.topImg.setDebounceClickListener {
                        val jumpSchema: String = data.jumpSchema
                        val trackerData: FBTrackerData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(jumpSchema)) {
                            trackerData.setAppUrl(jumpSchema)
                        }
                        if (EventCollectSwitch.state == 1) {
                            val trackerEvent: TrackerEvent =
                                RouteUtils.createRouter("120307", "eventId", "120307")
                            trackerEvent.payload = trackerData
                            trackerEvent.upload(2)
                        }
                        val jumpUri = Uri.parse(data.jumpSchema)
                        DeepLinkDispatcher.handleUri(activity, jumpUri)
                    }
                    // The app bar must use PreciseAppBarBehavior or the cast throws. Its threshold
                    // is the image height minus the header height; example: a 720 px image under a
                    // 200 px header gives 520 px.
                    val params =
                        activity.binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior as PreciseAppBarBehavior
                    behavior.scrollThreshold = topLayoutParams.height - activity.binding.flHeadBg.height
                    behavior.preciseScrollEnabled = true
                    behavior.recyclerView = activity.binding.recyclerview
                    // With no top margin the image runs up under the header, which is made
                    // transparent just below.
                    params.topMargin = 0
                    ViewUtils.setVisible(activity.binding.clImgTop, true)
                    GlideLoader.loadWithoutCrop(
                        activity,
                        activity.binding.topImg,
                        data.image.src
                    )
                    ViewUtils.setVisible(activity.binding.clTextTop, false)
                    // Alpha 0 hides the header background and title and shows ivBack and ivShare
                    // at full alpha.
                    activity.setHeaderAlpha(0f)
                    ViewUtils.setVisible(activity.binding.tvTitle, true)
                } else {
                    ViewUtils.setVisible(activity.binding.tvTitle, false)
                    activity.setHeaderAlpha(1f)
                    ViewUtils.setVisible(activity.binding.clImgTop, false)
                    ViewUtils.setVisible(activity.binding.clTextTop, true)
                    ViewUtils.setVisible(activity.binding.ivBack, false)
                    ViewUtils.setVisible(activity.binding.ivShare, false)
                    val params =
                        activity.binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    params.topMargin = activity.binding.flHeadBg.height
                    // The divider is shown only when titles are enabled and a subtitle exists;
                    // nothing here hides it again once shown.
                    if (data.showTitle == 1 && data.subTitle.isNotEmpty()) {
                        ViewUtils.setVisible(activity.binding.llLine, true)
                    }
                }

                // An empty tab list hides the row. Otherwise each tab's isSelect is reset so that
                // only the tab at selectedTabIndex is marked; if the index is past the end, no tab
                // is marked.
                if (data.tabList.isEmpty()) {
                    ViewUtils.setVisible(activity.binding.topRecycler, false)
                } else {
                    for ((index, tabInfo) in data.tabList.withIndex()) {
                        if (index == activity.selectedTabIndex) {
                            tabInfo.isSelect = true
                        } else {
                            tabInfo.isSelect = false
                        }
                    }

                    ViewUtils.setVisible(activity.binding.topRecycler, true)
                    activity.tabAdapter.dataList = data.tabList
                    activity.tabAdapter.notifyDataSetChanged()
                }

                // 处理显示标题
                if (data.showTitle == 1) {
                    if (data.subTitle.isNotEmpty()) {
                        ViewUtils.setVisible(activity.binding.tvImagePageSubTitle, true)
                        ViewUtils.setVisible(activity.binding.tvPageSubTitle, true)
                    } else {
                        ViewUtils.setVisible(activity.binding.tvImagePageSubTitle, false)
                        ViewUtils.setVisible(activity.binding.tvPageSubTitle, false)
                    }
                    ViewUtils.setVisible(activity.binding.tvPageTitle, true)
                    ViewUtils.setVisible(activity.binding.tvImagePageTitle, true)
                } else {
                    ViewUtils.setVisible(activity.binding.tvImagePageSubTitle, false)
                    ViewUtils.setVisible(activity.binding.tvPageSubTitle, false)
                    ViewUtils.setVisible(activity.binding.tvPageTitle, false)
                    ViewUtils.setVisible(activity.binding.tvImagePageTitle, false)
                }
            } else {
                // 追加下一页数据
                if (goodsList.isNotEmpty()) {
                    activity.spuAdapter.dataList.addAll(goodsList)
                    activity.spuAdapter.notifyDataSetChanged()
                }
            }
            // On the last page the adapter's end flag is set and load more is turned off, so no
            // further page is requested.
            if (data.isLast) {
                activity.spuAdapter.hasLoadMore = true
                activity.spuAdapter.notifyDataSetChanged()
                activity.binding.refreshLayout.setEnableLoadMore(false)
            }
            // Advanced after every non-empty success, whether page 1 or a later one, so the next
            // load-more asks for the following page.
            activity.pageNum++
            activity.exposureHelper?.onPageContentChanged()
        } else if (bean != null && bean.getCode() == 4001) {
            activity.hideDialog()
            ViewUtils.setVisible(activity.binding.recyclerview, false)
            ViewUtils.setVisible(activity.binding.tvShelves, true)
            activity.binding.refreshLayout.setEnableLoadMore(false)
            ViewUtils.setVisible(activity.binding.appBarLayout, false)
            ViewUtils.setVisible(activity.binding.tvTitle, false)
            ViewUtils.setVisible(activity.binding.ivShare, false)
            ViewUtils.setVisible(activity.binding.ivShareBlack, false)
        } else {
            activity.hideDialog()
            if (activity.pageNum == 1) {
                activity.binding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Puts the screen back at page 1 and requests it again; used by the no-data retry and
     * available to any caller that has changed sort or filter fields.
     */
    fun refreshData() {
        // 恢复 AppBar 和布局状态
        binding.appBarLayout.setExpanded(true, true)
        binding.recyclerview.smoothScrollToPosition(0)

        // 重置分页状态
        spuAdapter.hasLoadMore = false
        spuAdapter.notifyDataSetChanged()
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()

        // 重置分页参数
        pageNum = 1
        seenSpuIds.clear()
        requestData()
        // The sort bar gets the current filters at once, without waiting for the response.
        binding.sortView.updateFilterParams(
            searchFilter,
            specsIdList,
            colorIdList,
            designerUidList,
            spotStatus,
            "",
            designerUid,
            categoryFilter,
            subjectId,
            categoryIdList = categoryIdList,
            fabricList = materialIdList,
            activityIdList = activityIdList
        )
    }

    override fun initData() {
        requestData()
    }

    /**
     * Puts every filter back to its empty value, with new list instances, and clears seenSpuIds.
     * It neither resets pageNum nor issues a request; refreshData does both.
     */
    fun resetFilters() {
        searchFilter = null
        spotStatus = 0
        designerUid = ""
        activityIdList = ArrayList()
        specsIdList = arrayListOf()
        colorIdList = arrayListOf()
        categoryIdList = arrayListOf()
        designerUidList = arrayListOf()
        materialIdList = arrayListOf()
        seenSpuIds.clear()
    }

    /**
     * 初始化事件总线监听
     */
    fun initEventBus() {
        // Both subscriptions use the activity as lifecycle owner, so events reach
        // ObserverDispatcher and SwitchObserver only while the activity is active.
        LiveEventBus.get("event_search_filter_params", HashMap::class.java)
            .observe(this, ObserverDispatcher(this, 2))
        LiveEventBus.get<Any?>("event_login_success")
            .observe(this, SwitchObserver(this, 5))
    }

    override fun tracker() {
        // Page-view tracking event carrying the subject id and flow type.
        val event = android.support.v4.media.TrackHelper.startEvent("120300", "eventId", "120300")
        event.setSubjectId(subjectId)
        event.setFlowType(type)
        event.reportPage()
    }

    override fun getActivityNumber(): String {
        return "1303"
    }

    override fun onClick(v: View) {}

    /**
     * Returns false; initView pads the header by the status bar height itself and draws content
     * under the status bar.
     */
    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun getViewBinding(): ViewBinding {
        // The layout is inflated against baseBinding.root and added to it before any lookup. Each
        // required view is then found in turn, and the first one missing stops the chain. Several
        // views are only checked for presence and not passed to the binding. The root is cast to
        // ConstraintLayout, so the layout's root must be one.
        val v = layoutInflater.inflate(R.layout.activity_single_spu_layout, baseBinding.root, false)
        baseBinding.root.addView(v)
        var id: Int = R.id.appBarLayout
        val app_bar_layout = ViewFinder.findChildViewById(id, v) as AppBarLayout?
        if (app_bar_layout != null) {
            id = R.id.cl_img_top
            val cl_img_top = ViewFinder.findChildViewById(id, v) as ConstraintLayout?
            if (cl_img_top != null) {
                id = R.id.cl_text_top
                val cl_text_top = ViewFinder.findChildViewById(id, v) as LinearLayout?
                if (cl_text_top != null) {
                    id = R.id.cl_title
                    if (ViewFinder.findChildViewById(id, v) as ConstraintLayout? != null) {
                        id = R.id.cl_title_bg
                        if (ViewFinder.findChildViewById(id, v) as ConstraintLayout? != null) {
                            id = R.id.coordinator
                            if (ViewFinder.findChildViewById(id, v) as CoordinatorLayout? != null) {
                                id = R.id.fl_head_bg
                                val fl_head_bg = ViewFinder.findChildViewById(id, v) as FrameLayout?
                                if (fl_head_bg != null) {
                                    id = R.id.header
                                    val header = ViewFinder.findChildViewById(id, v) as ConstraintLayout?
                                    if (header != null) {
                                        id = R.id.iv_back
                                        val iv_back = ViewFinder.findChildViewById(id, v) as AppCompatImageView?
                                        if (iv_back != null) {
                                            id = R.id.iv_back_black
                                            val iv_back_black = ViewFinder.findChildViewById(id, v) as AppCompatImageView?
                                            if (iv_back_black != null) {
                                                id = R.id.iv_share
                                                val iv_share = ViewFinder.findChildViewById(id, v) as AppCompatImageView?
                                                if (iv_share != null) {
                                                    id = R.id.iv_share_black
                                                    val iv_share_black = ViewFinder.findChildViewById(id, v) as AppCompatImageView?
                                                    if (iv_share_black != null) {
                                                        id = R.id.ll_line
                                                        val ll_line = ViewFinder.findChildViewById(id, v) as LinearLayout?
                                                        if (ll_line != null) {
                                                            id = R.id.recyclerview
                                                            val recyclerview = ViewFinder.findChildViewById(id, v) as RecyclerView?
                                                            if (recyclerview != null) {
                                                                id = R.id.refresh_layout
                                                                val refresh_layout = ViewFinder.findChildViewById(id, v) as SmartRefreshLayout?
                                                                if (refresh_layout != null) {
                                                                    id = R.id.sort_view
                                                                    val sort_view = ViewFinder.findChildViewById(id, v) as GoodsSortTitleView?
                                                                    if (sort_view != null) {
                                                                        id = R.id.toolbarLayout
                                                                        if (ViewFinder.findChildViewById(id, v) as CollapsingToolbarLayout? != null) {
                                                                            id = R.id.top_img
                                                                            val top_img = ViewFinder.findChildViewById(id, v) as AppCompatImageView?
                                                                            if (top_img != null) {
                                                                                id = R.id.top_recycler
                                                                                val top_recycler = ViewFinder.findChildViewById(id, v) as RecyclerView?
                                                                                if (top_recycler != null) {
                                                                                    id = R.id.transparent_layout
                                                                                    if (ViewFinder.findChildViewById(id, v) as FrameLayout? != null) {
                                                                                        id = R.id.tv_image_page_sub_title
                                                                                        val tv_image_page_sub_title = ViewFinder.findChildViewById(id, v) as AppCompatTextView?
                                                                                        if (tv_image_page_sub_title != null) {
                                                                                            id = R.id.tv_image_page_title
                                                                                            val tv_image_page_title = ViewFinder.findChildViewById(id, v) as AppCompatTextView?
                                                                                            if (tv_image_page_title != null) {
                                                                                                id = R.id.tv_page_sub_title
                                                                                                val tv_page_sub_title = ViewFinder.findChildViewById(id, v) as AppCompatTextView?
                                                                                                if (tv_page_sub_title != null) {
                                                                                                    id = R.id.tv_page_title
                                                                                                    val tv_page_title = ViewFinder.findChildViewById(id, v) as AppCompatTextView?
                                                                                                    if (tv_page_title != null) {
                                                                                                        id = R.id.tv_shelves
                                                                                                        val tv_shelves = ViewFinder.findChildViewById(id, v) as AppCompatTextView?
                                                                                                        if (tv_shelves != null) {
                                                                                                            id = R.id.tv_title
                                                                                                            val tv_title = ViewFinder.findChildViewById(id, v) as AppCompatTextView?
                                                                                                            if (tv_title != null) {
                                                                                                                val ret: FeaturedSingleSpuBinding =
                                                                                                                    FeaturedSingleSpuBinding(
                                                                                                                        v as ConstraintLayout,
                                                                                                                        app_bar_layout,
                                                                                                                        cl_img_top,
                                                                                                                        cl_text_top,
                                                                                                                        fl_head_bg,
                                                                                                                        header,
                                                                                                                        iv_back,
                                                                                                                        iv_back_black,
                                                                                                                        iv_share,
                                                                                                                        iv_share_black,
                                                                                                                        ll_line,
                                                                                                                        recyclerview,
                                                                                                                        refresh_layout,
                                                                                                                        sort_view,
                                                                                                                        top_img,
                                                                                                                        top_recycler,
                                                                                                                        tv_image_page_sub_title,
                                                                                                                        tv_image_page_title,
                                                                                                                        tv_page_sub_title,
                                                                                                                        tv_page_title,
                                                                                                                        tv_shelves,
                                                                                                                        tv_title
                                                                                                                    )
                                                                                                                return ret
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
                    }
                }
            }
        }
        // id still holds the resource of the first missing view. Example: if only tv_title is
        // absent, the exception names R.id.tv_title's resource.
        val missingId: String = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The header background and title take alpha, while ivBack and ivShare take 1 − alpha, so one
     * set fades in as the other fades out. Example: 0.25 gives 0.25 and 0.75. Each setAlpha call
     * is skipped when the view already has that value.
     */
    fun setHeaderAlpha(alpha: Float) {
        val curAlpha: Float = binding.flHeadBg.getAlpha()
        if (curAlpha != alpha) {
            binding.flHeadBg.setAlpha(alpha)
        }

        val curDarkAlpha: Float = binding.ivBack.getAlpha()
        if (curDarkAlpha != 1 - alpha) {
            binding.ivBack.setAlpha(1 - alpha)
        }

        val curTitleAlpha: Float = binding.tvTitle.getAlpha()
        if (curTitleAlpha != alpha) {
            binding.tvTitle.setAlpha(alpha)
        }

        val curTitleDarkAlpha: Float = binding.ivShare.getAlpha()
        if (curTitleDarkAlpha != 1 - alpha) {
            binding.ivShare.setAlpha(1 - alpha)
        }
    }

    /**
     * Shares only when a share model with a non-empty miniId exists. Before the share screen
     * opens, the model gets the first goods' cover image and the subject title. spuInfos is only
     * ever set from non-empty pages, so get(0) finds an item whenever the list is not null.
     */
    fun share() {
        if (shareBean != null && !TextUtils.isEmpty(shareBean!!.miniId)) {
            if (shareBean != null) {
                shareBean!!.origImage = spuInfos?.get(0)?.getCoverImage()
                shareBean!!.wechatCircleContent = subjectTitle
                WebRouter.openWechatShare(shareBean!!)
            }
        }
    }
}
