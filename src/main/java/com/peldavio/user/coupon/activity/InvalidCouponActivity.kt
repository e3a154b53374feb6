/*
 * Shows a paged list of invalid coupons, loaded only through load-more. initView sets up the title
 * bar, the refresh layout, the recycler view and its adapter, and initData then asks for page 1.
 * Each getMyCoupons call observes the ViewModel's result for the current pageIndex, adds a header
 * item on page 1, advances pageIndex and hands the list to the adapter. updateTitle hides the bar
 * title while that header sits at position 0, so the title text never shows twice.
 */
package com.peldavio.user.coupon.activity

import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.setDebounceClickListener
import app.router.Router
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.user.R
import databinding.MyCouponBinding
import track.TrackEventBuilder
import viewmodel.CouponViewModel
import ext.setVisible

class InvalidCouponActivity : CommonActivity<MyCouponBinding>() {

    private val viewModel: CouponViewModel by viewModels()

    /**
     * Next page to request; starts at 1 and rises only after a non-empty page arrives, so the
     * header is added only to the first page that has coupons.
     */
    private var pageIndex: Int = 1

    lateinit var adapter: GiftCouponAdapter
    var layoutManager: LinearLayoutManager? = null

    companion object {
        /**
         * Passed both to the adapter and as the coupon type in every request.
         */
        const val DEFAULT_TYPE = 0
    }

    override fun getViewBinding(): MyCouponBinding {
        return MyCouponBinding.inflate(layoutInflater, baseBinding.root)
    }

    override fun initView() {
        intent.getStringExtra("orderId")

        // Hidden at start because the header item at position 0 shows the same string; updateTitle
        // reveals the title once that item scrolls away.
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setTitleResource(R.string.invalid_coupon)
        baseBinding.titleBar.binding.tvRightTextBtn.textSize = 12f
        baseBinding.titleBar.setDefaultRightTextColor(R.color.color_031C24)
        baseBinding.titleBar.binding.tvRightTextBtn.text = "门店失效礼券"
        baseBinding.titleBar.showDefaultRightText()
        baseBinding.titleBar.postTitleRefresh()
        baseBinding.titleBar.setRightViewClickListener {
            Router.route("/coupon/DianPlusInvalidCouponActivity").navigate(true)
        }

        // Pull-to-refresh is off, so load-more is the only user action that fetches further pages.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(true)

        viewBinding.refreshLayout.setOnLoadMoreListener {
            getMyCoupons()
        }

        layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        adapter = GiftCouponAdapter(DEFAULT_TYPE)
        viewBinding.recyclerView.setItemViewCacheSize(100)
        viewBinding.recyclerView.addItemDecoration(InvalidCouponSpacingDecoration(this))
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addOnScrollListener(InvalidCouponScrollListener(this))

        viewBinding.invalidCouponText.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG or viewBinding.invalidCouponText.paintFlags
        viewBinding.invalidCouponText.setDebounceClickListener {

        }
        viewBinding.invalidCouponText.setVisible(false)

        viewBinding.nodataTitleText.text = getString(R.string.invalid_coupon)
        viewBinding.nodataText.text = getString(R.string.no_invalid_coupon)

    }

    override fun initData() {
        getMyCoupons()
    }


    override fun onClick(view: View?) {

    }

    override fun tracker() {
        val event = TrackEventBuilder("174600")
        event.setType(0)
        event.report()
    }

    fun getMyCoupons() {
        // With the safe call, a null result from the ViewModel means no observer is added, and the
        // load-more spinner is never finished for that attempt.
        viewModel.getMyCoupons(pageIndex, DEFAULT_TYPE)
            ?.observe(this) {
                // Any response without code 2000 and data hides the whole list and shows the empty
                // layout, even when earlier pages were already shown, and stops further load-more.
                if (it == null || it.code != 2000 || it.data == null) {
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                    viewBinding.recyclerView.setVisible(false)
                    viewBinding.noDataLayout.setVisible(true)
                    return@observe
                }

                val couponList = it.data.couponList
                // An empty first page shows the empty layout. An empty later page keeps the shown
                // list and just ends paging.
                if (couponList.isNullOrEmpty()) {
                    if (pageIndex == 1) {
                        viewBinding.recyclerView.setVisible(false)
                        viewBinding.noDataLayout.setVisible(true)
                    }
                    viewBinding.refreshLayout.finishLoadMore()
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                    return@observe
                }

                // The first page starts with a section header item.
                if (pageIndex == 1) {
                    // Example: a first page of 10 coupons becomes 11 items, with the header at
                    // index 0, which is the position updateTitle checks.
                    couponList.add(
                        0,
                        CouponItemData(
                            type = 1,
                            title = getString(R.string.invalid_coupon)
                        )
                    )
                }

                pageIndex += 1

                // The same list object that received the header is passed on.
                adapter.setData(it.data.couponList)
                viewBinding.refreshLayout.finishLoadMore()
            }
    }


    // Shows the title once the header item has scrolled out of view.
    fun updateTitle() {
        // Null layout manager or -1 (no visible item) both differ from 0, so the title is then
        // shown.
        val position = layoutManager?.findFirstVisibleItemPosition()
        if (position != null) {
            if (position == 0) {
                baseBinding.titleBar.setTitleVisibility(View.GONE)
            } else {
                baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
            }
        } else {
            baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        }
    }
}
