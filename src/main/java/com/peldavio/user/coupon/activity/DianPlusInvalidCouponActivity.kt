/*
 * Shows a paged list of invalid coupons in a RecyclerView, fetched through CouponViewModel and
 * extended by the refresh layout's load-more gesture. The pageIndex field carries paging state
 * between calls to getMyCoupons, which must not run before initView has set up the adapter it
 * writes into. updateTitle shows the title bar's title only once the list's first row has scrolled
 * out of view.
 */
package com.peldavio.user.coupon.activity

import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.setDebounceClickListener
import ext.setVisible
import com.peldavio.account.login.ui.IndexedChangeObserver
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponBean
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.designer.fragment.RefreshListener
import databinding.MyCouponBinding
import track.TrackEventBuilder
import viewmodel.CouponViewModel

class DianPlusInvalidCouponActivity : CommonActivity<MyCouponBinding>() {

    companion object {
        /**
         * Passed unchanged as the second argument of every getCouponList request.
         */
        private const val UNSET_PAGE = 0
    }

    private val viewModel: CouponViewModel by viewModels()

    private var layoutManager: LinearLayoutManager? = null
    lateinit var adapter: GiftCouponAdapter
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page, so an empty
     * or rejected response never skips a page.
     */
    private var pageIndex: Int = 1

    /**
     * Requests page pageIndex. If getCouponList returns null, nothing is observed and the screen
     * stays as it is.
     */
    fun getMyCoupons() {
        viewModel.getCouponList(pageIndex, UNSET_PAGE)?.observe(this, IndexedChangeObserver(12) { raw: Any? ->
            val data = raw as CouponBean?
            if (data?.code == 2000 && data.data != null) {
                if (!data.data?.couponList.isNullOrEmpty()) {
                    // The first page starts with a header item
                    if (pageIndex == 1) {
                        data.data?.couponList?.add(
                            0, CouponItemData(type = 1, title = "门店失效礼券")
                        )
                    }
                    // Advanced before handing the list to the adapter, so the next load-more asks
                    // for the following page, for example 1 to 2.
                    pageIndex++
                    adapter.setData(data.data!!.couponList)
                    viewBinding.refreshLayout.finishLoadMore()
                } else {
                    // An empty first page means there is nothing at all, so the empty-state layout
                    // replaces the list. On later pages the items already shown stay, and only
                    // load-more is turned off.
                    if (pageIndex == 1) {
                        viewBinding.recyclerView.setVisible(false)
                        viewBinding.noDataLayout.setVisible(true)
                    }
                    viewBinding.refreshLayout.finishLoadMore()
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                }
            } else {
                // Any response without code 2000 and data hides the list even if pages were
                // already shown, and stops further loading.
                viewBinding.refreshLayout.setEnableLoadMore(false)
                viewBinding.recyclerView.setVisible(false)
                viewBinding.noDataLayout.setVisible(true)
            }
        })
    }

    override fun getViewBinding(): MyCouponBinding = MyCouponBinding.inflate(
        layoutInflater, baseBinding.root,
    )

    override fun initData() {
        getMyCoupons()
    }

    override fun initView() {
        intent.getStringExtra("orderId")
        baseBinding.titleBar.apply {
            // Hidden at first because the header row is at position 0, which matches what
            // updateTitle does for that position.
            titleVisibility = View.GONE
            title = "门店失效礼券"
        }
        viewBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
        }
        viewBinding.refreshLayout.setOnLoadMoreListener(RefreshListener(this, 3))
        layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        adapter = GiftCouponAdapter(0)
        viewBinding.recyclerView.setItemViewCacheSize(100)
        viewBinding.recyclerView.addItemDecoration(DianPlusInvalidCouponSpacingDecoration(this))
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addOnScrollListener(DianPlusInvalidCouponScrollListener(this))
        viewBinding.invalidCouponText.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setDebounceClickListener { }
        }
        viewBinding.bottomLayout.setVisible(false)
        viewBinding.nodataTitleText.text = "门店失效礼券"
        viewBinding.nodataText.text = "暂无门店失效礼券"
    }

    override fun onClick(v: View?) {}

    override fun tracker() {
        val event = TrackEventBuilder("174600")
        event.setIndex(0)
        event.report()
    }

    /**
     * A null layoutManager or an empty list (position -1) is not 0, so in both cases the title is
     * shown.
     */
    fun updateTitle() {
        val firstItem = layoutManager?.findFirstVisibleItemPosition()
        if (firstItem == 0) {
            baseBinding.titleBar.titleVisibility = View.GONE
        } else {
            baseBinding.titleBar.titleVisibility = View.VISIBLE
        }
    }
}
