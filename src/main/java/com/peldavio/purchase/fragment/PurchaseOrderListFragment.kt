/*
 * Shows a paged list of purchase orders: the layout is inflated and checked by hand,
 * pull-to-refresh and load-more both call loadOrders, and each response arrives as LiveData from
 * the order-list API. pageNum is the shared paging state: a refresh resets it to 1, each page that
 * has data increments it, and an empty or failed reply tells "no orders at all" (pageNum 1) apart
 * from "no more pages". The header buttons and images read mainData from the host, so the host
 * activity must be a PurchaseMainActivity or the casts throw. initView gives the exposure tracker
 * the recycler view, adapter and layout manager; it then reports when scrolling stops and shortly
 * after a page loads.
 */
package com.peldavio.purchase.fragment

import com.blankj.utilcode.util.ObjectUtils
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.TrackEventFactory as TrackerFactory
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.PurchaseOrderListBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.purchase.R
import com.peldavio.purchase.activity.PurchaseMainActivity
import com.peldavio.purchase.adapter.PurchaseOrderAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.refresh.OnRefreshListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONException
import org.json.JSONObject
import product.ProductViewModel
import app.base.callback.StateListener
import app.purchase.binding.FragmentPurchaseOrderListBinding
import app.purchase.api.PurchaseApi
import app.network.ApiClient
import app.net.AppHelper
import app.util4.StatusBarUtils
import app.display.DensityUtil
import app.util2.setDebounceClickListener
import app.fragment.runOnContentDelayed
import app.router.Router
import app.common.image.GlideLoader
import app.click2.ToastUtils2
import app.exposure2.OrderExposureTracker
import viewutil.ViewUtils
import network.NetworkUtils2
import views.ViewFinder
import kotlin.math.abs

class PurchaseOrderListFragment(

) : CommonFragment<FragmentPurchaseOrderListBinding>(), StateListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: ProductViewModel by viewModels()

    /**
     * Created in initView; loadOrders uses safe calls, so results that arrive while it is null do
     * not touch the list.
     */
    var adapter: PurchaseOrderAdapter? = null

    /**
     * Next page number to request, starting at 1.
     */
    var pageNum = 1

    @JvmField val exposureTracker = OrderExposureTracker()

    override fun createViewBinding(): FragmentPurchaseOrderListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_purchase_order_list, null, false)
        // 依次查找布局中的控件，缺少任一控件时抛出异常
        var id = R.id.appBarLayout
        // id is updated before each lookup, so when return@run leaves the block early it still
        // names the view that was not found; if iv_back is missing, the exception names iv_back.
        // cl_invite, coordinatorLayout and toolbarLayout are checked for presence but are not
        // passed to the binding.
        run {
            val appBarLayout = ViewFinder.findChildViewById(id, view) as AppBarLayout? ?: return@run
            id = R.id.cl_invite
            ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = R.id.cl_top
            val clTop = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.coordinatorLayout
            ViewFinder.findChildViewById(id, view) as CoordinatorLayout? ?: return@run
            id = R.id.iv_back
            val ivBack = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_invite
            val ivInvite = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_wechat
            val ivWechat = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.recyclerview
            val recyclerview = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
            id = R.id.refresh_layout
            val refreshLayout = ViewFinder.findChildViewById(id, view) as SmartRefreshLayout? ?: return@run
            id = R.id.title_text
            val titleText = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.toolbarLayout
            ViewFinder.findChildViewById(id, view) as CollapsingToolbarLayout? ?: return@run
            id = R.id.tv_no_data
            val tvNoData = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            // Because run is inline, this return leaves createViewBinding itself, so the throw
            // below runs only after a failed lookup.
            return FragmentPurchaseOrderListBinding(
                view as ConstraintLayout, appBarLayout, clTop, ivBack, ivInvite, ivWechat,
                recyclerview, refreshLayout, titleText, tvNoData, tvTitle
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStateChanged(isShow: Boolean) {
        if (isShow){
            // A page view is reported only when the page becomes shown, not when it is hidden.
            android.support.v4.media.TrackHelper.reportPageView("610600", "eventId", "610600")
        }
    }

    /**
     * The first load counts as a refresh, so it requests page 1.
     */
    override fun lazyLoad() {
        // 请求网络
        loadOrders(true)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 顶部栏让出状态栏的高度
        try {
            // The try covers both the status bar height lookup and the layout params cast; if
            // either fails, the top bar keeps its layout size.
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
            val layoutParams = viewBinding.clTop.layoutParams as ConstraintLayout.LayoutParams
            viewBinding.clTop.setPadding(0, statusBarHeight, 0, 0)
            // At density 3 with a 72px status bar, the height is 132 + 72 = 204px, and the top
            // padding pushes the bar content below the status bar.
            layoutParams.height = DensityUtil.dp2px(44f) + statusBarHeight
            viewBinding.clTop.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

        adapter = PurchaseOrderAdapter(requireContext())
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerview.layoutManager = manager
        viewBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureTracker?.reportExposure()
                }
            }
        })
        viewBinding.recyclerview.adapter = adapter

        viewBinding.refreshLayout.apply {
            // 下拉刷新
            setOnRefreshListener {
                loadOrders(true)
            }
            // 上拉加载更多
            setOnLoadMoreListener {
                // false appends the next page instead of replacing the list.
                loadOrders(false)
            }
        }

        viewBinding.ivWechat.setDebounceClickListener {
            if (!TextUtils.isEmpty(Uri.parse((activity as PurchaseMainActivity).mainData.workWechatSchema).toString())) {
                val appUrl = Uri.parse((activity as PurchaseMainActivity).mainData.workWechatSchema).toString()
                val trackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(appUrl)) {
                    trackerData.setAppUrl(appUrl)
                }
                // The click event is sent only when EventCollectSwitch.state is 1; the deep link
                // below opens whatever the switch state is.
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val tracker = TrackerFactory.create("610605", "eventId", "610605")
                    tracker.trackerData = trackerData
                    tracker.send(2)
                }
                DeepLinkDispatcher.handleUri(requireContext(),Uri.parse((activity as PurchaseMainActivity).mainData.workWechatSchema))
            }
        }

        viewBinding.ivInvite.setDebounceClickListener {
            // As with the WeChat button, tracking depends on the switch, but navigation always
            // happens.
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val tracker = TrackerFactory.create("610603", "eventId", "610603")
                tracker.trackerData = null
                tracker.send(2)
            }
            val data = (activity as PurchaseMainActivity).mainData
            val mainData = data
            val postcard = Router.route("/purchase/PurchaseMyInvitorActivity")
            // The whole mainData object is passed to the invitor screen under the key
            // purchase_code_data.
            postcard.withObject("purchase_code_data", mainData)
            postcard.navigate(true)
        }

        //标题处理
        viewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                viewBinding.tvTitle.visibility =
                    if (abs(verticalOffset) >= appBarLayout.totalScrollRange) View.VISIBLE else View.INVISIBLE
            }
        )
        viewBinding.ivBack.setDebounceClickListener {
            finishActivity()
        }
        
        // Any string posted on this bus key triggers a full refresh; the payload is ignored, and
        // the observer follows this fragment's lifecycle.
        LiveEventBus.get("refresh_purchase_order_list", String::class.java)
            .observe(this) { _: String? ->
            try {
                loadOrders(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val recyclerView = viewBinding.recyclerview
        // Safe here because the adapter was assigned earlier in this method.
        val orderAdapter = adapter!!
        exposureTracker.recyclerView = recyclerView
        exposureTracker.adapter = orderAdapter
        // The layout manager was set just above, so the tracker gets the same LinearLayoutManager
        // the list uses.
        if (recyclerView.layoutManager != null) {
            exposureTracker.layoutManager = recyclerView.layoutManager as LinearLayoutManager
        }
        // The two header images load one second later and read mainData again at that time.
        runOnContentDelayed(1000L) {
            GlideLoader.loadCroppedWithLauncherBackground(
                context,
                viewBinding.ivWechat,
                (activity as PurchaseMainActivity).mainData.workWechatImg
            )
            GlideLoader.loadCroppedWithLauncherBackground(
                context, viewBinding.ivInvite,
                (activity as PurchaseMainActivity).mainData.promoterImg
            )
        }

    }

    /**
     * 刷新完成
     */
    fun finishRefreshing() {
        // Both are called so the header or footer stops, whichever one is running.
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
    }

    /**
     * 页面刷新刷新，加载数据
     *
     */
    fun loadOrders(isRefresh: Boolean) {
        if (viewBinding == null) {
            return
        }
        // Offline with an empty list, a null list or no adapter, a refresh returns without a toast
        // and without stopping the refresh indicator; in all other cases it shows the network
        // toast and stops both indicators.
        if (!NetworkUtils2.isConnected(hostActivity)) {
            if (isRefresh && (adapter?.items?.isEmpty() != false)) {
                return
            }
            ToastUtils2.show(hostActivity, getString(R.string.common_network))
            finishRefreshing()
            return
        }

        // A refresh always starts again from page 1; a load-more sends the current pageNum.
        if (isRefresh) {
            pageNum = 1
        }
        val uid = LoginInfo.getInstance().uid
        val page = pageNum
        val data: LiveData<PurchaseOrderListBean>? = with(viewModel) {
            try {
                val api = ApiClient.getInstance().create(PurchaseApi::class.java)
                // The request body is {"uid": uid, "pageNum": page}. If building it throws
                // JSONException, data is null, nothing is observed and the indicators keep
                // running.
                val body = AppHelper.jsonObjectToBody(JSONObject().put("uid", uid).put("pageNum", page))
                api.getOrderList(body)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        // The observer is tied to the host activity's lifecycle, and each call attaches it to the
        // new LiveData returned by that call.
        data?.observe(
            hostActivity
        ) { purchaseOrderListBean: PurchaseOrderListBean? ->
            hideLoadingDialog()
            // Success needs a non-null bean, code 2000 and non-empty data; anything else,
            // including a failed request, goes to the else branch.
            if ((purchaseOrderListBean != null && purchaseOrderListBean.code == 2000) && ObjectUtils.isNotEmpty(
                    purchaseOrderListBean.data)
            ) { // 有数据时
                // 显示列表
                ViewUtils.setVisible(viewBinding.recyclerview, true)
                ViewUtils.setVisible(viewBinding.tvNoData, false)
                finishRefreshing()
                // A refresh replaces the items and sets pageNum to 1, so the increment below
                // leaves it at 2. A load-more then requests page 2, appends it and moves pageNum
                // to 3.
                if (isRefresh) {
                    adapter?.items?.clear()
                    pageNum = 1
                    adapter?.let {
                        it.items = purchaseOrderListBean.data
                        it.notifyDataSetChanged()
                    }
                } else {
                    adapter?.let {
                        it.items.addAll(purchaseOrderListBean.data) // 衔接数据，加载更多
                        it.notifyDataSetChanged()
                    }
                }
                pageNum++
                viewBinding.refreshLayout.setNoMoreData(false)
                viewBinding.refreshLayout.setEnableLoadMore(true)
                // Load-more stays on only while the list has items.
                if (adapter?.items?.isEmpty() != false) {
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                }
                // The 500 ms delay lets the new rows lay out before visibility is measured for
                // exposure.
                viewBinding.recyclerview.postDelayed({
                    exposureTracker.reportExposure()
                }, 500)
            } else {
                finishRefreshing()
                // pageNum is still 1 only when no page has loaded since the last refresh, so the
                // whole list is hidden and the no-data text is shown.
                if (pageNum == 1) { // 没有数据
                    // 显示无数据
                    ViewUtils.setVisible(viewBinding.recyclerview, false)
                    ViewUtils.setVisible(viewBinding.tvNoData, true)
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                } else { // 没更多数据
                    // A later page that is empty or failed marks the end of the list in the footer
                    // and keeps the rows already loaded.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
