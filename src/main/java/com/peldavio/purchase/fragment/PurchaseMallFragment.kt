/*
 * Shows a two-column grid of purchasable goods that loads page by page, under a title and optional
 * explanation taken from the fragment arguments. lazyLoad starts the first request. requestData
 * asks the product view model for the current page. On a non-empty successful reply it replaces
 * the adapter's list (page 1) or appends to it, then advances the page. resetAndRefresh sets the
 * page back to 1 and clears the ids that removeDuplicateSpus uses to drop goods already shown, so
 * a later requestData starts over from the top. The filter button hands the current filter lists
 * to a filter screen, and initView observes the event_search_filter_params channel.
 */
package com.peldavio.purchase.fragment

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.base.callback.StateListener
import app.exposure2.MallExposureTracker
import app.purchase.binding.FragmentPurchaseMallBinding
import app.route.HomeRouter
import app.router.Router
import app.tracker.TrackerEvent
import app.util2.AgreementConfig
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.event.detail.fragment.CallbackRouter
import com.peldavio.featured.activity.SingleSpuRefreshListener
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.PurchaseMallAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util4.StatusBarUtils
import log.Logger
import product.ProductViewModel
import track.TrackEventBuilder
import ext.setVisible

class PurchaseMallFragment : CommonFragment<androidx.viewbinding.ViewBinding>(), StateListener {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Created in initView, so it is null before that; every use goes through a safe call.
     */
    @JvmField var adapter: PurchaseMallAdapter? = null
    var filterBean: SearchFilterBean? = null
    private val viewModel: ProductViewModel by viewModels()

    /**
     * Next page to request. It rises by one only after a successful, non-empty reply, so a failed
     * or empty load asks for the same page again.
     */
    private var page = 1

    /**
     * Spu ids of type-0 goods already placed in the list, across all pages since the last
     * resetAndRefresh.
     */
    var addedSpuIds = ArrayList<String>()

    /**
     * Passed to the product query and, as spot_status, to the filter screen; it starts at -1.
     */
    var spotStatus = -1

    private val categoryId: String = ""

    private val designerUid: String = ""

    private val keyword: String = ""

    /**
     * These lists go both to queryProductList and to the filter screen, so the query and the
     * screen see the same selection.
     */
    var specsvalIdList = ArrayList<String>()
    var colorIdList = ArrayList<String>()
    var designerUidList = ArrayList<String>()
    var categoryIdList = ArrayList<String>()

    /**
     * When not empty, a header item with uiType 1 carrying this text is put first on page 1.
     */
    var explainDesc = ""

    /**
     * Gets its recycler view, adapter and layout manager in initView, and reports after each
     * successful load.
     */
    val exposureHelper = MallExposureTracker()

    // Drops goods already shown (type 0) and remembers the ids of new ones
    private fun removeDuplicateSpus(list: ArrayList<MallSpuInfo>) {
        if (addedSpuIds == null) {
            addedSpuIds = ArrayList()
        }
        // Walking from the end lets an item be removed without shifting the indices still to be
        // visited. For [A, B, A2], where A2 has A's spuId, A2's id is recorded first, then B's,
        // and A is removed, so the later copy stays. Items whose type is not 0 are never checked
        // or recorded.
        for (i in list.size - 1 downTo 0) {
            if (list[i].type == 0) {
                if (addedSpuIds?.contains(list[i].spuId) == true) {
                    list.remove(list[i])
                } else {
                    addedSpuIds?.add(list[i].spuId)
                }
            }
        }
    }

    /**
     * The tracking event goes out only when the page becomes shown, not when it is hidden.
     */
    override fun onStateChanged(onShow: Boolean) {
        Logger.d("xyzxyz", "purchaseMallFragment onshow = $onShow")
        if (onShow) {
            TrackEventBuilder("610200").report()
        }
    }

    override fun createViewBinding(): ViewBinding {
        return FragmentPurchaseMallBinding.inflate(layoutInflater)
    }

    /**
     * The first load is never a filtered one, so an empty result shows the no-activity message
     * with the home button.
     */
    override fun lazyLoad() {
        requestData(false)
    }

    override fun initView() {
        // 从 arguments 获取数据
        arguments?.let { args ->
            (viewBinding as FragmentPurchaseMallBinding).tvTitle.text = args.getString("title") ?: ""
            // Read before any request, so the page-1 header can use it.
            explainDesc = args.getString("explain_desc") ?: ""
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Pads the search bar down by the status bar height so it sits below the immersive status
        // bar; on any exception the trace is printed and the default padding stays.
        try {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
            val layoutParams = (viewBinding as FragmentPurchaseMallBinding).clSearch.layoutParams
            val layoutParams1 = layoutParams as ConstraintLayout.LayoutParams
            (viewBinding as FragmentPurchaseMallBinding).clSearch.setPadding(0, statusBarHeight, 0, 0)
            (viewBinding as FragmentPurchaseMallBinding).clSearch.layoutParams = layoutParams1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (viewBinding as FragmentPurchaseMallBinding).ivBack.setDebounceClickListener{ finishActivity() }

        (viewBinding as FragmentPurchaseMallBinding).refreshLayout.let {
            it.setEnableLoadMore(true)
            // Starts in the no-more-data state; requestData clears it at the start of every
            // request.
            it.setNoMoreData(true)
            it.setOnRefreshListener(CallbackRouter(this, 5))
            it.setOnLoadMoreListener(SingleSpuRefreshListener(this, 3))
        }
        adapter = PurchaseMallAdapter(requireContext())
        // Two columns; the span lookup receives this fragment.
        val layoutManager = GridLayoutManager(attachActivity, 2)
        layoutManager.spanSizeLookup = MallSpanSizeLookup(this)
        // 添加间距
        if ((viewBinding as FragmentPurchaseMallBinding).rv.itemDecorationCount == 0) {
            (viewBinding as FragmentPurchaseMallBinding).rv.addItemDecoration(ItemSpacingDecoration())
        }
        (viewBinding as FragmentPurchaseMallBinding).rv.addOnScrollListener(PurchaseMallScrollListener(this))
        (viewBinding as FragmentPurchaseMallBinding).rv.layoutManager = layoutManager
        (viewBinding as FragmentPurchaseMallBinding).rv.adapter = adapter
        (viewBinding as FragmentPurchaseMallBinding).ivFilter.setDebounceClickListener{
            // Without a network connection the click does nothing.
            if (NetworkChecker.checkNetwork()) {
                // The tracking event is sent only while the collect switch state is 1.
                if (EventCollectSwitch.state == 1) {
                    val event = TrackerEvent("610205")
                    event.params = null
                    event.send(2)
                }
                // withInt takes the value before the key. activity_id is the same
                // AgreementConfig.lastTitle value that requestData passes to the query.
                Router.route("/search/SearchFilterActivity")
                    .withObject("filter_data", filterBean)
                    .withObject("specsval_id_list", specsvalIdList)
                    .withObject("color_id_list", colorIdList)
                    .withObject("designer_uid_list", designerUidList)
                    .withInt(spotStatus, "spot_status")
                    .withString("category_id", categoryId)
                    .withString("designer_uid", designerUid)
                    .withObject("category_id_list", categoryIdList)
                    .withString("keyword", keyword)
                    .withInt(7, "statistics_tab")
                    .withString("activity_id", AgreementConfig.lastTitle)
                    .withString("spu_id", "")
                    .withString("brand_id", "")
                    .withInt(0, "activity_type")
                    .withInt(0, "show_stat_flag")
                    .navigate(true)
            }
        }
        (viewBinding as FragmentPurchaseMallBinding).etSearch.setDebounceClickListener{
            TrackEventBuilder("610202").report()
            Router.route("/purchase/PurchaseSearchActivity").navigate(true)
        }

        // Set after the recycler has its layout manager; the cast to GridLayoutManager is guarded
        // by the null check.
        exposureHelper.recyclerView = (viewBinding as FragmentPurchaseMallBinding).rv
        exposureHelper.adapter = adapter
        if ((viewBinding as FragmentPurchaseMallBinding).rv.layoutManager != null) {
            exposureHelper.layoutManager = (viewBinding as FragmentPurchaseMallBinding).rv.layoutManager as GridLayoutManager
        }

        // Observed with this fragment as lifecycle owner, so delivery stops when the fragment is
        // destroyed.
        LiveEventBus.get(
            "event_search_filter_params",
            HashMap::class.java
        ).observe(this, ImageClickHandler(this, 18))
    }

    /**
     * isFilter matters only when page 1 comes back empty or failed, where it picks the message and
     * whether the home button shows.
     */
    fun requestData(isFilter: Boolean) {
        (viewBinding as FragmentPurchaseMallBinding).refreshLayout.setNoMoreData(false)

        // The reply is observed with this fragment as lifecycle owner, and the handler reads the
        // page field as it stands when the reply arrives.
        ProductViewModel.queryProductList(
            page,
            categoryId, designerUid, "",
            spotStatus, AgreementConfig.lastTitle,
            specsvalIdList, colorIdList, designerUidList, categoryIdList
        ).observe(this) {
            // Success needs a non-null reply, code 2000 and at least one spu; anything else goes
            // to the else branch.
            if (it != null && it.code == 2000 && it.data.spuInfos.isNotEmpty()) {
                if (page == 1) {
                    (viewBinding as FragmentPurchaseMallBinding).refreshLayout.setVisible(true)
                    (viewBinding as FragmentPurchaseMallBinding).llNodata.setVisible(false)
                    // Deduplication runs before the header is inserted, so the header is never
                    // checked or recorded.
                    removeDuplicateSpus(it.data.spuInfos)
                    if (!TextUtils.isEmpty(explainDesc)) {
                        val purchase = MallSpuInfo()
                        purchase.uiType = 1
                        purchase.mainTitle = explainDesc
                        // Index 0 puts the explanation above every product.
                        it.data.spuInfos.add(0, purchase)
                    }
                    adapter?.let { mallAdapter ->
                        val spuInfos = it.data.spuInfos
                        if (spuInfos != null) {
                            // Clearing first makes page 1 replace whatever was shown before.
                            mallAdapter.dataList.clear()
                            mallAdapter.dataList.addAll(spuInfos)
                            mallAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // If every item on a later page was already shown, nothing is appended, but
                    // page still advances. For example, page 2 with only known ids leaves the list
                    // unchanged and the next request asks for page 3.
                    removeDuplicateSpus(it.data.spuInfos)
                    adapter?.let { mallAdapter ->
                        val spuInfos = it.data.spuInfos
                        if (spuInfos != null && spuInfos.size > 0) {
                            mallAdapter.dataList.addAll(spuInfos)
                            mallAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Advanced only on this success path.
                page++
                (viewBinding as FragmentPurchaseMallBinding).refreshLayout.finishRefresh()
                (viewBinding as FragmentPurchaseMallBinding).refreshLayout.finishLoadMore()
                (viewBinding as FragmentPurchaseMallBinding).refreshLayout.setEnableLoadMore(true)

                (viewBinding as FragmentPurchaseMallBinding).rv.post {
                    // Posted so the exposure report runs after the recycler has laid out the new
                    // items.
                    exposureHelper.report()
                }
            } else {
                // Only an empty first page shows the no-data view; isFilter picks the message and
                // hides the home button for filtered results. A later failed page ends load-more
                // as failed so it can be retried; a later empty page ends it with no more data.
                // Either way the page number stays as it is.
                if (page == 1) {
                    (viewBinding as FragmentPurchaseMallBinding).refreshLayout.setVisible(false)
                    (viewBinding as FragmentPurchaseMallBinding).llNodata.setVisible(true)
                    if (isFilter) {
                        (viewBinding as FragmentPurchaseMallBinding).actionBtn.setVisible(false)
                        (viewBinding as FragmentPurchaseMallBinding).tvNoData.text = getString(R.string.sorry_no_matching_goods)
                    } else {
                        (viewBinding as FragmentPurchaseMallBinding).actionBtn.setVisible(true)
                        (viewBinding as FragmentPurchaseMallBinding).tvNoData.text = getString(R.string.no_purchase_activity)
                    }
                    (viewBinding as FragmentPurchaseMallBinding).actionBtn.setDebounceClickListener {
                        // The button's listener is set again on each empty first page, replacing
                        // the one before.
                        TrackEventBuilder("610206").report()
                        HomeRouter.openHome(8, null, null)
                    }
                } else if (it == null || it.code != 2000) {
                    (viewBinding as FragmentPurchaseMallBinding).refreshLayout.finishLoadMore(false)
                } else {
                    (viewBinding as FragmentPurchaseMallBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                    (viewBinding as FragmentPurchaseMallBinding).refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                }
            }
        }
    }

    /**
     * Fetches nothing itself; the next requestData loads page 1 and replaces the adapter list.
     */
    fun resetAndRefresh() {
        page = 1
        addedSpuIds?.clear()
        (viewBinding as FragmentPurchaseMallBinding).refreshLayout.setEnableLoadMore(true)
        (viewBinding as FragmentPurchaseMallBinding).refreshLayout.setNoMoreData(false)
    }

    /**
     * Only logs the visibility change; reporting is done in onStateChanged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Logger.d("xyzxyz", "purchaseMallFragment isVisibleToUser = $isVisibleToUser")
    }
}
