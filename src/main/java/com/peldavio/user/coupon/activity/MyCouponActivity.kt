/*
 * The activity fills one coupon list in two phases. First it pages through the user's own coupons,
 * then through Dian Plus coupons, and every page goes into the same GiftCouponAdapter.
 * getMyCoupons calls itself for each new page until the server marks the last one, then hands off
 * to getDianPlusCouponList. Later Dian Plus pages arrive only through load-more. The response
 * observers and the refresh listener share couponPage, dianPlusPage and emptyState, and the
 * lateinit adapter assigned in initView must be set before any response is observed.
 */
package com.peldavio.user.coupon.activity

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import android.graphics.Paint
import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import databinding.MyCouponBinding
import ext.setVisible
import app.router.Router
import app.route.WebRouter
import track.TrackEventBuilder
import app.util2.setDebounceClickListener
import viewmodel.CouponViewModel

class MyCouponActivity : CommonActivity<MyCouponBinding>() {
    private val viewModel: CouponViewModel by viewModels()
    override fun getViewBinding(): MyCouponBinding {
        return MyCouponBinding.inflate(layoutInflater, baseBinding.root)
    }

    /**
     * Next page of the user's own coupons. It starts at 1, goes up only after a non-empty page,
     * and the refresh listener resets it only while emptyState is 1.
     */
    private var couponPage = 1

    /**
     * Next Dian Plus page. It goes up after each non-empty page, and while it is 1 the first item
     * received becomes the section title.
     */
    private var dianPlusPage = 1

    companion object {
        /**
         * Position where the placeholder header row is inserted when the first page of the user's
         * coupons is empty.
         */
        const val DEFAULT_INDEX: Int = 0
    }
    lateinit var adapter: GiftCouponAdapter

    /**
     * Taken from each successful response to the user's coupon request and opened by the title
     * bar's right icon, so a tap before the first response opens an empty URL.
     */
    var h5Url: String = ""

    /**
     * 页面是否是空的状态
     * 1:初始状态,2:我的优惠券为空
     */
    var emptyState = 1
    override fun initData() {
        getMyCoupons()
    }

    /**
     * The method chains its own pages. For example, if pages 1 and 2 have coupons and page 2 is
     * last, page 1 moves couponPage to 2 and calls again, then page 2 moves it to 3 and starts the
     * Dian Plus list.
     */
    fun getMyCoupons() {
        // When the view model returns no LiveData, nothing is observed and the refresh spinner is
        // not finished here.
        viewModel.getMyCoupons(couponPage, 1)?.observe(this) { resultBean ->
            viewBinding.refreshLayout.finishRefresh()
            // Only code 2000 with data counts as success; any other response hides the list and
            // shows the no-data layout.
            if (resultBean != null && resultBean.code == 2000 && resultBean.data != null) {
                h5Url = resultBean.data!!.h5Url
                if (ObjectUtils.isNotEmpty(resultBean.data!!.couponList)) {
                    couponPage++
                    adapter.setData(resultBean.data!!.couponList)
                    if (resultBean.data!!.isLast) {
                        getDianPlusCouponList()
                    } else {
                        getMyCoupons()
                    }
                } else {
                    // On the first page the returned list is empty, so a type-3 row titled
                    // my_coupon is added to keep a heading for the section.
                    if (couponPage == 1) {
                        val couponList: MutableList<CouponItemData> = resultBean.data!!.couponList
                        val items = CouponItemData()
                        items.type = 3
                        items.title = getString(R.string.my_coupon)
                        couponList.add(DEFAULT_INDEX, items)
                        adapter.setData(resultBean.data!!.couponList)
                    }
                    // Setting state 2 makes later pull-to-refresh just stop the spinner instead of
                    // reloading.
                    emptyState = 2
                    // On this path the Dian Plus list is requested after a 200 ms delay; on the
                    // last-page path it is requested at once.
                    postDelayed({
                        getDianPlusCouponList()
                    }, 200)
                }
                val resultBeanData = resultBean.data
                val detail = resultBeanData!!.giftCouponListEnterpriseWechatVo
                // The WeChat link row is shown only when both title and appUrl are non-empty;
                // otherwise the text and its divider are hidden. This block runs on every
                // successful page, so the click listener is set again each time.
                if (!TextUtils.isEmpty(detail.title) && !TextUtils.isEmpty(detail.appUrl)) {
                    viewBinding.wechatCouponText.paintFlags =
                        viewBinding.wechatCouponText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    viewBinding.wechatCouponText.text = detail.title
                    viewBinding.wechatCouponText.setDebounceClickListener {
                        if (!TextUtils.isEmpty(detail.appUrl)) {
                            val resolveType = TrackValueHelper.checkedValue("174606", "eventId", "174606", "eventId", 1)
                            val eventData = TrackerDataManager.createTrackerData()
                            // The event type is overwritten only when checkedValue returns a
                            // non-null value.
                            resolveType?.let {
                                eventData.type = it
                            }
                            detail.appUrl.apply {
                                if (!TextUtils.isEmpty(this)) {
                                    eventData.appUrl = this
                                }
                            }
                            // The tracking upload runs only when EventCollectSwitch.state is 1; the deep link is
                            // handled either way.
                            if (EventCollectSwitch.state == 1) {
                                RouteUtils.createRouter(
                                    "174606",
                                    "eventId",
                                    "174606"
                                ).apply { payload = eventData }
                                    .upload(2)
                            }
                            DeepLinkDispatcher.handleUri(
                                this,
                                Uri.parse(detail.appUrl)
                            )
                        }
                    }
                } else {
                    viewBinding.wechatCouponText.setVisible(false)
                    viewBinding.divider.setVisible(false)
                }
            } else {
                // Load more is switched off so the hidden list cannot request further pages.
                viewBinding.refreshLayout.setEnableLoadMore(false)
                viewBinding.recyclerView.setVisible(false)
                viewBinding.noDataLayout.setVisible(true)
            }
        }
    }

    /**
     * Called at the end of the user's coupon paging and by the load-more listener. Every item
     * becomes type 4 and only the first item of page 1 is a title; for example, page 1 [a, b]
     * marks a only, and page 2 marks none.
     */
    fun getDianPlusCouponList() {
        viewModel.getDianPlusCoupons(dianPlusPage, 1)?.observe(this) {

            // The refresh and load-more spinners are finished on every response, including a null
            // one.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            if (it != null) {
                // A response with a code other than 2000 leaves load more and the page counter as
                // they were.
                if (it.code == 2000) {
                    if (ObjectUtils.isNotEmpty(it.data.couponList)) {
                        it.data.couponList.forEachIndexed { index, item ->
                            if (dianPlusPage == 1 && index == 0) {
                                item.isTitle = true
                            } else {
                                item.isTitle = false
                            }
                            item.type = 4
                        }
                        adapter.setData(it.data.couponList)
                        // The page advances only after a non-empty page; an empty page instead
                        // disables load more.
                        dianPlusPage++
                        if (it.data.isLast) {
                            // The server's last-page flag decides whether load more can fetch
                            // another page.
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            viewBinding.refreshLayout.setEnableLoadMore(true)
                        }
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    override fun initView() {
        intent.getStringExtra("orderId")
        val imageView = ImageView(this)
        val flowShotLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 图片部分距离右侧的距离
        flowShotLayoutParams.rightMargin = SizeUtils.dp2px(20f)
        imageView.layoutParams = flowShotLayoutParams
        imageView.setImageDrawable(resources.getDrawable(R.drawable.selector_point_explain))
        baseBinding.titleBar.apply {
            setTitleVisibility(View.VISIBLE)
            setTitleResource(R.string.my_coupon)
            addRightView(imageView)
            setRightViewClickListener {
                WebRouter.openWebView(h5Url)
            }
        }
        // Load more starts disabled; only a Dian Plus response that is not the last page turns it
        // on, and it then asks for the next Dian Plus page.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setEnableAutoLoadMore(false)
        viewBinding.refreshLayout.setOnLoadMoreListener { getDianPlusCouponList() }
        // While emptyState is 1, the listener resets both page counters and clears the adapter's
        // items before restarting from the user's coupons, so pages from the earlier load are not
        // kept.
        viewBinding.refreshLayout.setOnRefreshListener {
            if (emptyState == 1) {
                couponPage = 1
                dianPlusPage = 1
                adapter.items.clear()
                getMyCoupons()
            } else {
                viewBinding.refreshLayout.finishRefresh()
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = GiftCouponAdapter(type = 1)
        adapter.setOnDianPlusItemClickListener(MyCouponItemClickListener(this))
        viewBinding.recyclerView.setItemViewCacheSize(100)
        viewBinding.recyclerView.addItemDecoration(MyCouponDecoration(this))
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addOnScrollListener(MyCouponScrollListener(this))
        viewBinding.invalidCouponText.paintFlags =
            viewBinding.invalidCouponText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The click reports event 174604 before routing to the invalid coupon screen.
        viewBinding.invalidCouponText.setDebounceClickListener {
            TrackEventBuilder("174604").report()
            Router.route("/coupon/InvalidCouponActivity").navigate(true)
        }
    }

    override fun tracker() {
        // Page view event for this screen, sent with type 1 when commit is called.
        val trackViewManager = TrackHelper.startEvent("174600", "eventId", "174600")
        trackViewManager.setType(1)
        trackViewManager.commit()
    }

    override fun onClick(view: View?) {
    }
}
