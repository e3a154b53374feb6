/*
 * Shows a paged, filterable two-column list of new-arrival items for one subject, with sort
 * options taken from a cached or fetched config. initView reads the arguments and sets up the sort
 * bar, the grid with its adapter and exposure tracking, pull-to-refresh and event-bus observers.
 * loadNewArrivalList builds a JSON filter request from the shared filter lists, sortCode,
 * spotStatus and pageNum. Each response it receives is deduplicated against shownSpuIds, gets a
 * banner on page 1 and an extra trailing entry, and then advances pageNum. resetList clears the
 * dedupe and exposure state and starts again from page 1; lazyLoad and onResume also trigger
 * loads.
 */
package com.peldavio.featured.fragment

import app.net.AppHelper
import android.text.TextUtils
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.api.NewArrivalApi
import app.cache.getParcelable
import app.cache.remove
import com.peldavio.account.login.ui.ObservedCallback
import com.peldavio.comment.activity.TypedLiveDataObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.featured.NewArrivalBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.featured.R
import com.peldavio.featured.activity.FeaturedEventObserver
import com.peldavio.featured.adapter.NewArrivalAdapter
import com.peldavio.featured.model.NewArrivalListViewModel
import com.peldavio.featured.model.NewArrivalViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config.ConfigApi
import app.config.ConfigCallback
import app.binding.NewArrivalSeasonBinding
import app.grid.SpanSizeDecoration
import featured.exposure.ActivityPresenter
import ext.visible
import app.network.ApiClient
import app.base.callback.StateListener
import network.NetworkUtils2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.click2.SwitchClickListener
import app.click2.ToastUtils2

class NewArrivalSeasonFragment : CommonFragment<NewArrivalSeasonBinding>(), StateListener {

    lateinit var mAdapter: NewArrivalAdapter
    var exposureHelper: ActivityPresenter? = null
    /**
     * pageIndex and pageType come from the fragment arguments and are passed to the adapter and
     * the exposure helper; pageType 2 also changes each item's uiType.
     */
    var pageIndex = 0
    var pageType = 0
    /**
     * Set to true once page 1 has been shown; onResume reloads only while this is false.
     */
    var isDataLoaded = false
    /**
     * Computed only when page 1 arrives and reused when later pages are appended.
     */
    var hasBanner = false
    var configInfo: ConfigInfo? = null
    /**
     * Sent with every request; a value of 0 with all filter lists empty counts as the unfiltered
     * case when choosing the empty-state view.
     */
    var spotStatus = 0
    var subjectId = ""
    /**
     * Next page to request; starts at 1, grows only after non-cached responses, and is reset by
     * resetList.
     */
    var pageNum = 1
    val viewModel: NewArrivalViewModel by viewModels()
    val listViewModel: NewArrivalListViewModel by viewModels()
    var searchFilter: SearchFilterBean? = null
    /**
     * Spu ids already shown from network responses, used to drop repeats across pages.
     */
    val shownSpuIds = arrayListOf<String>()
    /**
     * -1 means the request carries no sortCode field at all.
     */
    var sortCode: Int = -1
    val categoryId: String = ""
    val designerUid: String = ""

    override fun createViewBinding(): NewArrivalSeasonBinding {
        val layoutInflater = layoutInflater
        // Inflated with a null parent and attachToRoot false, so the base class receives a
        // detached root view.
        return NewArrivalSeasonBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_new_arrival_season_layout,
                null,
                false
            )
        )
    }

    override fun lazyLoad() {
        // The list view model's cache key suffix is set to the subject id before the first
        // request.
        listViewModel.cacheKeySuffix = subjectId
        loadNewArrivalList()
    }

    override fun initView() {
        subjectId = arguments?.getString("page_id") ?: ""
        // The defaults apply only when arguments is null; if the arguments exist but the key is
        // missing, getInt gives 0.
        pageType = arguments?.getInt("page_type") ?: 1
        pageIndex = arguments?.getInt("page_index") ?: 0
        viewBinding.noDataView.mStatus = 4
        viewBinding.noDataView.setRetryClickListener(SwitchClickListener(this, 5))
        configInfo = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
        if (configInfo != null && (configInfo!!.selectNewInModuleList == null || !configInfo!!.selectNewInModuleList.isEmpty())) {
            viewBinding.sortView.setData(configInfo!!.selectNewInModuleList)
            // A null list gives size 0, so sortCode stays -1 while the sort bar is still shown.
            val size =
                if (configInfo!!.selectNewInModuleList == null) 0 else configInfo!!.selectNewInModuleList.size
            if (size > 0) {
                configInfo!!.selectNewInModuleList[0]?.let {
                    // The first option decides the initial sort: type 1 uses sortCode, type 2 uses
                    // ascSortCode, and any other type uses 0. For example, a first entry of type 2
                    // with ascSortCode 5 sends sortCode 5.
                    sortCode = if (it.type == 1) {
                        it.sortCode
                    } else if (it.type == 2) {
                        it.ascSortCode
                    } else {
                        0
                    }
                }
            }
            viewBinding.sortView.setContentVisible(true)
        } else {
            // Applies a config: it stores eventCollect, shows the sort bar and picks the first
            // sortCode. When the list is empty, it removes the cached config_info instead.
            val callback: (ConfigInfo?) -> Unit =
                { cfg: ConfigInfo? ->
                    if (cfg != null) {
                        EventCollectSwitch.state = cfg.eventCollect
                        if (cfg.selectNewInModuleList.size > 0) {
                            viewBinding.sortView.setContentVisible(true)
                            viewBinding.sortView.setData(cfg.selectNewInModuleList)
                            sortCode = cfg.selectNewInModuleList[0].let { if (it.type == 1) it.sortCode else if (it.type == 2) it.ascSortCode else 0 }
                        } else {
                            remove("config_info")
                        }
                    }
                }
            // The cache is read again here; when it is empty, the config is fetched through
            // ConfigApi with the lambda wrapped in a ConfigCallback. Otherwise the lambda runs at
            // once.
            val info = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
            if (info == null) {
                ApiClient.getInstance().create(ConfigApi::class.java).fetchConfigInfo()
                    .enqueue(ConfigCallback(callback))
            } else {
                callback(info)
            }
        }
        viewBinding.sortView.statisticsType = 9
        viewBinding.sortView.setOnSortViewItemClick(SortChangeListener(this))
        val gridLayoutManager = GridLayoutManager(attachActivity, 2)
        // Span sizes for each row come from SeasonSpanSizeLookup over a span count of 2.
        gridLayoutManager.spanSizeLookup = SeasonSpanSizeLookup(this)
        viewBinding.topRecycler.layoutManager = gridLayoutManager
        viewBinding.topRecycler.addItemDecoration(SpanSizeDecoration())
        mAdapter = NewArrivalAdapter(attachActivity, subjectId, pageType, pageIndex)
        viewBinding.topRecycler.adapter = mAdapter
        exposureHelper = ActivityPresenter()
        // Exposure state is cleared before the helper is bound to the recycler and adapter.
        exposureHelper!!.clear()
        exposureHelper?.categoryId = subjectId
        exposureHelper?.bind(viewBinding.topRecycler, mAdapter, pageIndex, pageType)
        viewBinding.topRecycler.addOnScrollListener(ExposureScrollListener(this))
        mAdapter.setOnSubscribeClickListener(ItemSubscribeListener(this))

        val refreshLayout: SmartRefreshLayout = viewBinding.refreshLayout
        // Automatic load-more is turned off.
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setOnRefreshListener { CallbackDispatcher(this, 2).onRefresh(it) }

        LiveEventBus.get<Any?>("refresh_newarrival_subscribe_state")
            .observe(this, ObservedCallback(this, 6))
        LiveEventBus.get<Any?>("event_login_success")
            .observe(this, FeaturedEventObserver(this, 3))
        LiveEventBus.get("event_search_filter_params", HashMap::class.java)
            .observe(this, TargetObserver(this, 5))
    }

    var specialIdList = arrayListOf<String>()
    var activityIdList = arrayListOf<String>()
    var colorIdList = arrayListOf<String>()
    var designerUidList = arrayListOf<String>()
    var categoryIdList = arrayListOf<String>()
    var fabricList = arrayListOf<String>()
    /**
     * Builds the filter request and observes the result. If a JSONException occurs, data is null
     * and nothing is observed, so the UI stays unchanged.
     */
    fun loadNewArrivalList() {
        val data: LiveData<NewArrivalBean>? = try {
            val jsonObject = JSONObject()
            jsonObject.put("pageNum", pageNum)
            if (LoginInfo.getInstance().isLogin) {
                jsonObject.put("uid", LoginInfo.getInstance().uid)
            }
            if (!TextUtils.isEmpty(categoryId)) {
                jsonObject.put("categoryId", categoryId)
            }
            if (!TextUtils.isEmpty(designerUid)) {
                jsonObject.put("designerUid", designerUid)
            }
            if (sortCode != -1) {
                jsonObject.put("sortCode", sortCode)
            }
            jsonObject.put("spotStatus", spotStatus)
            // each entry may hold several comma-separated spec value ids
            val specsArray = JSONArray()
            // For example, entries "3,7" and "9" produce the array ["3","7","9"].
            for (specialId in specialIdList) {
                for (id in specialId.split(",")) {
                    specsArray.put(id)
                }
            }
            jsonObject.put("specsvalIdList", specsArray)
            val colorArray = JSONArray()
            for (id in colorIdList) {
                colorArray.put(id)
            }
            jsonObject.put("colorIdList", colorArray)
            val designerArray = JSONArray()
            for (id in designerUidList) {
                designerArray.put(id)
            }
            jsonObject.put("designerUidList", designerArray)
            val categoryArray = JSONArray()
            for (id in categoryIdList) {
                categoryArray.put(id)
            }
            jsonObject.put("categoryIdList", categoryArray)
            val materialArray = JSONArray()
            for (id in fabricList) {
                materialArray.put(id)
            }
            jsonObject.put("materialIdList", materialArray)
            val activityArray = JSONArray()
            for (id in activityIdList) {
                activityArray.put(id)
            }
            jsonObject.put("activityLabels", activityArray)
            // The JSON object is converted into a request body for filterSpuList.
            ApiClient.getInstance().create(NewArrivalApi::class.java)
                .filterSpuList(AppHelper.jsonObjectToBody(jsonObject))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        if (data != null) {
            // The observer runs for every emission; bean.cache marks an emission that came from
            // cache rather than from the network.
            data.observe(this, TypedLiveDataObserver(3,
                { value: Any? ->
                    val bean = value as NewArrivalBean
                    attachActivity.hideDialogForPage()
                    // The empty state is used only for page 1. When any filter is active, status 6
                    // is shown with the sort bar kept visible. With no filter, status 4 is shown
                    // and the sort bar is hidden.
                    if (pageNum == 1 && bean.data?.newTopicItemList?.isEmpty() == true) { //空数据
                        if (!(spotStatus == 0 && specialIdList.isEmpty() && colorIdList.isEmpty() && designerUidList.isEmpty() && categoryIdList.isEmpty() && fabricList.isEmpty() && activityIdList.isEmpty())) {
                            viewBinding.sortView.visible(true)
                            viewBinding.noDataView.mStatus = 6
                            viewBinding.noDataView.show()
                        } else {
                            viewBinding.sortView.visible(false)
                            viewBinding.noDataView.mStatus = 4
                            viewBinding.noDataView.show()
                        }
                    } else {
                        viewBinding.noDataView.hide()
                        viewBinding.sortView.visible(true)
                    }
                    val data = bean.data

                    // Duplicates are removed only from network data. For [A, B, A] with an empty
                    // set, A and B are recorded and the second A is removed. i is not advanced
                    // after a removal, because the next item shifts into index i.
                    if (!bean.cache) {
                        data.newTopicItemList?.let {
                            var i = 0
                            while (i < it.size) {
                                if (shownSpuIds.contains(it[i].getSpuId())) { //去重
                                    it.remove(it.get(i))
                                    continue
                                }
                                shownSpuIds.add(it.get(i).getSpuId())
                                i++
                            }
                        }
                    }

                    // A first page resets the load-more and no-more-data state of the refresh
                    // layout.
                    if (pageNum == 1) {
                        viewBinding.refreshLayout.setEnableLoadMore(true)
                        viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
                        viewBinding.refreshLayout.setNoMoreData(false)
                        hasBanner = data.banner != null && !TextUtils.isEmpty(
                            data.banner?.bannerTitle
                        )
                    }
                    if (pageType == 2) {
                        for (new_arrival_info in data.newTopicItemList) {
                            new_arrival_info.uiType = 2
                        }
                    }
                    // The banner is inserted at index 0 after deduplication, so it is never
                    // recorded in shownSpuIds.
                    if (pageNum == 1) {
                        if (hasBanner) {
                            val bannerInfo = MallSpuInfo()
                            bannerInfo.uiType = 3
                            bannerInfo.mainTitle = data.banner?.bannerTitle
                            bannerInfo.videoSrcInfo = data.banner?.bannerImage
                            bannerInfo.appUrl = data.banner?.bannerSchema
                            data.newTopicItemList.add(0, bannerInfo)
                        }
                        // Page 1 replaces the adapter's contents; later pages are appended to
                        // them.
                        mAdapter.setData(data.newTopicItemList, hasBanner)
                        isDataLoaded = true
                    } else {
                        mAdapter.appendData(data.newTopicItemList, hasBanner)
                    }
                    //添加企微
                    if (mAdapter.dataList.isNotEmpty()) {
                        val lastMall = mAdapter.dataList.last()
                        //如果没有数据缓存，且最后一个不是企微，则添加企微
                        if (!bean.cache && lastMall.type != 1) {
                            data.contTopicNewItemEnterpriseWechatVo?.apply {
                                val newMallSpuInfo = MallSpuInfo()
                                newMallSpuInfo.type = 1
                                newMallSpuInfo.mainTitle = title
                                newMallSpuInfo.subTitle = subTitle
                                newMallSpuInfo.appUrl = appUrl
                                newMallSpuInfo.topicImage = image
                                mAdapter.dataList.add(newMallSpuInfo)
                                // The entry is added straight to the adapter's list, so the whole
                                // list is redrawn.
                                mAdapter.notifyDataSetChanged()

                            }
                        }
                    }
                    // A cached emission neither advances the page nor runs an exposure check. The
                    // check is posted to the recycler so that it runs after the current update.
                    if (!bean.cache) {
                        viewBinding.topRecycler.post { exposureHelper?.checkExposure() }
                        pageNum++
                    }
                    // The refresh indicator is finished for every emission, including cached ones.
                    viewBinding.refreshLayout.finishRefresh()
                }))
        }
    }

    /**
     * Shows a toast and returns when there is no network. Otherwise it calls fetchSubjectItems
     * with type, uid, spuId and subjectId. The observer gets the position, view and flags it needs
     * to update that item; if the call returns null, nothing is observed.
     */
    fun subscribe(
        spuId: String, type: Int, view: TextView, position: Int,
        isEnlargeExposure: Boolean, isCancelSubscribe: Boolean
    ) {
        if (!NetworkUtils2.isConnected(
                attachActivity
            )
        ) {
            ToastUtils2.show(attachActivity, getString(R.string.common_network))
            return
        }
        if (viewModel != null) {
            val uid = LoginInfo.getInstance().uid
            val data = NewArrivalViewModel.fetchSubjectItems(
                type, uid, spuId, subjectId
            )

            data?.observe(this,
                SubscribeAttentionObserver(
                    isCancelSubscribe,
                    this,
                    position,
                    view,
                    isEnlargeExposure
                )
            )

        }
    }

    /**
     * Clears the dedupe set and exposure state before going back to page 1, so items from the
     * earlier list are not filtered out of the new one.
     */
    fun resetList() {
        shownSpuIds.clear()
        exposureHelper?.clear()
        pageNum = 1
        loadNewArrivalList()
    }

    override fun onResume() {
        super.onResume()
        // The loading dialog is shown only for a first-page load; it is hidden in the result
        // observer by hideDialogForPage.
        if (!isDataLoaded) {
            if (pageNum == 1) {
                showLoadingDialog()
            }
            loadNewArrivalList()
        }
    }

    override fun onStateChanged(state: Boolean) {

    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
