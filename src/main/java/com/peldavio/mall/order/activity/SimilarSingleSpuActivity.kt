/*
 * Shows a paged, two-column grid of items similar to the one whose id arrives in the "spu_id"
 * extra. initView wires the grid, exposure reporting, the sort view and filter events. It then
 * starts the first load, using either cached sort config or config fetched from the view model.
 * loadData turns the filter fields and pageNum into a JSON request, and dataCallBack either
 * replaces or extends the adapter's list depending on pageNum. Filter events replace the filter
 * lists, and a sort-change flag reloads from page 1.
 */
package com.peldavio.mall.order.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.QueuedScreenStep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SimilarSingleSpuBinding
import app.cache.getParcelable
import app.cache.putParcelable
import app.cache.remove
import cart.CartApi
import classify.ClassifySpuRepository
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.constant.Constant
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.SimilarSpuAdapter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import mall.order.exposure.SpuLoadMoreHelper
import app.grid.HeaderAwareDecoration
import app.net.AppHelper
import network.NetworkUtils2
import app.network.ApiClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.click2.ToastUtils2
import viewutil.ViewUtils
import java.util.HashMap

/**
 * 相似单品
 */
public class SimilarSingleSpuActivity : CommonActivity<SimilarSingleSpuBinding>() {


    /**
     * Assigned in initView before any loadData call; dataCallBack touches it on every successful
     * page.
     */
    lateinit var adapter: SimilarSpuAdapter


    override fun getViewBinding(): SimilarSingleSpuBinding {
        return SimilarSingleSpuBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        // Read before the adapter is built because SimilarSpuAdapter receives it, and loadData
        // sends it. A missing extra becomes an empty string.
        spuId = intent.getStringExtra("spu_id") ?: ""
        baseBinding.titleBar.setRightVisibility(false)
        baseBinding.titleBar.setOnBackClickListener { finish() }

        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before loading. loadData steps it back when it is offline past
            // page 1, so a retry asks for the same page.
            pageNum++
            loadData()
        }

        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // appBarLayout.totalScrollRange 代表AppBarLayout可折叠的高度
            // verticalOffset为负数，取反后计算折叠比例，作为标题的透明度
            val totalScrollRange = appBarLayout.totalScrollRange
            // The guard avoids dividing by zero. With a range of 200, an offset of -50 gives alpha
            // 0.25, and a full collapse at -200 gives 1.
            if (totalScrollRange > 0) {
                viewBinding.tvPageTitle.alpha = -verticalOffset.toFloat() / totalScrollRange
            }
        })

        // The exposure block below casts the layout manager to GridLayoutManager, so it must stay
        // a grid.
        val layoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerview.layoutManager = layoutManager
        adapter = SimilarSpuAdapter(this, spuId)

        viewBinding.recyclerview.addItemDecoration(HeaderAwareDecoration())

        viewBinding.recyclerview.adapter = adapter

        // 初始化曝光帮助类
        val helper = SpuLoadMoreHelper()
        exposureHelper = helper
        helper.exposedList.clear()
        // The posted step runs a second later on the main thread, so by then the recyclerView,
        // adapter and layout manager assigned just below are already set on the helper.
        viewBinding.recyclerview.postDelayed(QueuedScreenStep(helper, 12), 1000L)
        exposureHelper?.let { exposure ->
            val recyclerView = viewBinding.recyclerview
            exposure.recyclerView = recyclerView
            exposure.adapter = adapter
            if (recyclerView.layoutManager != null) {
                exposure.gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            }
        }

        // Exposure is reported whenever the grid comes to rest.
        viewBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state reports, so a fling reports once when it stops rather than
                // on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureHelper?.reportVisibleItems()
                }
            }
        })

        baseBinding.noDataView.noDataType = 0
        baseBinding.noDataView.setReloadClickListener { loadData() }

        viewBinding.sortView.statisticsType = 6
        viewBinding.sortView.setOnSortViewItemClick(SimilarSpuSortListener(this))
        // Uses cached config when it has at least one sort module. Otherwise it fetches config,
        // and in that path loadData is called only after a response with code 2000.
        val configInfo = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
        if (configInfo == null || configInfo.sortModuleList.size == 0) {
            viewModel.getConfigInfo()?.observe(this) {
                if (it != null && it.code == 2000) {
                    val configInfo = it.data
                    androidx.compose.foundation.layout.EventCollectSwitch.state = configInfo.eventCollect
                    // A non-empty list is cached and its first sortCode is used. An empty list
                    // drops the cache so the next opening fetches again, and the load then goes
                    // out with sortCode still -1, which omits it.
                    if (configInfo.sortModuleList.size > 0) {
                        putParcelable("config_info", configInfo)
                        viewBinding.sortView.setContentVisible(true)
                        viewBinding.sortView.setData(configInfo.sortModuleList)
                        sortCode = configInfo.sortModuleList[0].sortCode
                    } else {
                        remove("config_info")
                    }
                    loadData()
                }
            }
        } else {
            viewBinding.sortView.setContentVisible(true)
            viewBinding.sortView.setData(configInfo.sortModuleList)
            if (configInfo.sortModuleList.size > 0) {
                sortCode = configInfo.sortModuleList[0].sortCode
            }
            loadData()
        }
        // Starts hidden. initEventBus shows it once any filter list is non-empty.
        ViewUtils.setVisible(viewBinding.frameLayout, false)
        initEventBus()
    }

    override fun onClick(view: View?) {

    }

    override fun tracker() {
        // The event carries spuId, which stays empty if this runs before initView reads the extra.
        val builder = android.support.v4.media.TrackHelper.startEvent("174300", "eventId", "174300")
        builder.setSpuId(spuId)
        builder.send()
    }

    // 筛选的参数
    var sortCode = -1
    val categoryId = ""
    val designerUid = ""
    val keyword = ""
    var spotStatus = 0
    val selectedIdList = ArrayList<String>()
    var activityIdList = ArrayList<String>()
    var specsvalIdList = ArrayList<String>()
    var colorIdList = ArrayList<String>()
    var designerUidList = ArrayList<String>()
    var categoryIdList = ArrayList<String>()
    var fabricList = ArrayList<String>()
    var spuId = ""

    fun loadData() {

        // Offline, only page 1 swaps the list for the error view. Later pages keep the loaded
        // items, show just the toast and step pageNum back, so the next load asks for the same page.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            viewBinding.refreshLayout.finishLoadMore()
            if (pageNum == 1) {
                baseBinding.noDataView.showNetError()
            } else {
                pageNum--
            }
            return
        } else {
            baseBinding.noDataView.hide()
        }
        ViewUtils.setVisible(viewBinding.recyclerview, true)
        ViewUtils.setVisible(viewBinding.tvShelves, false)
        // Optional fields are added only when set, while every list is always sent, as an empty
        // array when it has no entries.
        val mJsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(categoryId)) {
                mJsonObject.put("categoryId", categoryId)
            }
            if (!TextUtils.isEmpty(designerUid)) {
                mJsonObject.put("designerUid", designerUid)
            }
            if (-1 != sortCode) {
                mJsonObject.put("sortCode", sortCode)
            }
            mJsonObject.put("pageNum", pageNum)
            mJsonObject.put("spotStatus", spotStatus)
            val specsvalArray = JSONArray()
            for (spec in specsvalIdList) {
                // Entries may hold comma-joined ids, and each piece becomes its own element. For
                // example, "12,15" and "20" become ["12","15","20"].
                for (specStr in spec.split (",")) {
                    specsvalArray.put(specStr)
                }
            }
            mJsonObject.put("specsvalIdList", specsvalArray)

            val colorArray = JSONArray()
            for (color in colorIdList) {
                colorArray.put(color)
            }
            mJsonObject.put("colorIdList", colorArray)

            val designeruidArray = JSONArray()
            for (designeruid in designerUidList) {
                designeruidArray.put(designeruid)
            }
            mJsonObject.put("designerUidList", designeruidArray)

            val categoryIdArray = JSONArray()
            for (categoryId in categoryIdList) {
                categoryIdArray.put(categoryId)
            }
            mJsonObject.put("categoryIdList", categoryIdArray)

            val fabrics = JSONArray()
            for (fabric in fabricList) {
                fabrics.put(fabric)
            }
            mJsonObject.put("materialIdList", fabrics)

            val activityIds = JSONArray()
            for (activityId in activityIdList) {
                activityIds.put(activityId)
            }
            mJsonObject.put("activityLabels", activityIds)

            mJsonObject.put("spuId", spuId)
        } catch (e: JSONException) {
            // On failure the request is still sent, containing whatever was put before the
            // exception.
            e.printStackTrace()
        }
        val api = ApiClient.getInstance().create(CartApi::class.java)
        val body = AppHelper.jsonObjectToBody(mJsonObject)
        // Each call observes a new response with this activity as owner, and the result goes to
        // dataCallBack.
        api.getSimilaritySpuList(body)
            .observe(this) {
                dataCallBack(it)
            }
    }

    /**
     * Counts from 1; page 1 replaces the grid's contents, and higher pages append.
     */
    var pageNum = 1
    var searchFilter: SearchFilterBean? = null
    /**
     * Nullable so the scroll listener and the delayed step can skip reporting when it is unset;
     * initView assigns it.
     */
    var exposureHelper: SpuLoadMoreHelper? = null
    /**
     * Used here only to fetch config when the cache has no sort modules.
     */
    val viewModel: ClassifySpuRepository by viewModels()

    private fun dataCallBack(response: Any?) {
        // The load state is reset for every response. The empty message shows only for a null
        // response on the first page. A code 2000 page fills the grid on page 1 and extends it
        // on later pages.
        viewBinding.refreshLayout.finishLoadMore()
        if (response == null && pageNum == 1) {
            baseBinding.noDataView.setText(getString(R.string.similarity_spu_empty))
            baseBinding.noDataView.showNoData()
        }
        // A response that is not ClassifySpuData, has a code other than 2000, or lacks spuInfos
        // ends here and leaves the grid unchanged.
        val spuInfos = (response as? ClassifySpuData)?.takeIf { it.code == 2000 }?.data?.spuInfos ?: return
        if (pageNum == 1) {
            adapter.setSpuList(spuInfos)
        } else {
            // Later pages are appended to the adapter's list, and the whole grid is redrawn.
            adapter.spuList.addAll(spuInfos)
            adapter.notifyDataSetChanged()
        }
    }

    fun initEventBus() {
        // Each key that is missing or of the wrong type becomes an empty list, so an event clears
        // any filter it does not carry.
        LiveEventBus.get("event_search_filter_params", HashMap::class.java).observe(this) {

            it?.let {
                this.activityIdList = it[Constant.IntentData.SEARCH_FILTER_ACTIVITY_IDS] as? ArrayList<String> ?: arrayListOf()
                this.specsvalIdList = it[Constant.IntentData.SEARCH_FILTER_SPECIFICATIONS_IDS] as? ArrayList<String> ?: arrayListOf()
                this.colorIdList = it[Constant.IntentData.SEARCH_FILTER_COLOR_IDS] as? ArrayList<String> ?: arrayListOf()
                this.designerUidList = it[Constant.IntentData.SEARCH_FILTER_DESIGNER_IDS] as? ArrayList<String> ?: arrayListOf()
                this.categoryIdList = it[Constant.IntentData.SEARCH_FILTER_CATEGORY_IDS] as? ArrayList<String> ?: arrayListOf()
                this.fabricList = it[Constant.IntentData.SEARCH_FILTER_FABRIC_IDS] as? ArrayList<String> ?: arrayListOf()
                val changeFlag = it[Constant.IntentData.SORT_CHANGE_FLAG] as? Boolean ?: false
                // Only this flag reloads. Without it, the new lists take effect on the next
                // loadData call, such as the next load-more.
                if (changeFlag) {
                    // 触发排序，刷新页面数据
                    this.pageNum = 1
                    loadData()
                }

                // The frame is shown when at least one filter list has an entry, and hidden when
                // all six are empty.
                if (this.colorIdList.size == 0 && this.designerUidList.size == 0 && this.categoryIdList.size == 0 && this.fabricList.size == 0
                    && this.activityIdList.size == 0 && this.specsvalIdList.size == 0) {
                    ViewUtils.setVisible(viewBinding.frameLayout, false)
                } else {
                    ViewUtils.setVisible(viewBinding.frameLayout, true)
                }
            }
        }
    }
}
