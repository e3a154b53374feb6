/*
 * Shows a two-column grid of products for the category id passed in the intent, loaded page by
 * page from the server with the sort and filter values held in this activity's fields. initView
 * builds the title bar, collapsing header, grid, exposure tracker and sort view. It then takes the
 * sort options from the cached config, or fetches the config first, and makes the first loadData
 * call. loadData turns the shared fields (sortCode, pageNum, spotStatus and the id lists) into a
 * JSON body, drops spu ids already shown, and either replaces or appends the adapter list before
 * advancing pageNum. Filter changes arrive on the event bus, overwrite those fields and go through
 * refresh, which resets paging and the seen ids before reloading.
 */
package com.peldavio.mall.classify.activity

import app.net.AppHelper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.classify.adapter.MallClassifyLevelOneSpuAdapter
import com.peldavio.mall.detail.view.ShoppingCartView
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.abs

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.mall.api.MallApi
import ui.binding.ClassifyLevelOneBinding
import app.cache.getParcelable
import app.cache.putParcelable
import app.cache.putString
import app.cache.remove
import network.NetworkUtils2
import app.grid.HeaderAwareDecoration
import app.exposure3.SpuExposureTracker
import app.network.ApiClient
import app.click2.ToastUtils2
import ext.setVisible
import classify.ClassifySpuRepository

class ClassifyLevelOneSpuActivity : CommonActivity<ClassifyLevelOneBinding>() {
    /**
     * Used here only to fetch the config when no cached sort options exist.
     */
    private lateinit var model: ClassifySpuRepository
    private lateinit var shoppingCartView: ShoppingCartView
    var shareBean: ShareBean? = null
    var searchFilterBean: SearchFilterBean? = null

    lateinit var adapter: MallClassifyLevelOneSpuAdapter
    /**
     * Spu ids already placed in the grid during the current listing; loadData skips any response
     * item whose id is here, and refresh clears it.
     */
    val spuIdList = ArrayList<String>()
    /**
     * Next page to request. It starts at 1, rises by one after each response that has products,
     * and goes back to 1 in refresh. The value 1 decides whether results replace or append to the
     * list, and which empty or error view is shown.
     */
    var pageNum: Int

    private var listHelper: SpuExposureTracker? = null
    /**
     * -1 leaves sortCode out of the request; otherwise it holds the sortCode of a sort module, by
     * default the first one.
     */
    var sortCode = -1
    var categoryId = ""
    private val keyword = ""
    private var categoryName = ""
    var activityIdList: ArrayList<String> = ArrayList()
    var specsvalIdList: ArrayList<String> = ArrayList()
    var colorIdList: ArrayList<String> = ArrayList()
    var designerUidList: ArrayList<String> = ArrayList()
    var categoryIdList: ArrayList<String> = ArrayList()
    var materialIdList: ArrayList<String> = ArrayList()

    /**
     * Always sent in the request; starts at 0 from defaultValue and is overwritten by every filter
     * event.
     */
    var spotStatus = defaultValue

    init {
        pageNum = 1
    }

    override fun getActivityNumber(): String {
        return ""
    }

    override fun getViewBinding(): ClassifyLevelOneBinding {
        return ClassifyLevelOneBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    fun initEventBus() {
        LiveEventBus.get("event_search_filter_params", HashMap::class.java).observe(
            this,
            Observer { data: HashMap<*, *> ->
                spotStatus = data["spot_status_key"] as Int
                // The spec, color and designer keys are handled alike. An ArrayList replaces the
                // field, a single String is appended to the list already held, and any other
                // value, including a missing key, leaves an empty list.
                val any = data["spec_id_list_key"]
                if (any is ArrayList<*>) {
                    // Assigned as-is, so the field and the event payload refer to the same list
                    // object.
                    specsvalIdList = any as ArrayList<String>
                } else if (any is String) {
                    specsvalIdList.add(any)
                } else {
                    specsvalIdList = ArrayList<String>()
                }

                val anyColorObj = data["color_id_list_key"]
                if (anyColorObj is ArrayList<*>) {
                    colorIdList = anyColorObj as ArrayList<String>
                } else if (anyColorObj is String) {
                    colorIdList.add(anyColorObj)
                } else {
                    colorIdList = ArrayList<String>()
                }

                val designerListObject = data["designer_id_list_key"]
                if (designerListObject is ArrayList<*>) {
                    designerUidList = designerListObject as ArrayList<String>
                } else if (designerListObject is String) {
                    designerUidList.add(designerListObject)
                } else {
                    designerUidList = ArrayList<String>()
                }
                
                // These three keys use a safe cast, so a non-list value, even a single String,
                // becomes an empty list rather than being appended.
                @Suppress("UNCHECKED_CAST")
                categoryIdList = (data["category_id_list_key"] as? ArrayList<String>) ?: ArrayList<String>()
                @Suppress("UNCHECKED_CAST")
                materialIdList = (data["material_id_list_key"] as? ArrayList<String>) ?: ArrayList<String>()
                @Suppress("UNCHECKED_CAST")
                activityIdList = (data["activity_id_list_key"] as? ArrayList<String>) ?: ArrayList<String>()

                // Filters changed, so paging restarts from page 1 with the new values.
                refresh()
            }
        )

        LiveEventBus.get("event_login_success", String::class.java)
            .observe(
                this
            ) { s: String? ->

            }
    }

    override fun initView() {
        model = ViewModelProvider(this).get(ClassifySpuRepository::class.java)
        val frontSource = intent.getIntExtra("statistics_type", 0)
        (viewBinding as ClassifyLevelOneBinding).clDesignerHeader.setVisible(false)
        // 分享
        val imgShare = ImageView(this)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 20 dp gap to the right of the share icon; the cart view below uses the same margin.
        layoutParams.rightMargin = SizeUtils.dp2px(20.0f)
        imgShare.layoutParams = layoutParams
        imgShare.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.selector_black_share))
        baseBinding.titleBar.addRightView(imgShare)
        // 购物车
        shoppingCartView = ShoppingCartView(this)
        val layout =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layout.rightMargin = SizeUtils.dp2px(20.0f)
        shoppingCartView.layoutParams = layout
        baseBinding.titleBar.addRightView(shoppingCartView)
        baseBinding.titleBar.postTitleRefresh()
        
        // 分享按钮点击
        imgShare.setOnClickListener { }
        baseBinding.titleBar.setLeftBackClickListener { 
            onBackPressed()
        }
        
        // 列表加载更多
        (viewBinding as ClassifyLevelOneBinding).refreshLayout.apply {
            // Pull-to-refresh is off; only load-more is active, and it calls loadData with the
            // current pageNum.
            setEnableRefresh(false)
            setOnLoadMoreListener { loadData() }
        }
        
        // 折叠栏滚动
        (viewBinding as ClassifyLevelOneBinding).appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // verticalOffset is 0 when the header is fully expanded and approaches
            // -totalScrollRange as it collapses. With totalScrollRange 300, an offset of -150
            // gives 150 and hides the title, while -300 gives 300 and shows it. The title is
            // visible only when fully collapsed.
            val offset = abs(verticalOffset)
            when {
                offset == 0 -> {
                    baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
                offset >= totalScrollRange -> {
                    baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                }
                else -> {
                    baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
        })
        // category_id
        val intentCategoryExtra = intent.getStringExtra("category_id")
        // A missing extra gives an empty id, and loadData then leaves categoryId out of the
        // request.
        categoryId = intentCategoryExtra ?: ""
        shoppingCartView.setFbEvent("")
        shoppingCartView.setCategoryId(categoryId)
        // 设置列表
        (viewBinding as ClassifyLevelOneBinding).recyclerview.layoutManager =  GridLayoutManager(this, 2)
        (viewBinding as ClassifyLevelOneBinding).recyclerview.addItemDecoration(HeaderAwareDecoration())
        // The adapter gets the category id once, at construction.
        adapter = MallClassifyLevelOneSpuAdapter(this, categoryId)
        (viewBinding as ClassifyLevelOneBinding).recyclerview.adapter = adapter
        
        // 商品曝光上报
        val exposureTracker = SpuExposureTracker()
        listHelper = exposureTracker
        // Starts exposure reporting with no remembered keys; the first report runs one second
        // later so the first page has time to lay out.
        exposureTracker.reportedKeys.clear()
        (viewBinding as ClassifyLevelOneBinding).recyclerview.postDelayed({ exposureTracker.reportVisibleItems() }, 1000L)
        // Exposure events carry the category id as the page name; pageIndex is later set to the
        // current sortCode.
        listHelper?.pageName = categoryId
        listHelper?.let { tracker ->
            val recyclerView = (viewBinding as ClassifyLevelOneBinding).recyclerview
            tracker.recyclerView = recyclerView
            tracker.adapter = adapter
            if (recyclerView.layoutManager != null) {
                // The manager was set above to a GridLayoutManager, so this cast holds.
                tracker.layoutManager = recyclerView.layoutManager as GridLayoutManager
            }
        }
        
        (viewBinding as ClassifyLevelOneBinding).recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // 停止滑动
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Exposure is reported only once scrolling settles, not on every scroll
                        // frame.
                        listHelper?.reportVisibleItems()
                    }
                }
            }
        })
        
        // 无数据页重试
        baseBinding.noDataView.noDataType = 0
        // Retry reloads with the current pageNum, so after a first-page network error it asks for
        // page 1 again.
        baseBinding.noDataView.setRetryClickListener { loadData() }

        // 排序
        (viewBinding as ClassifyLevelOneBinding).sortView.statisticsType = 10

        (viewBinding as ClassifyLevelOneBinding).sortView.setOnSortViewItemClick(LevelOneSortListener(this))
        // With cached sort options, the list loads at once and no config request is made.
        val configInfo = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?

        if (configInfo != null && configInfo.sortModuleList.size != 0) {
            (viewBinding as ClassifyLevelOneBinding).sortView.setContentVisible(true)
            (viewBinding as ClassifyLevelOneBinding).sortView.setData(configInfo.sortModuleList)
            if (configInfo.sortModuleList.size > 0) {
                // The first sort module is the default sort.
                sortCode = configInfo.sortModuleList[0].sortCode
            }
            loadData()

            // 上报数据
            val trackSortCode: Int? = 0
            val trackerData = TrackerDataManager.getTrackerData()
            if (trackSortCode != null) {
                // A value of -1 maps to null in the tracker data; any other value is stored as
                // given.
                trackerData.sortCode = if (trackSortCode != -1) trackSortCode else null
            }
            if (!TextUtils.isEmpty(categoryId)) {
                trackerData.categoryId = categoryId
            }
            // The tracker is queued only when event collection is switched on (state 1) and
            // RouteUtils.equalsParams returns false.
            if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                FBTrackerUploadManager.addTracker(
                    TrackerDataManager.createTrackerBean(2, "", trackerData)
                )
            }

        } else {
            // No usable cached config, so fetch it. On code 2000, the event-collect switch is
            // updated, and a non-empty sort list is cached and its first sortCode used. loadData
            // runs whatever the response, so a failed fetch still loads the list with sortCode -1.
            model.getConfigInfo().observe(this,
                Observer { response: CommonConfigBean? ->
                    if (response != null && response.code == 2000) {
                        val sortModuleData = response.data
                        EventCollectSwitch.state = sortModuleData.eventCollect
                        if (sortModuleData.sortModuleList.size > 0) {
                            putParcelable("config_info", sortModuleData)
                            (viewBinding as ClassifyLevelOneBinding).sortView.setContentVisible(true)
                            (viewBinding as ClassifyLevelOneBinding).sortView.setData(
                                sortModuleData.sortModuleList
                            )
                            sortCode = sortModuleData.sortModuleList[0].sortCode
                        } else {
                            // An empty sort list drops any stale cached config so the next start
                            // fetches again.
                            remove("config_info")
                        }
                    }
                    loadData()
                })
        }

        (viewBinding as ClassifyLevelOneBinding).frameLayout.setVisible(false)
        // Filter and login observers are bound to this activity's lifecycle, after the views they
        // touch have been set up.
        initEventBus()
    }

    override fun onClick(v: View) {}

    /**
     * Resets the listing for new filters. The adapter is emptied, the no-more-data state cleared,
     * pageNum set to 1 and spuIdList cleared before loadData. That way the new first page replaces
     * the list and is not filtered against ids from the old results. The sort view then gets the
     * current filters, with categoryName taken from the last successful response.
     */
    fun refresh() {
        (viewBinding as ClassifyLevelOneBinding).appBarLayout.setExpanded(true, true)
        (viewBinding as ClassifyLevelOneBinding).recyclerview.smoothScrollToPosition(0)
        adapter.setSpuList(null)
        (viewBinding as ClassifyLevelOneBinding).refreshLayout.setEnableLoadMore(true)
        (viewBinding as ClassifyLevelOneBinding).refreshLayout.setNoMoreData(false)
        (viewBinding as ClassifyLevelOneBinding).refreshLayout.resetNoMoreData()
        pageNum = 1
        spuIdList.clear()
        loadData()

        (viewBinding as ClassifyLevelOneBinding).sortView.updateFilterParams(
            searchFilterBean,
            specsvalIdList,
            colorIdList,
            designerUidList,
            spotStatus,
            categoryId,
            keyword,
            categoryName,
            categoryIdList = categoryIdList,
            fabricList = materialIdList,
            activityIdList = activityIdList
        )
    }

    /**
     * Requests the page in pageNum using the current sort and filter fields; the response decides
     * whether the grid is replaced, appended to, emptied or hidden.
     */
    fun loadData() {
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            (viewBinding as ClassifyLevelOneBinding).refreshLayout.finishLoadMore()
            // With no connection on the first page, the full-screen network error is shown; on
            // later pages only the load-more spinner stops.
            if (pageNum == 1) {
                (viewBinding as ClassifyLevelOneBinding).refreshLayout.finishRefresh()
                baseBinding.noDataView.showNetError()
            }
            return
        }
        baseBinding.noDataView.hideView()
        (viewBinding as ClassifyLevelOneBinding).recyclerview.setVisible(true)
        (viewBinding as ClassifyLevelOneBinding).tvShelves.setVisible(false)

        // 请求参数
        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(categoryId)) {
                jsonObject.put("categoryId", categoryId)
            }
            if (!TextUtils.isEmpty("")) {
                jsonObject.put("designerUid", "")
            }
            // The server receives sortCode only when a sort has been chosen, that is, when it is
            // not -1.
            if (sortCode != -1) {
                jsonObject.put("sortCode", sortCode)
            }
            jsonObject.put("pageNum", pageNum)
            jsonObject.put("spotStatus", spotStatus)
            // 规格值可能以逗号拼接
            val specsvalArray = JSONArray()
            // An entry may hold several ids joined by commas; for example ["a,b", "c"] becomes the
            // array ["a", "b", "c"].
            for (specsval in specsvalIdList) {
                for (specsvalId in specsval.split(",")) {
                    specsvalArray.put(specsvalId)
                }
            }
            jsonObject.put("specsvalIdList", specsvalArray)
            val colorArray = JSONArray()
            for (colorId in colorIdList) {
                colorArray.put(colorId)
            }
            jsonObject.put("colorIdList", colorArray)
            val designerArray = JSONArray()
            for (designerUid in designerUidList) {
                designerArray.put(designerUid)
            }
            jsonObject.put("designerUidList", designerArray)
            val categoryArray = JSONArray()
            for (categoryIdItem in categoryIdList) {
                categoryArray.put(categoryIdItem)
            }
            jsonObject.put("categoryIdList", categoryArray)
            val materialArray = JSONArray()
            for (materialId in materialIdList) {
                materialArray.put(materialId)
            }
            jsonObject.put("materialIdList", materialArray)
            val activityArray = JSONArray()
            for (activityId in activityIdList) {
                activityArray.put(activityId)
            }
            // The activity ids are sent under the key activityLabels.
            jsonObject.put("activityLabels", activityArray)
            if (!TextUtils.isEmpty("")) {
                jsonObject.put("brandId", "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Each call builds a new request and observes its result, so every load-more adds its own
        // observer tied to this lifecycle.
        val spuData = ApiClient.getRetrofit()
            .create(MallApi::class.java)
            .getSpuList(AppHelper.jsonObjectToBody(jsonObject))
        spuData.observe(
            this,
            Observer { data: ClassifySpuData? ->
                hideDialog()
                (viewBinding as ClassifyLevelOneBinding).refreshLayout.finishRefresh()
                (viewBinding as ClassifyLevelOneBinding).refreshLayout.finishLoadMore()
                // There are three outcomes: code 2000 renders data, code 4001 hides the list, sort
                // view and title-bar items, and anything else, including null, turns off load-more
                // when it happened on the first page.
                if (data != null && data.code == 2000) {
                    (viewBinding as ClassifyLevelOneBinding).sortView.setVisible(true)
                    val responseData = data.data
                    // Kept so that refresh can pass the same category name back to the sort view.
                    categoryName = responseData.categoryName
                    (viewBinding as ClassifyLevelOneBinding).sortView.updateFilterParams(
                        searchFilterBean,
                        specsvalIdList,
                        colorIdList,
                        designerUidList,
                        spotStatus,
                        categoryId,
                        keyword,
                        categoryName,
                        categoryIdList=categoryIdList,
                        fabricList=materialIdList,
                        activityIdList=activityIdList
                    )
                    // Title bar and page header take the category name only when it is not empty;
                    // otherwise they keep their previous text.
                    if (!TextUtils.isEmpty(responseData.categoryName)) {
                        (viewBinding as ClassifyLevelOneBinding).tvPageTitle.setVisibility(View.VISIBLE)
                        baseBinding.titleBar.setTitle(responseData.categoryName)
                        (viewBinding as ClassifyLevelOneBinding).tvPageTitle.setText(responseData.categoryName)
                    }

                    // 展示页面
                    if (responseData.spuInfos.size > 0) {
                        baseBinding.titleBar.setRightViewVisibility(View.VISIBLE)
                        shareBean = responseData.shareModel
                        if (shareBean != null) {
                            // The share model is cached as JSON under classify_share_model
                            // whenever the response includes one.
                            putString("classify_share_model", JSON.toJSONString(shareBean))
                        }
                        
                        // 去除已展示过的商品
                        val subList = responseData.spuInfos
                        val spuList = ArrayList<MallSpuInfo>()
                        if (subList != null) {
                            var i = 0
                            val size = subList.size
                            while (i < size && i < responseData.spuInfos.size) {
                                if (responseData.spuInfos[i] != null && !spuIdList.contains(
                                        responseData.spuInfos[i].spuId
                                    )
                                ) {
                                    spuList.add(responseData.spuInfos[i])
                                    spuIdList.add(responseData.spuInfos[i].spuId)
                                }
                                i++
                            }
                        }
                        // The response now carries only new items; the emptiness check above used
                        // the list before filtering.
                        responseData.spuInfos = spuList
                        
                        // The first page replaces the grid and records sortCode as the adapter's
                        // selected index and the tracker's page index; later pages append.
                        if (pageNum == 1) {
                            adapter.selectedIndex = sortCode
                            adapter.setSpuList(responseData.spuInfos)
                            listHelper?.pageIndex = sortCode
                        } else {
                            val newSpuList: Collection<MallSpuInfo>? = responseData.spuInfos
                            // A page whose items were all duplicates adds nothing, but pageNum
                            // still advances below.
                            if (newSpuList != null && !newSpuList.isEmpty()) {
                                adapter.spuList.addAll(newSpuList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                        // Advances only after a page that had products, so an empty page makes the
                        // same page be requested again.
                        pageNum++
                        listHelper?.reportVisibleItems()
                    } else {
                        // 下拉刷新等于第一页
                        if (pageNum == 1) {
                            (viewBinding as ClassifyLevelOneBinding).sortView.setContentVisible(true)
                            (viewBinding as ClassifyLevelOneBinding).recyclerview.setVisible(false)
                            (viewBinding as ClassifyLevelOneBinding).tvShelves.setVisible(true)
                            (viewBinding as ClassifyLevelOneBinding).tvShelves.setText(getString(R.string.sorry_no_matching_goods))
                        } else {
                            // 上拉加载更多
                            (viewBinding as ClassifyLevelOneBinding).refreshLayout.finishLoadMore()
                            (viewBinding as ClassifyLevelOneBinding).refreshLayout.setNoMoreData(true)
                        }
                    }
                } else if (data != null && data.code == 4001) {
                    (viewBinding as ClassifyLevelOneBinding).recyclerview.setVisible(false)
                    (viewBinding as ClassifyLevelOneBinding).tvShelves.setVisible(true)
                    // On code 4001 the title and right-side views (share and cart) are hidden too,
                    // and the shelves text keeps whatever it already shows.
                    baseBinding.titleBar.setTitleVisibility(View.GONE)
                    baseBinding.titleBar.setRightViewVisibility(View.GONE)
                    (viewBinding as ClassifyLevelOneBinding).sortView.setVisible(false)
                } else {
                    // 下拉刷新失败
                    if (pageNum == 1) {
                        (viewBinding as ClassifyLevelOneBinding).refreshLayout.setEnableLoadMore(false)
                    }
                }
            })
    }

    /**
     * Sends the page event tagged with the category id from the intent.
     */
    override fun tracker(){
        val trackEvent = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
        trackEvent.putCategoryId(categoryId)
        trackEvent.send()
    }

    override fun onResume() {
        super.onResume()
        // Updates the cart badge on every resume, so a cart changed on another screen shows the
        // new count.
        shoppingCartView.refreshCartNum()
    }

    companion object {
        /**
         * Starting spotStatus until a filter event supplies one.
         */
        private const val defaultValue = 0
    }
}
