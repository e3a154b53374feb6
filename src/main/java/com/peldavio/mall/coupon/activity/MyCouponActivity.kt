/*
 * Lists the coupons available for an order and opens InvalidCouponActivity with the unusable ones.
 * initView reads the order ID, sets up the title bar with a link to the invalid list, and prepares
 * the RecyclerView and adapter. initData observes CouponViewModel.getCoupons for that ID and fills
 * the adapter with a title row followed by the available coupons. Because the adapter is lateinit,
 * initView must run before an answer reaches the observer. unValidCoupons is replaced on each
 * successful answer and copied into the intent when the title-bar text is clicked.
 */
package com.peldavio.mall.coupon.activity

import android.graphics.Color
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponBean
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.mall.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import databinding.ActivityMyCouponBinding
import viewmodel.CouponViewModel

/**
 * description：我的优惠券
 */
class MyCouponActivity : CommonActivity<ViewBinding>() {
    var orderId: String = ""
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: CouponViewModel by viewModels()
    var noUsedCoupons: ArrayList<CouponItemData> = ArrayList()
    var unValidCoupons: ArrayList<CouponItemData> = ArrayList()
    lateinit var adapter: GiftCouponAdapter

    override fun getViewBinding(): ViewBinding {
        val root = baseBinding.rootView
        val view = layoutInflater.inflate(R.layout.activity_my_coupon, root, false)
        root.addView(view)
        // id tracks the view being looked up, so the exception names the first one missing;
        // no_data is checked but not kept in the binding.
        var id = R.id.no_data
        if ((ViewBindings.findChildViewById<View>(view, id) as RelativeLayout?) != null) {
            id = R.id.refresh_layout
            val refreshLayout = ViewBindings.findChildViewById<View>(view, id) as SmartRefreshLayout?
            if (refreshLayout != null) {
                id = R.id.rv
                val rv = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                if (rv != null) {
                    return ActivityMyCouponBinding(view as ConstraintLayout, refreshLayout, rv)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Passes orderId with an empty second argument; if getCoupons returns null, no observer is
     * registered and the list stays empty.
     */
    override fun initData() {
        // The lists change only when code is 2000 and data is non-null; the available list is
        // shown only when it is not empty. Otherwise InvalidCouponActivity receives empty lists.
        viewModel.getCoupons(orderId, "")?.observe(this) { bean: CouponBean? ->
            bean?.let {
                val data = bean.data
                if (bean.code == 2000 && data != null) {
                    // The answer carries no used coupons, only the ones that cannot be used.
                    unValidCoupons = data.unavailableList
                    // findViewById may return null, and then the empty-state view is simply left
                    // alone; an availableList of size 0 shows it and leaves the adapter's earlier
                    // rows in place.
                    findViewById<View>(R.id.cl_no_data)?.visibility = if (data.availableList.isEmpty()) View.VISIBLE else View.GONE
                    if(data.availableList.isNotEmpty()) {
                        // apply prepends a type-1 header titled my_coupon to the answer's own
                        // list, so three coupons become four rows with the header at position 0.
                        adapter.setData(data.availableList.apply { add(0, CouponItemData(type = 1, title = getString(R.string.my_coupon))) })
                    }
                }
            }
        }
    }

    override fun initView() {
        // Falls back to an empty ID when the extra is absent.
        orderId = intent.getStringExtra("orderId") ?: ""
        baseBinding.titleBar.run {
            setBackgroundColor(Color.WHITE)
            setTitle(R.string.my_coupon)
            setBackClickListener { finish() }
            showDefaultRightText()
            defultRightTextView.run {
                text = getString(R.string.check_invalid_coupon)
                setTextColor(ColorUtils.getColor(R.color.color_031C24))
                textSize = 12f
                setOnClickListener {
                    startActivity(Intent(this@MyCouponActivity, InvalidCouponActivity::class.java).putExtras(
                        Bundle().apply {
                            // Snapshots of both fields are taken at each click, so the intent
                            // carries whatever the lists hold at that moment.
                            putSerializable("has_use_coupon", ArrayList(noUsedCoupons))
                            putSerializable("has_invalid_coupon", ArrayList(unValidCoupons))
                    }))
                }
            }
        }

        (viewBinding as ActivityMyCouponBinding).refreshLayout.run {
            // Refresh and load-more gestures are both disabled; the refresh listener just finishes
            // at once if a refresh is ever started.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener { it.finishRefresh() }
        }
        //优惠券列表
        val manager = LinearLayoutManager(this)
        (viewBinding as ActivityMyCouponBinding).rv.layoutManager = manager
        // Must be created here, before initData's observer calls setData on it.
        adapter = GiftCouponAdapter(1)
        (viewBinding as ActivityMyCouponBinding).rv.setItemViewCacheSize(100)
        (viewBinding as ActivityMyCouponBinding).rv.addItemDecoration(CouponItemDecoration())
        (viewBinding as ActivityMyCouponBinding).rv.adapter = adapter
        (viewBinding as ActivityMyCouponBinding).rv.addOnScrollListener(CouponTitleScrollListener(manager, this))
    }

    override fun tracker() {
    }

    override fun onClick(view: View?) {}
}
