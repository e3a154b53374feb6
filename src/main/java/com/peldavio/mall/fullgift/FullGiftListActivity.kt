/*
 * Shows a paged two-column grid of goods for one gift activity, named by the "activity_id" intent
 * extra, and drives loading through FullGiftViewModel. loadSpuList copies the current activity,
 * sort and filter fields into viewModel.paramMap and sends a LoadDataIntent. The stateFlow
 * collector started in initView renders each Data state: it drops spus already seen in
 * loadedSpuIds, then replaces the adapter list on page one or appends on later pages, and advances
 * pageNum. refreshList resets pageNum and loadedSpuIds before reloading, so a new sort or filter
 * starts again from page one. A ReturnsController prefetcher shares the RecyclerView, adapter,
 * layout manager and sort code, and is asked to check after each page and whenever scrolling
 * stops.
 */
package com.peldavio.mall.fullgift

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.getParcelable
import app.cache.putParcelable
import app.cache.remove
import app.click.SwitchClickListener
import androidx.recyclerview.widget.RecyclerView
import ext.visible
import app.grid.HeaderAwareDecoration
import app.prefetch.ReturnsController
import app.state.UiState
import app.state.ViewIntent
import app.ui.dispatch.ViewActionTask
import classify.ClassifySpuRepository
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.login.ui.ChangeObserver
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.FullGiftBean
import com.peldavio.common.bean.mall.GiftActivityContent
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.event.detail.fragment.CallbackRouter
import com.peldavio.fabs.activity.OffsetChangedDispatcher
import com.peldavio.mall.R
import com.peldavio.mall.detail.view.ShoppingCartView
import com.peldavio.mall.fullgift.adapter.FullGiftAdapter
import com.peldavio.mall.fullgift.vm.FullGiftViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import ui.binding.ActivityFullGiftBinding

/**
 * Screen state lives in public vars so that the observer and listener classes built with this
 * activity can read and change the filters, and then call refreshList.
 */
class FullGiftListActivity : CommonActivity<ActivityFullGiftBinding>() {
    companion object {
        /**
         * Serves as the default for spotStatus and activityType, and also as the index of the
         * first sort module.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    val viewModel by viewModels<FullGiftViewModel>()
    /**
     * Spu ids shown since the last refresh; filterUniqueSpuInfos checks and extends it, and
     * refreshList clears it.
     */
    val loadedSpuIds: ArrayList<String> = arrayListOf()

    private lateinit var rightView: ShoppingCartView
    /**
     * Used only to fetch the sort config when no ConfigInfo is cached.
     */
    val configViewModel by viewModels<ClassifySpuRepository>()
    lateinit var adapter: FullGiftAdapter
    /**
     * Created in initView, so it stays null until then, and every use goes through a safe call.
     */
    private var spuPrefetcher: ReturnsController? = null //预加载器
    var searchFilter: SearchFilterBean? = null
    var spotStatus: Int = DEFAULT_VALUE
    private var activityType: Int = DEFAULT_VALUE
    /**
     * Next page to request; it starts at 1, and page 1 replaces the list instead of appending to
     * it.
     */
    var pageNum: Int = 1
    /**
     * Stays at -1 until a sort module supplies a code through setSortCode, which also pushes the
     * code to the adapter and the prefetcher.
     */
    var sortCode = -1
        private set
    /**
     * Filled from the "activity_id" extra; an absent extra becomes an empty string.
     */
    var activityId: String = ""
    /**
     * Always empty, like designerUid below, but still sent with each request and filter update.
     */
    private val categoryId = ""
    private val designerUid = ""
    var activityLabels: ArrayList<String> = arrayListOf()
    var specsvalIdList: ArrayList<String> = arrayListOf()
    var colorIdList: ArrayList<String> = arrayListOf()
    var designerUidList: ArrayList<String> = arrayListOf()
    var categoryIdList: ArrayList<String> = arrayListOf()
    var materialIdList: ArrayList<String> = arrayListOf()
    /**
     * Replaced by the activity content of each successful response.
     */
    var activityContent = GiftActivityContent()

    /**
     * Inflates without attaching and then adds the view to the base root by hand, so the content
     * sits inside the base layout and the binding wraps only the inflated view.
     */
    override fun getViewBinding(): ActivityFullGiftBinding {
        val inflate = layoutInflater.inflate(
            R.layout.activity_full_gift,
            baseBinding.root,
            false
        )
        baseBinding.root.addView(inflate)

        return ActivityFullGiftBinding.bind(inflate)
    }

    /**
     * Requests a page using whatever pageNum, sortCode and filters hold at the moment of the call.
     */
    override fun initData() {
        loadSpuList()
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop receiving events once it
     * is destroyed.
     */
    private fun initEventBus() {
        LiveEventBus.get("event_search_filter_params", HashMap::class.java)
            .observe(this, TargetObserver(this, 7))

        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this, ObserverDispatcher(this, 9))
    }

    override fun initView() {
        // Read first because the cart view, adapter and prefetcher below all take activityId.
        activityId = intent.getStringExtra("activity_id") ?: ""
        activityType = intent.getIntExtra("activity_type", 0)
        baseBinding.titleBar.run {
            setTitleResource(R.string.wish_list)
            setTitleVisibility(View.GONE)
            setLeftBackClickListener(com.peldavio.designer.adapter.SwitchClickListener(this@FullGiftListActivity, 16))
        }
        rightView = ShoppingCartView(this@FullGiftListActivity)
        val param = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        param.rightMargin = SizeUtils.dp2px(20f)
        rightView.layoutParams = param
        rightView.setFbEvent("173901")
        rightView.setActivityId(activityId)
        baseBinding.titleBar.run {
            addRightView(rightView)
        }
        // Pull-to-refresh is off; only load-more fetches further pages, and refreshList reloads
        // from the start.
        viewBinding.refreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(CallbackRouter(this@FullGiftListActivity, 2))
        }
        viewBinding.recyclerview.layoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerview.addItemDecoration(HeaderAwareDecoration())
        adapter = FullGiftAdapter(this, activityId)
        // Holds -1 here unless setSortCode has already run; setSortCode overwrites it later.
        adapter.sourceType = sortCode
        viewBinding.recyclerview.adapter = adapter
        //初始化预加载器
        spuPrefetcher = ReturnsController()
        //启动初始
        spuPrefetcher?.let { prefetcher ->
            prefetcher.items.clear()
            // Runs the prefetcher task one second after setup, once its item list has been
            // cleared.
            viewBinding.recyclerview.postDelayed(ViewActionTask(prefetcher, 13), 1000L)
        }
        //更新预加载需要的参数
        spuPrefetcher?.activityId = activityId
        spuPrefetcher?.sortCode = sortCode
        //设置预加载器的 RecyclerView 和数据源
        spuPrefetcher?.let { prefetcher ->
            val recyclerView = viewBinding.recyclerview
            prefetcher.recyclerView = recyclerView
            prefetcher.adapter = adapter
            // The manager was set to a GridLayoutManager above, so this cast holds.
            if (recyclerView.layoutManager != null) {
                prefetcher.layoutManager = recyclerView.layoutManager as GridLayoutManager
            }
        }

        viewBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checking only when scrolling stops avoids a prefetch check on every scroll
                    // frame.
                    spuPrefetcher?.triggerPrefetchCheck()
                }
            }
        })
        viewBinding.appBarLayout.addOnOffsetChangedListener(OffsetChangedDispatcher(this, 1))
        viewBinding.sortView.run {
            statisticsType = 4
            setOnSortViewItemClick(FullGiftSortListener(this@FullGiftListActivity))
        }
        // A cached config with sort modules fills the sort bar straight away, and its first
        // module's code becomes the active sort.
        val configInfo = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
        if (configInfo != null && configInfo.sortModuleList.size != 0) {
            viewBinding.sortView.setContentVisible(true)
            viewBinding.sortView.setData(configInfo.sortModuleList)
            if (configInfo.sortModuleList.size > DEFAULT_VALUE) {
                setSortCode(configInfo.sortModuleList[DEFAULT_VALUE].sortCode)
            }
        } else {
            // With no usable cache the config is fetched. On code 2000 the event-collect switch is
            // stored. If sort modules exist, the config is cached and the first code is chosen; if
            // not, any stale cache is removed. setSortCode only stores the code and does not
            // reload the list.
            configViewModel.getConfigInfo().observe(this@FullGiftListActivity, ChangeObserver(8
            ) { commonConfigBean ->
                if (commonConfigBean is CommonConfigBean && commonConfigBean.code == 2000) {
                    EventCollectSwitch.state = commonConfigBean.data.eventCollect
                    if (commonConfigBean.data.sortModuleList.size > DEFAULT_VALUE) {
                        putParcelable("config_info", commonConfigBean.data)
                        viewBinding.sortView.setContentVisible(true)
                        viewBinding.sortView.setData(commonConfigBean.data.sortModuleList)
                        setSortCode(commonConfigBean.data.sortModuleList[DEFAULT_VALUE].sortCode)
                    } else {
                        remove("config_info")
                    }
                }
            })
        }

        initEventBus()
        baseBinding.noDataView.run {
            noDataType = 0
            setRetryClickListener(SwitchClickListener(this@FullGiftListActivity, 18))
        }
        // Collects for as long as the activity's lifecycleScope lives; only Data and Cancel change
        // the UI.
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is UiState.Idle -> {}
                    is UiState.Retry -> {}
                    is UiState.Empty -> {}
                    is UiState.Data -> {
                        // 隐藏加载视图
                        baseBinding.noDataView.hide()
                        // A Data state may carry a null body, and then neither code branch below
                        // matches.
                        val data: FullGiftBean? = state.data
                        // 结束加载更多
                        viewBinding.refreshLayout.finishLoadMore()

                        // Code 2000 is a normal page; 4001 is handled below with the server
                        // message; any other code leaves the screen unchanged.
                        if (data?.code == 2000) {
                            viewBinding.appBarLayout.visible(true)
                            viewBinding.sortView.visible(true)
                            val result = data.data
                            activityContent = result.activityContent
                            //筛选赋值
                            viewBinding.sortView.updateFilterParams(
                                searchFilter,
                                specsvalIdList,
                                colorIdList,
                                designerUidList,
                                spotStatus,
                                categoryId,
                                designerUid,
                                "",
                                activityId,
                                categoryIdList = categoryIdList,
                                fabricList = materialIdList,
                                activityIdList = activityLabels,
                            )
                            // Title and page header are set only when typeName is non-empty; an
                            // empty content string also hides the subtitle and its divider.
                            if (!TextUtils.isEmpty(result.activityContent?.typeName)) {
                                viewBinding.tvPageTitle.visibility = View.VISIBLE
                                baseBinding.titleBar.setTitle(result.activityContent?.typeName)
                                viewBinding.tvPageTitle.text = result.activityContent?.typeName
                                viewBinding.tvSubTitle.text = result.activityContent?.content
                                if (TextUtils.isEmpty(result.activityContent?.content)) {
                                    viewBinding.tvSubTitle.visible(false)
                                    viewBinding.topLine.visible(false)
                                }
                            }
                            if (result.spuInfos?.isNotEmpty() == true) {
                                baseBinding.titleBar.run {
                                    setRightViewVisibility(View.VISIBLE)
                                }
                                viewBinding.recyclerview.visible(true)
                                viewBinding.tvShelves.visible(false)
                                // 去重处理
                                val spuInfos = filterUniqueSpuInfos(result.spuInfos)
                                result.spuInfos = spuInfos  // 使用去重后的列表

                                val newList = result.spuInfos
                                // Page 1 replaces the list, which drops old rows after a refresh;
                                // later pages append.
                                if (pageNum == 1) {
                                    //更新数据源
                                    if (newList != null) {
                                        adapter.dataList.clear()
                                        adapter.dataList.addAll(newList)
                                        adapter.notifyDataSetChanged()
                                    } else {
                                        adapter.dataList.clear()
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    //追加数据
                                    if (newList != null && newList.isNotEmpty()) {
                                        adapter.dataList.addAll(newList)
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                                // Advanced only after a response with a non-empty raw spu list, so
                                // an empty page is not skipped past.
                                pageNum++
                                // 触发预加载逻辑
                                spuPrefetcher?.triggerPrefetchCheck()
                            } else {
                                // An empty first page shows the no-goods text and disables
                                // load-more; an empty later page marks the list as finished.
                                if (pageNum == 1) {
                                    viewBinding.sortView.setContentVisible(true)
                                    viewBinding.recyclerview.visible(false)
                                    viewBinding.tvShelves.visible(true)
                                    viewBinding.tvShelves.text = getString(R.string.sorry_no_matching_goods)
                                    viewBinding.refreshLayout.setEnableLoadMore(false)
                                } else {
                                    // 显示加载完成状态
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    viewBinding.refreshLayout.setNoMoreData(true) // 启用"加载完成"标识
                                }
                            }
                        } else if (data?.code == 4001) {
                            viewBinding.recyclerview.visible(false)
                            viewBinding.tvShelves.visible(true)
                            viewBinding.tvShelves.text = data.msg
                            viewBinding.appBarLayout.visible(false)
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                            baseBinding.titleBar.setTitleVisibility(View.GONE)
                        }
                    }

                    is UiState.Complete -> {}
                    is UiState.Cancel -> {
                        // A cancelled load shows the network error view, whose retry button was
                        // wired above.
                        baseBinding.noDataView.showNetLoadingError()
                    }
                }
            }
        }
    }

    // 用于去重的辅助方法
    private fun filterUniqueSpuInfos(spuInfos: List<MallSpuInfo?>?): ArrayList<MallSpuInfo> {
        val uniqueList = ArrayList<MallSpuInfo>()
        spuInfos?.let {
            for (i in 0 until it.size) {
                it[i]?.takeIf { !loadedSpuIds.contains(it.spuId) }?.also { spu ->
                    uniqueList.add(spu)
                    loadedSpuIds.add(spu.spuId)
                }
            }
        }
        return uniqueList
    }

    /**
     * A new map is built on each call from the current fields. The filter lists go in by
     * reference, so later changes to those lists also show in the map. send suspends, which is why
     * it runs inside lifecycleScope.
     */
    fun loadSpuList() {
        lifecycleScope.launch {
            viewModel.paramMap = hashMapOf<String, Any>(
                Pair("activityId", activityId),
                Pair("categoryId", categoryId),
                Pair("designerUid", designerUid),
                Pair("sortCode", sortCode),
                Pair("pageNum", pageNum),
                Pair("spotStatus", spotStatus),
                Pair("specsvalIdList", specsvalIdList),
                Pair("activityLabels", activityLabels),
                Pair("colorIdList", colorIdList),
                Pair("designerUidList", designerUidList),
                Pair("categoryIdList", categoryIdList),
                Pair("materialIdList", materialIdList),
                Pair("type", activityType),
            )
            viewModel.intentChannel.send(ViewIntent.LoadDataIntent)
        }
    }

    /**
     * loadedSpuIds must be cleared before loadSpuList; otherwise the first page's spus would count
     * as repeats and be filtered out.
     */
    fun refreshList() {
        viewBinding.appBarLayout.setExpanded(true, true)
        viewBinding.recyclerview.smoothScrollToPosition(0)
        finishRefresh()
        pageNum = 1
        loadedSpuIds.clear()
        loadSpuList()
        viewBinding.sortView.updateFilterParams(
            searchFilter,
            specsvalIdList,
            colorIdList,
            designerUidList,
            spotStatus,
            categoryId,
            designerUid,
            "",
            activityId,
            categoryIdList = categoryIdList,
            fabricList = materialIdList,
            activityIdList = activityLabels,
        )
    }

    /**
     * Undoes the no-more-data and disabled load-more states that empty or 4001 responses leave
     * behind.
     */
    fun finishRefresh() {
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setNoMoreData(false)
        viewBinding.refreshLayout.finishRefresh()
    }

    /**
     * Updates only the field, the adapter and the prefetcher; callers must call refreshList
     * themselves to reload with the new sort.
     */
    fun setSortCode(sortCode: Int) {
        this.sortCode = sortCode
        adapter.sourceType = sortCode
        // 更新预加载器的排序参数
        this.spuPrefetcher?.sortCode = sortCode
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // The isInitialized check guards the lateinit cart view, and the cart count is refreshed
        // only for a logged-in user on a connected network.
        if (::rightView.isInitialized && LoginInfo.getInstance().isLogin && NetworkUtils.isConnected()
        ) {
            rightView.refreshCartNum()
        }
    }

    override fun tracker() {
        // Reads activityId from the intent itself, so the tracked event carries it whether or not
        // initView has run yet.
        activityId = intent.getStringExtra("activity_id") ?: ""
        android.support.v4.media.TrackHelper.startEvent("173900", "eventId", "173900").run {
            setActivityId(this@FullGiftListActivity.activityId)
            track()
        }
    }
}
