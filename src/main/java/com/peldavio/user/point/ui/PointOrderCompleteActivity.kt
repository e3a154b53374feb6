/*
 * Shows the screen after a point order completes: it reads the order from the intent, reports
 * tracking events and fills a two-column list with paged "guess like" goods that load more when
 * the user pulls up. Each fetch writes through likeAdapter, which initView creates, and every use
 * goes through ?. so a result that arrives while it is null is dropped. pageNum is shared between
 * the load-more listener and each response, and it advances only after a page with goods. A scroll
 * listener reports goods exposure once per spu id. An optional coupon dialog is shown and then
 * closed by a timer that onDestroy cancels.
 */
package com.peldavio.user.point.ui

import app.net.AppHelper
import android.graphics.Rect
import android.os.CountDownTimer
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.PointApi
import views.ViewFinder
import app.cache.getBoolean
import com.blankj.utilcode.util.ActivityUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.order.PointOrderCompleteData
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.data.manager.TrackerDataManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.user.R
import com.peldavio.user.member.dialog.CouponListAdapter
import com.peldavio.user.point.adapter.PointPayResultLikeItemAdapter
import com.peldavio.user.point.holder.PointPayResultTopHolder
import com.peldavio.view.goods.CommonGoodsHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.PointOrderBinding
import sizeselect.StoreMemberGiftCouponDialog
import exposure.ExposureHelper
import app.grid.SkipFirstGridDecoration
import app.network.ApiClient
import org.json.JSONObject
import app.route.UserRouter
import track.TrackEventBuilder
import app.util.dpToPx
import brivotia.RecordViewModel
import viewutil.ViewUtils

class PointOrderCompleteActivity : CommonActivity<PointOrderBinding>() {

    private var likeAdapter: PointPayResultLikeItemAdapter? = null
    private var exposureHelper: ExposureHelper? = null
    private var couponDialog: StoreMemberGiftCouponDialog? = null
    /**
     * Kept so onDestroy can cancel it and its onFinish never dismisses the dialog after the
     * activity is gone.
     */
    private var couponTimer: CountDownTimer? = null
    private val viewModel: RecordViewModel by viewModels()

    /**
     * Next page to request. It starts at 1 and grows only after a page with goods arrives, so a
     * failed request is retried with the same number on the next load-more.
     */
    private var pageNum = 1

    override fun finish() {
        // Posted before super.finish on every close path, including TopActionListener.onAction, so
        // anything observing "refresh_my_point" gets the event however the page closes.
        LiveEventBus.get("refresh_my_point", String::class.java).post("")
        super.finish()
    }

    override fun onDestroy() {
        couponTimer?.cancel()
        // ActionDialog.dismiss() does nothing once the activity counts as destroyed.
        couponDialog?.getDialog()?.dismiss()
        super.onDestroy()
    }

    fun getGuessLike() {
        // Reading the property makes the viewModels() delegate create the view model.
        checkNotNull(viewModel)
        val params = JSONObject()
        params.put("pageNum", pageNum)
        params.put("pageSize", 10)
        // The stored flag defaults to true when absent; true sends 0 and false sends 1.
        val personalize = if (getBoolean("need_personal", true)) 0 else 1
        params.put("personalize", personalize)
        val api = ApiClient.getInstance().create(PointApi::class.java)
        api.getGuessLike(AppHelper.jsonObjectToBody(params))?.observe(this) {
            viewBinding.refreshLayout.finishLoadMore()
            // A null response, any code other than 2000, a null data or an empty goodsVos list all
            // count as no data.
            if (it == null || it.code != 2000 ||
                it.data == null || it.data?.goodsVos.isNullOrEmpty()
            ) {
                // If the first page has nothing, load-more is switched off. On later pages the
                // footer shows no more data instead, and further loads stop.
                if (pageNum == 1) {
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    viewBinding.refreshLayout.setNoMoreData(true)
                }
                return@observe
            }

            ViewUtils.setVisible(viewBinding.recyclerView, true)
            // Page 1 replaces the adapter's title and list, and later pages append to it. For
            // example, after two pages of 10 the list holds 20 items and pageNum is 3.
            if (pageNum == 1) {
                it.data?.run {
                    likeAdapter?.title = title
                    likeAdapter?.dataList = goodsVos
                    likeAdapter?.notifyDataSetChanged()
                }
            } else {
                it.data?.run {
                    // The !! cannot fail here, because a null or empty goodsVos already returned
                    // above.
                    likeAdapter?.dataList?.addAll(goodsVos!!)
                    likeAdapter?.notifyDataSetChanged()
                }
            }
            pageNum++
        }
    }

    override fun getViewBinding(): PointOrderBinding {
        // The layout is inflated against baseBinding.root so it gets that parent's layout params,
        // but it is not attached, so it is added explicitly on the next line.
        val root = layoutInflater.inflate(R.layout.activity_point_pay_result, baseBinding.root, false)
        baseBinding.root.addView(root)
        // If recyclerView is missing, this fails at once with the resource name instead of failing
        // later on a null access.
        val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, root) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView)
            )
        // The layout's root view must be a SmartRefreshLayout, or this cast throws.
        return PointOrderBinding(root as SmartRefreshLayout, recyclerView, root)
    }

    override fun initData() {
        getGuessLike()
    }

    override fun initView() {
        // Fails at once if the "data" extra is absent or is not a PointOrderCompleteData.
        val orderData = intent.getSerializableExtra("data") as PointOrderCompleteData
        val type = TrackValueHelper.checkedValue("175001", "eventId", "175001", "eventId", 0)
        val data = TrackerDataManager.createTrackerData().apply {
            type?.let { setType(it) }
            // The order id is set only when it is non-empty; TextUtils.isEmpty is true for null as
            // well.
            TextUtils.isEmpty(orderData.orderId).let {
                if (!it) orderData.orderId?.let { data ->
                    setOrderId(data)
                }
            }
        }
        // The event is uploaded only while the switch state is 1. Otherwise the tracker data built
        // above is discarded.
        if (EventCollectSwitch.state == 1) {
            RouteUtils.createRouter("175001", "eventId", "175001").apply {
                payload = data
                upload(2)
            }
        }

        viewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@PointOrderCompleteActivity, 2).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val viewPool = RecyclerView.RecycledViewPool()
            setRecycledViewPool(viewPool)
            setItemViewCacheSize(20)
            // Both spacing values are given in dp and converted to pixels here.
            addItemDecoration(SkipFirstGridDecoration(dpToPx(20.0f), dpToPx(15.0f)))
        }

        likeAdapter = PointPayResultLikeItemAdapter(this)
        // Taps on the top item go to TopActionListener, which holds this activity so it can finish
        // it.
        likeAdapter?.topListener = TopActionListener(orderData, this)
        likeAdapter?.orderData = orderData
        viewBinding.recyclerView.adapter = likeAdapter

        viewBinding.refreshLayout.apply {
            setEnableRefresh(false)
            // Refresh is off, so pulling up is the only way to load further pages, and each pull
            // calls getGuessLike with the current pageNum.
            setOnLoadMoreListener {
                getGuessLike()
            }
        }

        exposureHelper = ExposureHelper()
        exposureHelper?.recyclerView = viewBinding.recyclerView
        exposureHelper?.adapter = likeAdapter

        // Reports each goods item once when it becomes visible after scrolling stops
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureHelper?.let {
                        if (it.layoutManager == null) {
                            // Set lazily on the first idle scroll. The cast assumes the
                            // GridLayoutManager installed in initView is still in place.
                            it.layoutManager = it.recyclerView?.layoutManager as GridLayoutManager
                        }
                        val firstPosition = it.layoutManager?.findFirstVisibleItemPosition() ?: -1
                        val lastPosition = it.layoutManager?.findLastVisibleItemPosition() ?: -1
                        // Skipped when no item is visible, because both finders then return -1.
                        if (firstPosition != -1 && lastPosition != -1 && firstPosition <= lastPosition) {
                            for (i in firstPosition..lastPosition) {
                                val holder = it.recyclerView?.findViewHolderForAdapterPosition(i)
                                if (holder is CommonGoodsHolder) {
                                    val rect = Rect()
                                    val targetView = it.layoutManager?.findViewByPosition(i)
                                    // The scan stops at the first goods item whose view is not on
                                    // screen, so later positions in this pass are not reported.
                                    if (targetView == null || !targetView.getLocalVisibleRect(rect)) {
                                        break
                                    }
                                    // Adapter position i maps to dataList index i - 1. For
                                    // example, the goods at adapter position 3 is dataList item 2
                                    // and is reported with position 2.
                                    it.adapter?.dataList?.get(i - 1)?.let { item ->
                                        // cacheE holds the spu ids already reported on this page.
                                        if (!CacheRegistry.cacheE.containsKey(item.spuId)) {
                                            item.spuId?.let {
                                                CacheRegistry.cacheE[it] = 0
                                            }
                                            TrackEventBuilder("175003").apply {
                                                setSpuId(item.spuId)
                                                setPosition(i - 1)
                                                setRci(item.rci)
                                            }.send()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // 传入了优惠券
        if (!orderData.couponList.isNullOrEmpty()) {
            val couponList = orderData.couponList
            val dialogTitle = orderData.dialogTitle
            // Built only when the order carries coupons, and titled with the order's dialogTitle.
            couponDialog = StoreMemberGiftCouponDialog(activity).apply {
                titleView.text = dialogTitle
                if (!couponList.isNullOrEmpty()) {
                    memberDialog = CouponListAdapter().also {
                        it.couponItems = couponList
                        it.notifyDataSetChanged()
                    }
                    recyclerView.layoutManager = LinearLayoutManager(this@PointOrderCompleteActivity.activity)
                    recyclerView.adapter = memberDialog
                }
            }
            couponDialog?.show()
            // The coupon dialog closes by itself after 3000 ms; the ticks do nothing.
            couponTimer = object : CountDownTimer(3000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    couponDialog?.dismiss()
                }
            }.start()
        }
    }


    /**
     * Handles the top item's action: it reports event 175002 with the order id when that id is
     * non-empty, then leaves the page.
     */
    class TopActionListener(
        private val orderData: PointOrderCompleteData?,
        private val activity: PointOrderCompleteActivity) : PointPayResultTopHolder.PayResultListener {
        override fun onAction() {
            // go my point
            val data = TrackerDataManager.createTrackerData().apply {
                TextUtils.isEmpty(orderData?.orderId).let {
                    if (!it) orderData?.orderId?.let { data ->
                        setOrderId(data)
                    }
                }
            }
            if (EventCollectSwitch.state == 1) {
                RouteUtils.createRouter("175002", "eventId", "175002").apply {
                    payload = data
                    upload(2)
                }
            }
            // MyPointActivity is opened only when an instance is already in the activity stack.
            // Otherwise this page simply closes.
            val inStack = ActivityUtils.getActivityList().any { it.javaClass == MyPointActivity::class.java }
            if (inStack) {
                UserRouter.openMyPoint()
            }

            // This goes through the overridden finish, so the refresh event is posted here too.
            activity.finish()
        }
    }

    override fun onClick(v: View?) {}

    override fun tracker() {
        // The page view is reported here, separately from the order event sent in initView.
        TrackHelper.reportPageView("175000", "eventId", "175000")
    }
}
