/*
 * Shows a paged two-column grid of goods for one category, with sort and filter controls, share
 * and cart icons, and exposure reporting. initView builds the screen, then takes the sort
 * configuration from the parcelable cache or the repository, and only after that calls
 * loadSpuList, so the first request already carries a sort code. loadSpuList asks the repository
 * for page pageNo with the current filters; handleSpuData renders the reply, appending later pages
 * and dropping ids already shown. reloadSpuList resets paging and starts again from page one.
 */
package com.peldavio.mall.classify.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.DesignerClassifyBinding
import app.cache.getParcelable
import app.cache.putParcelable
import app.cache.putString
import app.cache.remove
import classify.ClassifySpuRepository
import app.click.ViewClickListener
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.fragment.DesignerDispatchObserver
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.mall.R
import com.peldavio.mall.classify.adapter.MallClassifySpuAdapter
import com.peldavio.mall.detail.view.ShoppingCartView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.grid.HeaderAwareDecoration
import app.exposure3.SpuGridExposureTracker
import network.NetworkUtils2
import viewutil.ViewUtils
import app.click2.SwitchClickListener
import app.click2.ToastUtils2

class ClassifySingleSpuActivity : CommonActivity<DesignerClassifyBinding>() {

    /**
     * Assigned in initView through ViewModelProvider; it supplies both the goods list LiveData and
     * the configuration LiveData used here.
     */
    lateinit var model: ClassifySpuRepository
    lateinit var adapter: MallClassifySpuAdapter
    lateinit var shoppingCartView: ShoppingCartView

    /**
     * Set up in initView; it reports visible grid items after each loaded page and whenever
     * scrolling stops.
     */
    var categoryHelper: SpuGridExposureTracker? = null
    var spuInfos: ArrayList<MallSpuInfo>? = null // 商品列表列表项

    var shareBean: ShareBean? = null // 一键分享的数据
    /**
     * Sent as the level argument of every list request and as filterMode to the sort view.
     */
    var levelType: Int = 0 // 列表层级
    /**
     * Next page to request: starts at 1, grows by one only after a page with goods, and is reset
     * to 1 by reloadSpuList.
     */
    var pageNo = 1 // 页码
    /**
     * Stays -1 until a sort configuration supplies the first module's code; on page 1 it also
     * becomes the adapter's selectedIndex and the tracker's pageIndex.
     */
    var sortCode: Int = -1

    val searchKeyword: String = ""  // 搜索关键字
    var categoryId: String = ""     // 分类找货时分类标识
    var categoryName: String = ""   // 二级页的名字
    var categoryTitle: String = ""

    var searchFilter: SearchFilterBean? = null
    var colorIds: ArrayList<String> = arrayListOf()        //颜色
    var sizeIds: ArrayList<String> = arrayListOf()         //尺码
    var materialIds: ArrayList<String> = arrayListOf()     //材质
    var brandIds: ArrayList<String> = arrayListOf()        //品牌
    var priceRanges: ArrayList<String> = arrayListOf()     //价格
    var styleIds: ArrayList<String> = arrayListOf()        //风格

    /**
     * Ids shown since the last reset, used to drop goods that a later page repeats; only
     * reloadSpuList clears it.
     */
    val loadedSpuIds = arrayListOf<String>()
    /**
     * Read from the "statistics_type" intent extra (0 if absent) and reported by tracker().
     */
    var statisticsType = 0

    /**
     * 加载商品列表
     */
    fun loadSpuList() {
        // When offline nothing is requested; only on the first page is the list area replaced by
        // the network error view, later pages just get the toast.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            if (pageNo == 1) {
                viewBinding.smartRefresh.finishLoadMore()
                baseBinding.noDataView.showNetworkError()
            }
            return
        }
        // Online path: clears any error view and shows the grid instead of the "no goods" text
        // before the reply arrives.
        baseBinding.noDataView.hide()

        ViewUtils.setVisible(viewBinding.recyclerview, true)
        ViewUtils.setVisible(viewBinding.tvShelves, false)

        // Each call registers a new observer bound to this activity's lifecycle, and every reply
        // goes to handleSpuData.
        model.getClassifySpuList(
            pageNo, sortCode, levelType, categoryId, "", "",
            colorIds, sizeIds, materialIds, styleIds, priceRanges, brandIds
        ).observe(this) { data: ClassifySpuData? -> handleSpuData(data) }
    }

    private fun handleSpuData(data: ClassifySpuData?) {
        // Runs for every reply, including null or failed ones, so the loading dialog and the
        // load-more spinner are always closed before branching.
        hideDialog()
        viewBinding.smartRefresh.finishLoadMore()

        // Code 2000 is the success case; a null reply falls through to the last branch.
        if (data?.code == 2000) {
            ViewUtils.setVisible(viewBinding.sortView, true)
            // This local model shadows the repository field for the rest of the block.
            val model = data.data
            categoryTitle = model.categoryName //记录分类名字
            //更新筛选视图的参数
            viewBinding.sortView.updateFilterParams(
                searchFilter = searchFilter,
                specsvalIdList = colorIds,
                colorIdList = sizeIds,
                designerUidList = materialIds,
                filterMode = levelType,
                categoryId = categoryId,
                designerUid = searchKeyword,
                keyword = categoryTitle,
                categoryIdList = styleIds,
                fabricList = priceRanges,
                activityIdList = brandIds
            )
            // Title bar and page title change only when the reply carries a category name;
            // otherwise the previous title stays.
            if (!TextUtils.isEmpty(model.categoryName)) {
                viewBinding.tvPageTitle.visibility = View.VISIBLE
                baseBinding.titleBar.setTitle(model.categoryName)
                viewBinding.tvPageTitle.text = model.categoryName
            }
            if (model.spuInfos.size > 0) {
                baseBinding.titleBar.setRightViewVisibility(View.VISIBLE)

                shareBean = model.shareModel
                spuInfos = model.spuInfos
                categoryName = model.categoryName
                shareBean?.let {
                    // The share data is cached as JSON under "classify_share_model" so it can be
                    // read back elsewhere.
                    putString("classify_share_model", JSON.toJSONString(it))
                }
                // 去掉已加载过的商品
                val filterSameBeautyList = ArrayList<MallSpuInfo>()
                val newSpuInfos: ArrayList<MallSpuInfo>? = model.spuInfos
                if (newSpuInfos != null) {
                    // Example: page 1 brings ids A and B, page 2 brings B and C; only C survives,
                    // and C is added to loadedSpuIds at once, so a repeat within the same page is
                    // dropped too.
                    for (i in 0 until newSpuInfos.size) {
                        val spuInfo = newSpuInfos[i]
                        if (spuInfo != null && !loadedSpuIds.contains(spuInfo.spuId)) {
                            filterSameBeautyList.add(spuInfo)
                            loadedSpuIds.add(spuInfo.spuId)
                        }
                    }
                }
                // The reply's list is replaced by the filtered one, so both branches below work on
                // new goods only.
                model.spuInfos = filterSameBeautyList
                // Page 1 replaces the adapter's whole list; later pages append to it and redraw,
                // and an all-duplicate page appends nothing.
                if (pageNo == 1) {  //加载第一页  普通刷新就走这里
                    adapter.selectedIndex = sortCode
                    adapter.setSpuList(model.spuInfos)
                    categoryHelper?.pageIndex = sortCode
                } else {
                    //加载更多 就会走这里
                    val moreSpuInfos = model.spuInfos
                    if (!moreSpuInfos.isNullOrEmpty()) {
                        adapter.spuList.addAll(moreSpuInfos)
                        adapter.notifyDataSetChanged()
                    }
                }
                // Advances even when every item was a duplicate, so the next load asks for the
                // following page instead of repeating this one.
                pageNo++
                categoryHelper?.reportVisibleItems()
            } else if (pageNo == 1) {
                // Empty first page: the grid is hidden and the "no matching goods" text is shown,
                // while the sort view stays visible so filters can be changed.
                viewBinding.sortView.setContentVisible(true)
                ViewUtils.setVisible(viewBinding.recyclerview, false)
                ViewUtils.setVisible(viewBinding.tvShelves, true)
                viewBinding.tvShelves.text =
                    getString(R.string.sorry_no_matching_goods)
            } else {
                // Empty later page: load-more is marked finished with no more data, so the layout
                // stops asking for further pages.
                viewBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                viewBinding.smartRefresh.setNoMoreData(true)
            }
        } else if (data?.code == 4001) {
            // Code 4001 hides the grid, title, right-side icons and sort view, leaving only the
            // text view.
            ViewUtils.setVisible(viewBinding.recyclerview, false)
            ViewUtils.setVisible(viewBinding.tvShelves, true)
            baseBinding.titleBar.setTitleVisibility(View.GONE)
            baseBinding.titleBar.setRightViewVisibility(View.GONE)
            ViewUtils.setVisible(viewBinding.sortView, false)
        } else {
            // Any other code or a null reply turns load-more off only on the first page; on later
            // pages the list stays as it was.
            if (pageNo == 1) {
                viewBinding.smartRefresh.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Called again when sorting or filtering changes: it scrolls to the top, empties the adapter,
     * and re-enables load-more before asking for data again.
     */
    fun reloadSpuList() {
        viewBinding.appBarLayout.setExpanded(true, true)
        viewBinding.recyclerview.smoothScrollToPosition(0)
        adapter.setSpuList(null)
        viewBinding.smartRefresh.setEnableLoadMore(true) // 开启 加载更多
        viewBinding.smartRefresh.setNoMoreData(false) // 取消自动 加载更多
        viewBinding.smartRefresh.autoRefresh()
        // pageNo and loadedSpuIds must be reset before loadSpuList; otherwise the request would
        // ask for a later page and the new first page's ids would be filtered out as already
        // shown.
        pageNo = 1
        loadedSpuIds.clear()
        loadSpuList()
        //更新筛选视图的参数
        viewBinding.sortView.updateFilterParams(
            searchFilter = searchFilter,
            specsvalIdList = colorIds,
            colorIdList = sizeIds,
            designerUidList = materialIds,
            filterMode = levelType,
            categoryId = categoryId,
            designerUid = searchKeyword,
            keyword = categoryTitle,
            categoryIdList = styleIds,
            fabricList = priceRanges,
            activityIdList = brandIds
        )
    }

    /**
     * Both subscriptions are bound to this activity's lifecycle; the observer objects receive the
     * filter parameters map and the login event.
     */
    fun initEventBus() {
        LiveEventBus.get("event_search_filter_params", HashMap::class.java)
            .observe(this, DesignerDispatchObserver(this, 3))
        /* 事件总线 - 订阅 */
        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this, SwitchingObserver(this, 6))
    }

    override fun getViewBinding(): DesignerClassifyBinding {
        // Inflates the screen's layout directly into the base layout's root, attaching it there.
        return DesignerClassifyBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun getActivityNumber(): String = ""

    override fun initView() {
        model = ViewModelProvider(this)[ClassifySpuRepository::class.java]
        statisticsType = intent.getIntExtra("statistics_type", 0)
        /* 一键分享 */
        ViewUtils.setVisible(viewBinding.clDesignerHeader, false)
        // The share icon is built in code and added to the right side of the title bar, followed
        // by the cart view with the same 20 dp right margin.
        val ivShare = ImageView(this)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = SizeUtils.dp2px(20f)
        ivShare.layoutParams = params
        ivShare.setImageDrawable(
            ContextCompat.getDrawable(activity, R.drawable.selector_black_share)
        )
        baseBinding.titleBar.addRightView(ivShare)

        //购物车
        shoppingCartView = ShoppingCartView(this)
        val param = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        param.rightMargin = SizeUtils.dp2px(20f)
        shoppingCartView.layoutParams = param
        baseBinding.titleBar.addRightView(shoppingCartView)
        baseBinding.titleBar.postTitleRefresh()

        ivShare.setOnClickListener(SwitchClickListener(this, 6))
        baseBinding.titleBar.setLeftBackClickListener(
            IndexedClickListener(
                this,
                10
            )
        )

        /*初始化刷新控件*/
        viewBinding.smartRefresh.setEnableRefresh(false)
        // Pull-to-refresh is turned off just above, so the refresh layout drives only load-more,
        // through SpuHomeRefreshListener with type 0.
        viewBinding.smartRefresh.setOnLoadMoreListener(
            SpuHomeRefreshListener(
                this,
                0
            )
        )
        /* 监听AppBar滑动 */
        viewBinding.appBarLayout.addOnOffsetChangedListener(
            SingleSpuOffsetListener(this)
        )

        // Must be read before the cart view, adapter and exposure tracker are set up, since all
        // three receive it.
        categoryId = intent.getStringExtra("category_id") ?: ""
        shoppingCartView.setFbEvent("")
        shoppingCartView.setCategoryId(categoryId)

        /* 商品列表 */
        val layoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerview.layoutManager = layoutManager
        viewBinding.recyclerview.addItemDecoration(
            HeaderAwareDecoration()
        )

        // The grid has two columns; the adapter gets the category id so its items are tied to this
        // category.
        adapter = MallClassifySpuAdapter(this, categoryId, "", 2, 6)
        viewBinding.recyclerview.adapter = adapter
        val exposureTracker = SpuGridExposureTracker()
        categoryHelper = exposureTracker
        exposureTracker.reportedKeys.clear()
        // The tracker's reported keys are cleared, then a step is posted to run after one second;
        // the lines below set its page name, list, adapter and layout manager before that delay
        // runs out.
        viewBinding.recyclerview.postDelayed(androidx.activity.PostedScreenStep(exposureTracker, 10), 1000L)
        categoryHelper?.pageName = categoryId
        categoryHelper?.let {
            val recyclerView = viewBinding.recyclerview
            it.recyclerView = recyclerView
            it.adapter = adapter
            if (recyclerView.layoutManager != null) {
                // The cast succeeds because the GridLayoutManager was set on this list a few lines
                // earlier.
                it.layoutManager = recyclerView.layoutManager as GridLayoutManager
            }
        }
        viewBinding.recyclerview
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Visible items are reported only when scrolling comes to rest, not on every
                // scroll frame.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // 停止滑动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        categoryHelper?.reportVisibleItems()
                    }
                }
            })
        val noDataView = baseBinding.noDataView
        noDataView.status = 0
        noDataView.setRetryClickListener(ViewClickListener(this, 10))
        viewBinding.sortView.statisticsType = 1
        viewBinding.sortView.setOnSortViewItemClick(
            SingleSpuSortListener(this)
        )

        // Uses the cached configuration only when it has at least one sort module; otherwise it is
        // fetched again.
        val configInfo = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
        if (configInfo == null || configInfo.sortModuleList.size == 0) {
            // Fetch path: a non-empty reply is cached and its first sort code used, an empty one
            // removes the cache entry, and a failed reply changes nothing.
            model.getConfigInfo().observe(this) { bean: CommonConfigBean? ->
                if (bean != null && bean.code == 2000) {
                    val data = bean.data
                    EventCollectSwitch.state = data.eventCollect
                    if (data.sortModuleList.size > 0) {
                        putParcelable("config_info", data)
                        viewBinding.sortView.setContentVisible(true)
                        viewBinding.sortView.setData(data.sortModuleList)
                        sortCode = data.sortModuleList.get(0).sortCode
                    } else {
                        remove("config_info")
                    }
                }
                // Called for every configuration reply, even a failed or null one, so the list
                // still loads, with sortCode left at -1.
                loadSpuList()
            }
        } else {
            // Cached path: the sort view is filled at once and the list loads without waiting for
            // the network.
            viewBinding.sortView.setContentVisible(true)
            viewBinding.sortView.setData(configInfo.sortModuleList)
            if (configInfo.sortModuleList.size > 0) {
                sortCode = configInfo.sortModuleList[0].sortCode
            }
            loadSpuList()
            // 上报排序和分类信息
            val trackSortCode: Int? = 0
            val trackerData = TrackerDataManager.createTrackerData()
            if (trackSortCode != null) {
                // A sort code of -1 is sent as null, and any other value is sent as it is.
                trackerData.sortCode = if (trackSortCode != -1) trackSortCode else null
            }
            if (!TextUtils.isEmpty(categoryId)) {
                trackerData.categoryId = categoryId
            }
            // Uploads only when event collection is switched on (state 1) and the RouteUtils check
            // returns false.
            if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                val trackerBean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                FBTrackerUploadManager.upload(trackerBean)
            }
        }
        ViewUtils.setVisible(viewBinding.frameLayout, false)
        // Subscribing last means events are handled only once the views, adapter and repository
        // above exist.
        initEventBus()
    }

    override fun tracker() {
        // Reports an event carrying this screen's category id and statistics type.
        val builder = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
        builder.setCategoryId(categoryId)
        builder.setStatisticsType(statisticsType)
        builder.report()
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // Updates the cart badge each time the screen returns to the foreground; shoppingCartView
        // must already have been assigned in initView, or the lateinit access throws.
        shoppingCartView.refreshCartNum()
    }
}
