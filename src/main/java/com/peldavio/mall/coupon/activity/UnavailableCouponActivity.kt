/*
 * Shows a read-only list of the coupons passed in the intent under unuse_coupon, or an empty-state
 * view when that list is empty. getViewBinding inflates the layout into the base root and requires
 * no_data, refresh_layout and rv. initView then takes one of two branches. It either prepends a
 * title row and hands the list to a GiftCouponAdapter, or it hides the list and shows no_data.
 */
package com.peldavio.mall.coupon.activity

import android.graphics.Color
import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import androidx.compose.ui.graphics.vector.FinishRefreshListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.mall.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import databinding.ActivityUnavilableCouponBinding

/**
 * description：不可使用优惠券
 */
class UnavailableCouponActivity : CommonActivity<ViewBinding>() {

    var unusedCoupons: ArrayList<CouponItemData> = ArrayList()
    lateinit var adapter: GiftCouponAdapter

    override fun getViewBinding(): ViewBinding {
        val root = baseBinding.rootView
        val view = layoutInflater.inflate(R.layout.activity_unavilable_coupon, root, false)
        root.addView(view)
        // id names the view being looked up, so the exception reports the first missing one in the
        // order no_data, refresh_layout, rv.
        var id = R.id.no_data
        val noData = ViewBindings.findChildViewById<View>(view, id) as RelativeLayout?
        if (noData != null) {
            id = R.id.refresh_layout
            val refreshLayout = ViewBindings.findChildViewById<View>(view, id) as SmartRefreshLayout?
            if (refreshLayout != null) {
                id = R.id.rv
                val rv = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                if (rv != null) {
                    return ActivityUnavilableCouponBinding(view as ConstraintLayout, noData, refreshLayout, rv)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // The extra must be present and be a list; a missing one makes the cast throw.
        unusedCoupons = intent.getSerializableExtra("unuse_coupon") as ArrayList<CouponItemData>
        baseBinding.titleBar.run {
            setBackgroundColor(Color.WHITE)
            setTitle(R.string.unuse_coupon)
            setBackClickListener { finish() }
        }

        if(unusedCoupons.isNotEmpty()) {
            // The header row goes into the intent's own list at index 0, so two coupons become
            // three rows with the header first.
            unusedCoupons.add(
                    0,
                    CouponItemData(type = 1, title = getString(R.string.unuse_coupon))
                )

            (viewBinding as ActivityUnavilableCouponBinding).refreshLayout.run {
                // Refresh and load-more gestures are both disabled for this read-only list.
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setOnRefreshListener(FinishRefreshListener())
            }
            //优惠券列表
            val manager = LinearLayoutManager(this)
            (viewBinding as ActivityUnavilableCouponBinding).rv.layoutManager = manager
            // adapter is set only on this branch; on the empty branch it stays uninitialised and
            // must not be read.
            adapter = GiftCouponAdapter(0)
            adapter.setData(unusedCoupons)
            (viewBinding as ActivityUnavilableCouponBinding).rv.setItemViewCacheSize(100)
            (viewBinding as ActivityUnavilableCouponBinding).rv.addItemDecoration(CouponItemDecoration())
            (viewBinding as ActivityUnavilableCouponBinding).rv.adapter = adapter
            (viewBinding as ActivityUnavilableCouponBinding).rv.addOnScrollListener(CouponTitleScrollListener(manager, this))
        } else {
            (viewBinding as ActivityUnavilableCouponBinding).rv.visibility = View.GONE
            (viewBinding as ActivityUnavilableCouponBinding).noData.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {}
}
