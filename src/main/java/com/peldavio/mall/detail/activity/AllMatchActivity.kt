/*
 * Shows a paged list of match-buy entries for one spu id and switches to a two-column
 * recommendation grid when the first page comes back empty. initView sets up the views and
 * listeners, then initData fetches the first page. Each response is handled in the observer in
 * getListData, which fills or extends the adapter, advances currentPage and updates the load-more
 * footer. getViewBinding inflates the layout into the base root and fails fast if a required child
 * view is absent.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.GoodsDetailApi
import ui.binding.AllMatchBinding
import com.blankj.utilcode.util.BarUtils
import com.peldavio.account.sign.ResultObserver
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.goods.GoodsDetailMatchBuyBean
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.fabs.fragment.RefreshListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.AllMatchBuyAdapter
import com.peldavio.mall.detail.adapter.MatchSingleAdapter
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import app.grid.HeaderAwareDecoration
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import track.TrackEventBuilder
import androidx.viewbinding.ViewBinding
import views.ViewFinder
import viewutil.ViewUtils

class AllMatchActivity : CommonActivity<AllMatchBinding>(){

    /**
     * The viewModels delegate creates this lazily on first access and keeps it for the activity's
     * ViewModelStore, so later reads return the same instance.
     */
    val viewModel: GoodsDetailViewModel by viewModels()
    /**
     * Filled in initView from the "spu_id" extra, falling back to an empty string, and sent with
     * every getAllMatchList request, so it must be set before initData runs.
     */
    var spuId: String = ""
    /**
     * One-based page sent to getAllMatchList; it is increased only after a successful non-empty
     * page, so a failed load-more asks for the same page again.
     */
    var currentPage: Int = 1

    /**
     * Page number sent by loadRecommendList for the recommendation grid.
     */
    var pageNum = 1

    var linearLayoutManager: LinearLayoutManager? = null
    var collocationAdapter: AllMatchBuyAdapter? = null

    var gridLayoutManager: GridLayoutManager? = null
    var matchSingleAdapter: MatchSingleAdapter? = null

    /**
     * Set to true once the first page turns out empty and the no-data grid replaces the main list.
     */
    var noDataShown = false

    /**
     * Sends {"pageNum": pageNum} to getRecommendList; if building the JSON throws, nothing is
     * observed and the grid stays empty.
     */
    fun loadRecommendList() {
        // creates the view model before the request is sent
        viewModel
        val data: LiveData<*>? = try {
            ApiClient.getInstance().create(GoodsDetailApi::class.java)
                .getRecommendList(AppHelper.jsonObjectToBody(JSONObject().put("pageNum", pageNum)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // Observing with the activity as owner means results are delivered only while it is
        // started and stop after it is destroyed.
        data?.observe(this, MultiTypeObserver(this, 7))
    }

    val pageCache = LinkedHashMap<String, Any>()
    val detailCache = LinkedHashMap<String, Any>()
    var selectedIds = arrayListOf<String>()

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Requests page currentPage for spuId; all display changes happen in the observer below once
     * the LiveData emits.
     */
    fun getListData() {
        // creates the view model before the request is sent
        viewModel
        val data: LiveData<GoodsDetailMatchBuyBean>? = try {
            ApiClient.getInstance().create(GoodsDetailApi::class.java)
                .getAllMatchList(AppHelper.jsonObjectToBody(JSONObject().put("pageNum", currentPage).put("spuId", spuId)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        data?.observe(this, ResultObserver(6) { result: Any? ->
                val list = result as GoodsDetailMatchBuyBean?
                if (list != null && list.code == 2000 && list.data != null  && list.data.collocationList.isNotEmpty()) {
                    // The first page replaces the adapter list and sets both titles; later pages
                    // append. For example, page 1 with 10 entries sets the list, page 2 with 10
                    // more brings it to 20 and currentPage becomes 3.
                    if (currentPage == 1) {
                        viewBinding.tvPageTitle.text = list.data.title
                        baseBinding.titleBar.setTitle(list.data.title)
                        this@AllMatchActivity.collocationAdapter?.collocationList = list.data.collocationList
                        this@AllMatchActivity.collocationAdapter?.notifyDataSetChanged()
                    } else {
                        this@AllMatchActivity.collocationAdapter?.collocationList?.addAll(list.data.collocationList)
                        this@AllMatchActivity.collocationAdapter?.notifyDataSetChanged()
                    }
                    // On the last page the footer switches to no-more-data, so no further
                    // load-more request is fired.
                    if (list.data.isLast) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        viewBinding.refreshLayout.setNoMoreData(true)
                    } else {
                        viewBinding.refreshLayout.finishLoadMore()
                    }
                    currentPage++
                } else {
                    // An empty or failed first page hides the main list and shows the no-data area
                    // with a grid; the titles may be set to null here when data is missing.
                    if (currentPage == 1) {
                        viewBinding.tvPageTitle.text = list?.data?.title
                        baseBinding.titleBar.setTitle(list?.data?.title)

                        noDataShown = true
                        ViewUtils.setVisible(viewBinding.recyclerView, false)
                        ViewUtils.setVisible(viewBinding.llNoData, true)
                        ViewUtils.setVisible(viewBinding.recyclerNoMatch, true)

                        // The grid, its decoration, adapter and scroll listener are created only
                        // on this path, so they exist only after an empty first page.
                        gridLayoutManager = GridLayoutManager(activity, 2)
                        viewBinding?.recyclerNoMatch?.layoutManager = gridLayoutManager
                        viewBinding?.recyclerNoMatch?.addItemDecoration(HeaderAwareDecoration())

                        matchSingleAdapter = MatchSingleAdapter(this@AllMatchActivity)
                        viewBinding?.recyclerNoMatch?.adapter = matchSingleAdapter
                        matchSingleAdapter?.notifyDataSetChanged()

                        viewBinding.recyclerNoMatch.addOnScrollListener(MatchSingleScrollListener(this@AllMatchActivity))
                        // Fills the new grid from the recommendation endpoint.
                        loadRecommendList()
                    } else if (list?.data?.isLast == true){
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        viewBinding.refreshLayout.setNoMoreData(true)
                    } else {
                        viewBinding.refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    override fun initView() {
        spuId = intent.getStringExtra("spu_id") ?: ""
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Pushes the title bar below the status bar, since the status bar is then made transparent
        // and content draws under it.
        BarUtils.addMarginTopEqualStatusBarHeight(baseBinding.titleBar)
        BarUtils.transparentStatusBar(window)

        baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        baseBinding.titleBar.setTitle("")
        viewBinding.tvPageTitle.text = ""
        // Pull-to-refresh is off; only load-more at the bottom pages the list.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(true)

        // The main list uses a vertical linear layout with an empty adapter until the first page
        // arrives.
        linearLayoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        collocationAdapter = AllMatchBuyAdapter(this)
        viewBinding.recyclerView.adapter = collocationAdapter

        viewBinding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this, 4))
        viewBinding.refreshLayout.setOnLoadMoreListener(RefreshListener(this, 2))
        viewBinding.recyclerView.addOnScrollListener(AllMatchScrollListener(this))

        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
    }

    override fun isStatusBarEnabled(): Boolean = false

    /**
     * Starts paging with currentPage at 1.
     */
    override fun initData() {
        getListData()
    }

    /**
     * Sends a tracking event tagged with the current spuId, which is empty if the extra was
     * missing.
     */
    override fun tracker() {
        val builder = TrackEventBuilder("151000")
        builder.setSpuId(spuId)
        builder.send()
    }

    /**
     * Inflates activity_all_match without attaching, then adds it to baseBinding.root itself so
     * the base layout stays the content root.
     */
    override fun getViewBinding(): AllMatchBinding {
        val root: ViewGroup = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_all_match, root, false)
        root.addView(view)
        // binds the inflated layout; the id of the first missing required child is reported
        var missingId = R.id.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(missingId, view) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = R.id.coordinator
            if ((ViewFinder.findChildViewById(missingId, view) as CoordinatorLayout?) != null) {
                missingId = R.id.ll_no_data
                val llNoData = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
                if (llNoData != null) {
                    missingId = R.id.recycler_no_match
                    val recyclerNoMatch = ViewFinder.findChildViewById(missingId, view) as RecyclerView?
                    if (recyclerNoMatch != null) {
                        missingId = R.id.recycler_view
                        val recyclerView = ViewFinder.findChildViewById(missingId, view) as RecyclerView?
                        if (recyclerView != null) {
                            // The inflated root view itself is cast to SmartRefreshLayout, so the
                            // layout's top-level element must be that type.
                            val refreshLayout = view as SmartRefreshLayout
                            missingId = R.id.toolbarLayout
                            if ((ViewFinder.findChildViewById(missingId, view) as CollapsingToolbarLayout?) != null) {
                                missingId = R.id.tv_no_data
                                if ((ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?) != null) {
                                    missingId = R.id.tv_page_title
                                    val tvPageTitle = ViewFinder.findChildViewById(missingId, view) as TextView?
                                    if (tvPageTitle != null) {
                                        return AllMatchBinding(
                                            refreshLayout, appBarLayout, llNoData, recyclerNoMatch,
                                            recyclerView, refreshLayout, tvPageTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name for the id, which makes the
        // message point at the exact layout entry.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onClick(v: View) {
    }
}
