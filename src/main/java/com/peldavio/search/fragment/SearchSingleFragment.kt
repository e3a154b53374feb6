/*
 * Drives a two-column grid of search results, with a sort bar and filter lists that are sent along
 * with each search. searchGoods builds its request from the keyword, sortCode, spotStatus and the
 * filter lists. loadPage and loadMoreRecommend instead fetch recommended goods, and
 * loadMoreRecommend appends its results as grouped blocks paged by nextPage. Results are checked
 * against shownSpuIds so the same product is not shown twice; that set is emptied on page 1 of a
 * search and in resetSort. initView must run first: it creates the adapter and loads the sort
 * configuration, from the "config_info" cache or, when that is missing or empty, from the network.
 */
package com.peldavio.search.fragment

import app.net.AppHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import api.search.SearchApi
import app.cache.getParcelable
import app.cache.putParcelable
import app.cache.remove
import app.base.callback.StateListener
import app.network.ApiClient
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.event.detail.fragment.CallbackRouter
import com.peldavio.featured.activity.ResponseObserver
import com.peldavio.featured.holder.TrackerClickListener
import com.peldavio.search.R
import com.peldavio.search.adapter.SearchSingleAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.points.SearchSingleBinding
import app.grid.HeaderAwareDecoration
import event.EventObserver
import app.exposure.ExposureTracker
import network.NetworkUtils2
import org.json.JSONArray
import org.json.JSONObject
import app.click2.ToastUtils2
import track.TrackEventBuilder
import ext.visible
import app.purchase.viewmodel.PurchaseViewModel

/**
 * 单一商品列表
 */
class SearchSingleFragment : CommonFragment<SearchSingleBinding>(), StateListener {

    /**
     * Set by searchGoods and copied to adapter.sourceType for that request.
     */
    var loadType = 0

    /**
     * Created in initView only when an activity is attached, so every use goes through a safe
     * call.
     */
    var adapter: SearchSingleAdapter? = null
    /**
     * Wired in initView to the same recycler view, adapter and grid layout manager the list uses.
     */
    var exposureTracker: ExposureTracker? = null

    // 从缓存读取的配置信息
    var configInfo: ConfigInfo? = null

    companion object {
        /**
         * Value that resetFilters restores spotStatus to.
         */
        const val DEFAULT_FLAG = 0
    }

    // 筛选的 spotStatus 参数
    var spotStatus = DEFAULT_FLAG

    // 二级搜索使用到的筛选参数实体类
    var searchFilter: SearchFilterBean? = null

    // 活动ID
    var activityIdList = ArrayList<String>()

    /**
     * The requests below are created through ApiClient, not through this view model;
     * loadMoreRecommend uses it only as the receiver of with.
     */
    val viewModel: PurchaseViewModel by viewModels()

    /**
     * Last page requested by loadPage or searchGoods; nextPage is the separate counter that only
     * loadMoreRecommend reads and advances.
     */
    var pageNum = 1
    var nextPage = 1
    /**
     * Set by searchGoods and used in the visibility report and as the adapter keyword;
     * currentKeyword below is what loadMoreRecommend sends instead.
     */
    var keyword: String = ""

    // 默认无排序
    var sortCode = -1

    /**
     * Spu ids of type-0 items already shown, filled and consulted by removeDuplicateSpus.
     */
    var shownSpuIds = ArrayList<String>()
    val emptyTitle: String = ""
    val emptySubtitle: String = ""

    var currentKeyword: String = ""

    // 二级搜索相应的筛选项
    var specsValueIdList = ArrayList<String>()
    var colorIdList = ArrayList<String>()
    var designerUidList = ArrayList<String>()
    var categoryIdList = ArrayList<String>()
    /**
     * Sent by loadMoreRecommend; being a val, resetFilters does not replace it.
     */
    val excludeSpuIdList = ArrayList<String>()
    /**
     * Sent to the server under the key materialIdList.
     */
    var fabricIdList = ArrayList<String>()

    /**
     * Last foreground state passed to onStateChanged, kept so a report fires only on a change.
     */
    var isVisibleToUser: Boolean = false


    /**
     * Reports only on a false-to-true change: calls of true, true, false, true send two reports.
     */
    override fun onStateChanged(isForeground: Boolean) {
        if (isForeground != isVisibleToUser && isForeground) {
            val tracker = TrackEventBuilder("180200")
            tracker.setPosition(0)
            tracker.setKeyword(keyword)
            tracker.report()
        }
        isVisibleToUser = isForeground
    }

    override fun createViewBinding(): SearchSingleBinding {
        return SearchSingleBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is created before the exposure tracker is configured, so the tracker receives it
     * rather than null.
     */
    override fun initView() {
        exposureTracker = ExposureTracker().apply { reset() }
        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = SearchSpanSizeLookup(this)
        viewBinding?.rvSingle?.layoutManager = layoutManager
        viewBinding?.rvSingle?.addItemDecoration(HeaderAwareDecoration())
        adapter = activity?.let { SearchSingleAdapter(it) }
        viewBinding?.rvSingle?.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Pull-up load more stays off; paging of recommendations is driven by the scroll listener
        // added below.
        viewBinding?.srlLoad?.setEnableLoadMore(false)
        viewBinding?.srlLoad?.setOnRefreshListener(CallbackRouter(this, 3))

        viewBinding?.srlLoad?.setEnableRefresh(true)
        exposureTracker?.apply {
            recyclerView = viewBinding.rvSingle
            adapter = this@SearchSingleFragment.adapter
            // The manager set above is a GridLayoutManager, so this cast holds while that line
            // stays.
            if (viewBinding.rvSingle.layoutManager != null) {
                this.layoutManager = viewBinding.rvSingle.layoutManager as GridLayoutManager
            }
        }

        viewBinding?.rvSingle?.addOnScrollListener(SingleScrollListener(this))

        // A cached config with a non-empty sort list skips the network request.
        val cacheConfig = getParcelable(
            ConfigInfo::class.java,
            "config_info"
        )
        configInfo = cacheConfig as ConfigInfo?
        if (configInfo == null || configInfo?.sortModuleList?.isEmpty() == true) {
            if (viewModel != null) {
                val searchApi = ApiClient.getInstance().create(SearchApi::class.java)
                searchApi.getConfigInfo()?.observe(this) { bean ->
                    if (bean != null) {
                        // 2000 is the success code; eventCollect is stored even when the sort list
                        // is empty.
                        if (bean.code == 2000) {
                            EventCollectSwitch.state = bean.data.eventCollect
                            // Only a non-empty sort list is cached and shown, and its first
                            // sortCode becomes the default; an empty list drops the cache so the
                            // next start asks the server again.
                            if (bean.data.sortModuleList.size > 0) {
                                putParcelable("config_info", bean.data)
                                configInfo = bean.data
                                viewBinding?.sortView?.setContentVisible(true)
                                viewBinding?.sortView?.setData(bean.data.sortModuleList)
                                sortCode = bean.data.sortModuleList[0].sortCode
                            } else {
                                remove("config_info")
                            }
                        }
                    }
                }
            }
        } else {
            // With cached config the sort bar content is shown only if the adapter already holds
            // rows.
            viewBinding?.sortView?.setData(configInfo?.sortModuleList)
            val sortSize = configInfo?.sortModuleList?.size ?: 0
            if (sortSize > 0) {
                // Falls back to 0 here, whereas resetSort falls back to -1.
                sortCode = configInfo?.sortModuleList?.get(0)?.sortCode ?: 0
            }
            val count = adapter?.dataList?.size ?: 0
            if (count > 0) {
                viewBinding?.sortView?.setContentVisible(true)
            }
        }

        viewBinding?.sortView?.statisticsType = 0
        viewBinding?.sortView?.setOnSortViewItemClick(SortChangeListener(this))

        // Both observers are bound to this fragment's lifecycle.
        LiveEventBus.get(
            "event_search_filter_params",
            HashMap::class.java
        ).observe(this, ObserverDispatcher(this, 21))
        LiveEventBus.get(
            "event_login_success",
            String::class.java
        ).observe(this, EventObserver(this, 15))
    }

    /**
     * 局部清空
     */
    fun clearResults() {
        // shownSpuIds is left as is, so items loaded later are still checked against ids shown
        // before clearing.
        viewBinding?.llNoData?.visible(false)
        viewBinding?.tvCorrect?.visible(false)
        adapter?.setData(null)
    }

    /**
     * 去重
     */
    fun removeDuplicateSpus(spus: ArrayList<MallSpuInfo>) {
        // Walks backwards so removing an element does not shift the indexes still to be visited.
        // Only type-0 items are checked. Example: shownSpuIds holds A and the list is A, B, B, all
        // type 0; the walk leaves only B and adds B to the set.
        var i = spus.size - 1
        while (i >= 0) {
            if (spus[i].type == 0) {
                if (shownSpuIds.contains(spus[i].spuId)) {
                    spus.remove(spus[i])
                } else {
                    shownSpuIds.add(spus[i].spuId)
                }
            }
            i--
        }
    }

    /**
     * 加载推荐商品
     */
    fun loadPage(pageNum: Int) {
        // Offline, page 1 shows the no-data view with a reload action and later pages show a
        // toast; no request is sent.
        this.pageNum = pageNum
        if (!NetworkUtils2.isConnected(attachActivity)) {
            viewBinding?.srlLoad?.finishRefresh()
            if (pageNum == 1) {
                viewBinding?.noDataView?.let {
                    it.setReloadClickListener(TrackerClickListener(pageNum, 1, this))
                    it.show()
                }
            } else {
                ToastUtils2.show(attachActivity, getString(R.string.common_network))
            }
            return
        }
        // Marks adapter content as recommendations; loadMoreRecommend uses 2 and searchGoods uses
        // loadType.
        adapter?.sourceType = 1
        if (viewModel != null) {
            val searchApi = ApiClient.getInstance().create(SearchApi::class.java)
            searchApi.getRecommendSpu(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("pageNum", pageNum)
                )
            )?.observe(
                this, ResponseObserver(
                    pageNum,
                    1, this
                )
            )
        }
    }

    /**
     * 加载更多商品
     */
    fun loadMoreRecommend() {
        // Offline this only stops the refresh animation, with no message.
        if (!NetworkUtils2.isConnected(attachActivity)) {
            viewBinding?.srlLoad?.finishRefresh()
            return
        }
        adapter?.sourceType = 2
        val observe = with(viewModel) {
            val searchKeyword = currentKeyword
            val page = nextPage
            val excludeIds = excludeSpuIdList
            // Any exception while building the request yields null, so no observer is attached.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("keyword", searchKeyword)
                jsonObject.put("spuId", "")
                jsonObject.put("pageNum", page)
                val jsonArray = JSONArray()
                for (spuId in excludeIds) {
                    jsonArray.put(spuId)
                }
                jsonObject.put("excludeSpuIdList", jsonArray)
                val searchApi = ApiClient.getInstance().create(
                    SearchApi::class.java
                )
                searchApi.getMallRecommendSpu(AppHelper.jsonObjectToBody(jsonObject))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        observe?.observe(this) { bean ->
            hideLoadingDialog()
            viewBinding?.srlLoad?.finishRefresh()
            val spuData = bean?.data
            // A failed or empty response marks the list as having no more data and leaves nextPage
            // unchanged.
            if (bean == null || bean.code != 2000 || spuData.isNullOrEmpty()) {
                viewBinding?.srlLoad?.setNoMoreData(true)
                viewBinding?.srlLoad?.finishLoadMoreWithNoMoreData()
                return@observe
            }
            // Duplicates are dropped before the items are flagged and appended.
            removeDuplicateSpus(spuData)
            for (mallSpuInfo in spuData) {
                mallSpuInfo.isSearchData = false
            }
            // The first batch becomes one uiType 1 block titled with the more-goods string,
            // appended after the existing rows.
            if (1 == nextPage) {
                viewBinding?.srlLoad?.finishLoadMore()
                adapter?.keyword = keyword
                adapter?.sourcePage = -1
                val dataList: ArrayList<MallSpuInfo> = ArrayList()
                val mallSpuInfo = MallSpuInfo()
                mallSpuInfo.uiType = 1
                mallSpuInfo.subRvData = spuData
                mallSpuInfo.mainTitle = getString(R.string.more_goods)
                mallSpuInfo.isSearchData = false
                dataList.add(mallSpuInfo)
                adapter?.appendData(dataList)
                viewBinding?.srlLoad?.setEnableRefresh(true)
                viewBinding?.srlLoad?.setNoMoreData(false)
                viewBinding?.srlLoad?.setEnableAutoLoadMore(false)
            } else {
                val count = adapter?.dataList?.size ?: 0
                // Tops up an odd-sized last block so the two-column grid stays filled: a last
                // block of 5 and a new batch of 4 become 6 and 3.
                if (count > 1) {
                    val lastData = adapter?.dataList?.get(count - 1)
                    if (lastData != null && lastData.uiType == 1) {
                        val subCount = lastData.subRvData?.size ?: 0
                        if (subCount % 2 != 0 && spuData.isNotEmpty()) {
                            val firstSpuInfo = spuData.removeAt(0)
                            lastData.subRvData?.add(firstSpuInfo)
                        }
                    }
                }
                val dataList: ArrayList<MallSpuInfo> = ArrayList()
                val mallSpuInfo = MallSpuInfo()
                mallSpuInfo.uiType = 1
                mallSpuInfo.subRvData = spuData
                dataList.add(mallSpuInfo)
                adapter?.appendData(dataList)
            }
            // Advances only after a non-empty successful response.
            nextPage += 1
        }
    }

    /**
     * Does nothing until the view binding exists; the key, page and loadType are stored before the
     * network check.
     */
    fun searchGoods(pageNum: Int, loadType: Int, key: String) {
        if (viewBinding == null) {
            return
        }
        this.keyword = key
        this.pageNum = pageNum
        this.loadType = loadType
        adapter?.sourceType = loadType
        if (!NetworkUtils2.isConnected(attachActivity)) {
            viewBinding?.srlLoad?.finishRefresh()
            if (pageNum == 1) {
                viewBinding?.noDataView?.let {
                    it.setReloadClickListener(SingleTagClickListener(this, key, pageNum, loadType))
                    it.show()
                }
            } else {
                ToastUtils2.show(attachActivity, getString(R.string.common_network))
            }
            return
        }
        viewBinding?.noDataView?.hide()
        // Page 1 starts a new result set, so the list scrolls to the top and the seen ids are
        // cleared; otherwise items matching earlier results would be dropped.
        if (pageNum == 1) {
            viewBinding?.rvSingle?.smoothScrollToPosition(0)
            viewBinding?.llNoData?.visible(false)
            shownSpuIds.clear()
        }
        if (viewModel != null) {
            val jsonObject = JSONObject()
            jsonObject.put("keyword", key)
            // Always sends type 1.
            jsonObject.put("type", 1)
            jsonObject.put("pageNum", pageNum)
            jsonObject.put("sortCode", sortCode)
            jsonObject.put("spotStatus", spotStatus)
            val specsvalIdArr = JSONArray()
            for (item in specsValueIdList) {
                // Entries "a,b" and "c" are sent as the array a, b, c.
                val split = item.split(",")
                split.forEach {
                    specsvalIdArr.put(it)
                }
            }
            jsonObject.put("specsvalIdList", specsvalIdArr)
            val colorIdArr = JSONArray()
            for (item in colorIdList) {
                colorIdArr.put(item)
            }
            jsonObject.put("colorIdList", colorIdArr)

            val designerUidArr = JSONArray()
            for (item in designerUidList) {
                designerUidArr.put(item)
            }
            jsonObject.put("designerUidList", designerUidArr)
            val categoryIdArr = JSONArray()
            for (item in categoryIdList) {
                categoryIdArr.put(item)
            }
            jsonObject.put("categoryIdList", categoryIdArr)
            val fabricIdArr = JSONArray()
            for (item in fabricIdList) {
                fabricIdArr.put(item)
            }
            jsonObject.put("materialIdList", fabricIdArr)
            val activityIdArr = JSONArray()
            for (item in activityIdList) {
                activityIdArr.put(item)
            }
            // Activity ids are sent under the key activityLabels.
            jsonObject.put("activityLabels", activityIdArr)
            val searchApi = ApiClient.getInstance().create(SearchApi::class.java)
            searchApi.searchGoods(
                AppHelper.jsonObjectToBody(
                    jsonObject
                )
            )
                ?.observe(this, SingleResultObserver(this, pageNum, key))
        }
    }


    // 重置所有筛选参数
    fun resetFilters() {
        // Assigns new lists instead of clearing, so any list handed out earlier keeps its
        // contents; keyword, sortCode and excludeSpuIdList are not changed.
        searchFilter = null
        spotStatus = DEFAULT_FLAG
        activityIdList = (ArrayList())
        specsValueIdList = (ArrayList())
        colorIdList = (ArrayList())
        designerUidList = (ArrayList())
        categoryIdList = (ArrayList())
        fabricIdList = (ArrayList())
    }

    /**
     * 重置排序及列表数据
     */
    fun resetSort() {
        // Takes the first configured sort, or -1 when no config is loaded, and selects position 0
        // in the sort view so the two match; the list and seen ids are emptied as well.
        sortCode = configInfo?.sortModuleList?.get(0)?.sortCode ?: -1
        adapter?.setData(null)
        shownSpuIds.clear()
        viewBinding?.sortView?.let {
            it.mAdapter.setSelectedPosition(0)
        }
    }
}
