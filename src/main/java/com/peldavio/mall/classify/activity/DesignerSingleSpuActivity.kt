/*
 * Shows the goods list for one designer or brand: a sort and filter bar, a two-column grid loaded
 * page by page, and share and cart buttons in the title bar. initView reads the designer id, brand
 * id and sort code from the intent, builds the title bar extras, the grid and its exposure
 * tracker, then settles the sort modules from the cached config or the repository before the first
 * requestSpuList call. requestSpuList sends pageNum, sortCode and the filter lists to
 * ClassifySpuRepository and passes the result to handleSpuData. handleSpuData fills the header and
 * share data on page 1, drops spu ids already shown and advances pageNum. refreshList resets the
 * paging state and starts again from page 1.
 */
package com.peldavio.mall.classify.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PendingScreenStep
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.DesignerClassifyBinding
import app.cache.getParcelable
import app.cache.putParcelable
import app.cache.putString
import app.cache.remove
import classify.ClassifySpuRepository
import app.util2.setDebounceClickListener
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.sign.SwitchObserver
import app.click.ClickDispatcher
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.classify.adapter.MallClassifySpuAdapter
import com.peldavio.mall.detail.view.ShoppingCartView
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import app.grid.HeaderAwareDecoration
import app.exposure3.SpuListExposureTracker
import ext.setVisible
import app.common.image.GlideLoader
import network.NetworkUtils2
import app.route.DesignerRouter
import app.click2.ToastUtils2
import java.util.ArrayList
import java.util.HashMap

/**
 * 设计师商品列表页
 */
class DesignerSingleSpuActivity : CommonActivity<DesignerClassifyBinding>() {
    /**
     * Created and added to the title bar in initView; its cart count is refreshed in onResume and
     * on the login success event.
     */
    private lateinit var shoppingCartView: ShoppingCartView
    private lateinit var shareView: ImageView
    /**
     * Set from the first page's shareModel only when its miniId is non-empty, and then also saved
     * as JSON under designer_share_model.
     */
    var shareBean: ShareBean? = null
    // Spu列表曝光跟踪器
    private var mExposureHelper: SpuListExposureTracker? = null
    var searchFilter: SearchFilterBean? = null
    /**
     * Sent with every list request and passed to the sort view's updateFilterParams.
     */
    var filterIndex = 0

    // 标记当前页面是否为无Designer页面
    var isNoDesigner = false

    /**
     * Next page to request, starting at 1; only page 1 resets the header, share data and empty
     * view, and the value advances only after a page that returned items.
     */
    var pageNum = 1

    /**
     * Spu ids already put in the grid across all pages; handleSpuData skips any item whose id is
     * here, so an item repeated on a later page shows once. Cleared in refreshList.
     */
    val loadedSpuIds = arrayListOf<String>()
    /**
     * -1 means the intent gave no sort code; initView then takes the first sort module's code. On
     * page 1 it is also copied to adapter.selectedIndex and the tracker's pageIndex.
     */
    var sortCode: Int = -1
    /**
     * Never reassigned, so the sort view always receives an empty sort key.
     */
    private val sortKey: String = ""
    /**
     * Empty or "0" makes this a page without designer, showing the plain title instead of the
     * designer header.
     */
    var designerId: String = ""
    /**
     * Taken from each successful response and reused by refreshList when it resets the sort view.
     */
    private var categoryName: String = ""

    /**
     * 筛选推荐的筛选参数列表
     */
    var selectedFilters: ArrayList<String> = arrayListOf()
    var colorFilters: ArrayList<String> = arrayListOf()
    var sizeFilters: ArrayList<String> = arrayListOf()
    var priceFilters: ArrayList<String> = arrayListOf()
    var materialFilters: ArrayList<String> = arrayListOf()// 材质
    var brandId: String = ""
    /**
     * Every filter list is sent with each request; the sort view gets materialFilters as
     * categoryIdList, tagFilters as fabricList and selectedFilters as activityIdList.
     */
    var tagFilters: ArrayList<String> = arrayListOf()

    override fun getActivityNumber(): String {
        return ""
    }

    /**
     * Inflates the page layout straight into the base layout's root, with attachToParent set to
     * true.
     */
    override fun getViewBinding(): DesignerClassifyBinding {
        return DesignerClassifyBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    /**
     * Obtained through ViewModelProvider in initView, so it is scoped to this activity.
     */
    private lateinit var mallViewModel: ClassifySpuRepository
    lateinit var adapter: MallClassifySpuAdapter
    /**
     * Both observers are bound to this activity's lifecycle; a login success only refreshes the
     * cart count.
     */
    private fun initEventBus() {
        LiveEventBus.get("event_search_filter_params", HashMap::class.java)
            .observe(this, SwitchObserver(this, 7))
        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this) {
                shoppingCartView.refreshCartNum()
            }
    }

    /**
     * designerId and brandId are read first because the cart view, adapter and tracker below
     * receive them once, at creation.
     */
    override fun initView() {
        designerId = intent.getStringExtra("designer_id") ?: ""
        brandId = intent.getStringExtra("brand_id") ?: ""
        sortCode = intent.getIntExtra("sort_code", -1)

        // 初始化isNoDesigner标记
        isNoDesigner = designerId.isEmpty() || designerId == "0"

        mallViewModel = ViewModelProvider(this)[ClassifySpuRepository::class.java]

        // 根据是否为无Designer页面设置不同的标题布局
        viewBinding.tvPageTitle.setVisible(isNoDesigner)
        // Exactly one of the plain title and the designer header is visible.
        viewBinding.clDesignerHeader.setVisible(!isNoDesigner)

        // The share icon is built in code and added to the right of the title bar with a 20dp
        // right margin, before the cart view.
        shareView = ImageView(this)
        val shareViewLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        shareViewLayoutParams.rightMargin = SizeUtils.dp2px(20f)
        shareView.layoutParams = shareViewLayoutParams
        shareView.setImageDrawable(
            ContextCompat.getDrawable(getActivity(), R.drawable.selector_black_share)
        )
        baseBinding.titleBar.addRightView(shareView)
        shoppingCartView = ShoppingCartView(this)
        val shoppingCartViewLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        shoppingCartViewLayoutParams.rightMargin = SizeUtils.dp2px(20f)
        shoppingCartView.layoutParams = shoppingCartViewLayoutParams
        baseBinding.titleBar.addRightView(shoppingCartView)
        baseBinding.titleBar.postTitleRefresh()

        shareView.setOnClickListener(ClickDispatcher(this, 13))
        baseBinding.titleBar.setLeftBackClickListener {
            finish()
        }
        // Pull-to-refresh is off; only load-more is used, and it asks for the current pageNum.
        viewBinding.smartRefresh.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener {
                requestSpuList()
            }
        }
        viewBinding.appBarLayout.addOnOffsetChangedListener(ToolbarVisibilityListener(this, 1))

        shoppingCartView.setFbEvent("150803")
        shoppingCartView.setDesignerId(designerId) //设置设计师id
        shoppingCartView.setBrandId(brandId)

        // Two columns; the exposure tracker below casts this manager to GridLayoutManager.
        val layoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerview.layoutManager = layoutManager

        val decoration = HeaderAwareDecoration()
        viewBinding.recyclerview.addItemDecoration(decoration)
        // 创建商品适配器
        adapter = MallClassifySpuAdapter(this, designerId, brandId, 1, 5)
        // sortOrder receives the designer id, not a sort code.
        adapter.sortOrder = designerId // 设置设计师ID
        viewBinding.recyclerview.adapter = adapter
        // 初始化曝光跟踪器
        val exposureTracker = SpuListExposureTracker()
        mExposureHelper = exposureTracker
        exposureTracker.reportedKeys.clear()
        viewBinding.recyclerview.postDelayed(PendingScreenStep(exposureTracker, 7), 1000L)
        mExposureHelper?.pageName = designerId
        mExposureHelper?.let { helper ->
            val recyclerView = viewBinding.recyclerview
            helper.recyclerView = recyclerView
            helper.adapter = adapter
            // Always non-null here, because the grid manager was set above.
            if (recyclerView.layoutManager != null) {
                helper.layoutManager = recyclerView.layoutManager as GridLayoutManager
            }
        }
        // Visible items are reported when scrolling stops, and also after each loaded page.
        viewBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mExposureHelper?.reportVisibleItems()
                }
            }
        })

        baseBinding.noDataView.type = 0
        baseBinding.noDataView.setRetryClickListener {
            requestSpuList()
        }
        viewBinding.sortView.statisticsType = 2
        viewBinding.sortView.setOnSortViewItemClick(DesignerSortListener(this))
        // A cached config is used only when it has sort modules; otherwise the config is fetched.
        val configInfo = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
        if (configInfo != null
            && configInfo.sortModuleList.isNotEmpty()) {
            viewBinding.sortView.setContentVisible(true)
            viewBinding.sortView.setData(configInfo.sortModuleList)
            if(configInfo.sortModuleList.isNotEmpty()) {
                // A sort code from the intent selects the matching module; with none, the first
                // module's code becomes the sort code.
                if (sortCode != -1) viewBinding.sortView.mAdapter.setSelectedPosition(configInfo.sortModuleList.indexOfFirst { it.sortCode == sortCode })
                else sortCode = configInfo.sortModuleList[0].sortCode
            }
            val builder = android.support.v4.media.TrackHelper.startEvent("150805", "eventId", "150805")
            builder.setIndex(0)
            builder.setDesignerId(designerId)
            builder.setBrandId(brandId)
            builder.sendShowEvent()
            // The first request waits until sortCode is settled.
            requestSpuList()
        }else {
            // On code 2000, the eventCollect switch is stored, the config is cached only if it has
            // sort modules and the cache is removed otherwise, then the list is requested. Any
            // other response makes no request from here.
            mallViewModel.getConfigInfo()?.observe(this) { response: CommonConfigBean? ->
                if (response != null && response.code == 2000) {
                    val config = response.data
                    EventCollectSwitch.state = config.eventCollect
                    if (config.sortModuleList.isNotEmpty()) {
                        putParcelable("config_info", config)
                        viewBinding.sortView.setContentVisible(true)
                        viewBinding.sortView.setData(config.sortModuleList)
                        if(sortCode == -1) sortCode = config.sortModuleList[0].sortCode
                        else viewBinding.sortView.mAdapter.setSelectedPosition(config.sortModuleList.indexOfFirst { it.sortCode == sortCode })
                    } else {
                        remove("config_info")
                    }
                    requestSpuList()
                }
            }
        }
        viewBinding.frameLayout.setVisible(false)

        initEventBus()
    }

    /**
     * Sends the page event carrying the designer and brand ids.
     */
    override fun tracker() {
        val builder = android.support.v4.media.TrackHelper.startEvent("150800", "eventId", "150800")
        builder.setDesignerId(designerId)
        builder.setBrandId(brandId)
        builder.sendPageEvent()
    }

    override fun onClick(v: View) {

    }

    /**
     * When offline, the toast is shown, the load-more spinner stops, and page 1 shows the network
     * error view, whose retry calls this again. pageNum is unchanged, so the retry asks for the
     * same page.
     */
    fun requestSpuList() {
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            viewBinding.smartRefresh.finishLoadMore()
            if(pageNum == 1) {
                baseBinding.noDataView.showNetworkError()
            }
            return
        }
        baseBinding.noDataView.hide()
        viewBinding.recyclerview.setVisible(true)
        viewBinding.tvShelves.setVisible(false)
        // The fourth argument is always an empty string; the result observer hides the dialog and
        // ends load-more before handleSpuData runs.
        mallViewModel.getClassifySpuList(
            pageNum,
            sortCode,
            filterIndex,
            "",
            designerId,
            brandId,
            colorFilters,
            sizeFilters,
            priceFilters,
            materialFilters,
            tagFilters,
            selectedFilters
        ).observe(this) { data: ClassifySpuData? ->
            hideDialog()
            viewBinding.smartRefresh.finishLoadMore()
            handleSpuData(data)
        }
    }

    /**
     * Three branches by response code: 2000 fills the page, 4001 hides the list and title bar
     * content, and anything else only stops paging when it happens on page 1.
     */
    fun handleSpuData(data: ClassifySpuData?) {
        if (data != null && data.code == 2000) {
            val res = data.data
            categoryName = res.categoryName
            viewBinding.sortView.setVisible(true)
            // On each success the sort view gets the current filters and the category name from
            // this response.
            viewBinding.sortView.updateFilterParams(
                searchFilter,
                colorFilters,
                sizeFilters,
                priceFilters,
                filterIndex,
                sortKey,
                designerId,
                categoryName,
                categoryIdList = materialFilters,
                fabricList = tagFilters,
                activityIdList = selectedFilters
            )
            val designerInfo = res.designerInfo
            if (designerInfo != null) {
                GlideLoader.loadAvatar(this, viewBinding.avatar, designerInfo.avatar)
                viewBinding.tvName.text = designerInfo.brandName
                // Comma-separated labels are joined with bars, e.g. "a,b" becomes "a | b".
                viewBinding.designerTitle.text = designerInfo.labels.replace(",", " | ")
                // The click listener is set again on every successful page. The click puts a
                // non-empty uid on the tracker data, reports the event only when
                // EventCollectSwitch.state is 1, then opens the designer page.
                setDebounceClickListener(viewBinding.clDesignerHeader){
                    val uid = designerInfo.uid
                    val fbTrackerData = TrackerDataManager.getTrackerData()
                    if (!TextUtils.isEmpty(uid)) {
                        fbTrackerData.setDesignerId(uid)
                    }
                    if (EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("150806", "eventId", "150806")
                        event.trackerData = fbTrackerData
                        event.report(2)
                    }
                    DesignerRouter.openDesigner(0,
                        designerInfo.uid)
                }
                baseBinding.titleBar.setTitle(designerInfo.brandName)
            }
            // Without designerInfo, both the title bar and the plain title use designerName.
            if (res.designerInfo == null) {
                baseBinding.titleBar.setTitle(res.designerName)
                viewBinding.tvPageTitle.text = res.designerName

            }

            // 0 equals View.VISIBLE.
            baseBinding.titleBar.setRightViewVisibility(0)
            if (pageNum == 1) {
                val shareModel = res.shareModel
                if (shareModel.miniId.isNotEmpty()) {
                    shareBean = res.shareModel
                    val json = JSON.toJSONString(shareBean)
                    putString("designer_share_model", json)
                    shareView.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the icon's space in the title bar.
                    shareView.visibility = View.INVISIBLE
                }
            }
            if (res.spuInfos.isNotEmpty()) {
                val spuInfos = res.spuInfos
                val newList = ArrayList<MallSpuInfo>()
                // Null entries and known ids are dropped; e.g. with {A, B} loaded, a page [B, C,
                // C] yields [C] and the loaded ids become {A, B, C}.
                for (i in spuInfos.indices) {
                    if (spuInfos.size <= i) {
                        break
                    }
                    val currentSpuInfo = spuInfos[i]
                    if (currentSpuInfo != null && !loadedSpuIds.contains(currentSpuInfo.spuId)) {
                        newList.add(currentSpuInfo)
                        loadedSpuIds.add(currentSpuInfo.spuId)
                    }
                }
                // The response's list is replaced by the filtered one before it reaches the
                // adapter.
                res.spuInfos = newList

                // 适配加载
                if (pageNum == 1) {
                    // Page 1 replaces the adapter's list; later pages append to it.
                    adapter.selectedIndex = this.sortCode
                    adapter.setSpuList(res.spuInfos)
                    mExposureHelper?.pageIndex = this@DesignerSingleSpuActivity.sortCode
                    mExposureHelper?.sourceName = this@DesignerSingleSpuActivity.brandId
                } else {
                    val moreSpuInfos = res.spuInfos
                    if (!moreSpuInfos.isNullOrEmpty()) {
                        adapter.spuList.addAll(moreSpuInfos)
                        adapter.notifyDataSetChanged()
                    }
                }

                // Advances even when every item was a duplicate, because the server's list was
                // non-empty.
                pageNum++
                mExposureHelper?.reportVisibleItems()
                viewBinding.smartRefresh.setEnableLoadMore(true)
            } else {
                // An empty page 1 shows the no-matching-goods text and turns off load-more; an
                // empty later page marks that there is no more data.
                if (pageNum == 1) {
                    viewBinding.sortView.setContentVisible(true)
                    viewBinding.recyclerview.setVisible(false)
                    viewBinding.tvShelves.setVisible(true)
                    viewBinding.tvShelves.text =
                        getString(R.string.sorry_no_matching_goods)
                    viewBinding.smartRefresh.setEnableLoadMore(false)
                } else {
                    viewBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                    viewBinding.smartRefresh.setNoMoreData(true)
                }
            }
        } else if (data != null && data.code == 4001) {
            // tvShelves is shown with whatever text it already has; none is set here.
            viewBinding.recyclerview.setVisible(false)
            viewBinding.sortView.setVisible(false)
            viewBinding.tvShelves.setVisible(true)
            baseBinding.titleBar.setTitleVisibility(View.GONE)
            baseBinding.titleBar.setRightViewVisibility(View.GONE)
        } else {
            // On later pages load-more stays on, so the next load-more asks again for the same
            // pageNum.
            if (pageNum == 1) {
                viewBinding.smartRefresh.setEnableLoadMore(false)
            }
        }
    }

    // 刷新处理
    fun refreshList() {
        // The adapter list is cleared and paging flags are reset first. pageNum and loadedSpuIds
        // must also be reset before requestSpuList, or it would ask for a later page and drop
        // items already seen.
        viewBinding.appBarLayout.setExpanded(true, true)
        viewBinding.recyclerview.smoothScrollToPosition(0)
        adapter.setSpuList(null)
        viewBinding.smartRefresh.setEnableLoadMore(true)
        viewBinding.smartRefresh.setNoMoreData(false)
        viewBinding.smartRefresh.autoRefresh()
        pageNum = 1
        loadedSpuIds.clear()
        requestSpuList()
        // The sort view is reset with the current filters and the last categoryName.
        viewBinding.sortView.updateFilterParams(
            searchFilter,
            colorFilters,
            sizeFilters,
            priceFilters,
            filterIndex,
            sortKey,
            designerId,
            categoryName , categoryIdList = materialFilters, fabricList = tagFilters, activityIdList = selectedFilters
        )
    }

    /**
     * Keeps the cart count current after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        shoppingCartView.refreshCartNum()
    }
}
