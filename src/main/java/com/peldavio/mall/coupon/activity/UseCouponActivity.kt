/*
 * Shows the coupons that can be used for one order, lets the user pick one and returns the chosen
 * id to the caller. initView reads the order id, cipher content and preselected coupon id from the
 * intent, then sets up the title bar, list and confirm button. initData then fetches the coupons
 * through the view model and fills the adapter. The selected id can change through an event-bus
 * message, and it is sent back when the user confirms.
 */
package com.peldavio.mall.coupon.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager

import databinding.UseCouponBinding
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.mall.R
import com.jeremyliao.liveeventbus.LiveEventBus

import app.util2.setDebounceClickListener

import java.util.ArrayList

import app.router.Router
import viewmodel.CouponViewModel

class UseCouponActivity : CommonActivity<UseCouponBinding> () {

    lateinit  var adapter: GiftCouponAdapter

    private val viewModel: CouponViewModel by viewModels()

    var orderId: String = ""

    var selectCouponId: String = ""

    var unusableCoupons: ArrayList<CouponItemData> = arrayListOf()

    var usableCoupons: ArrayList<CouponItemData> = arrayListOf()

    var cipherContent: String = ""

    override fun getViewBinding(): UseCouponBinding {
        // Attaches the inflated layout to baseBinding.root, so the screen's content sits inside
        // the base layout's root.
        val inflate = UseCouponBinding.inflate(layoutInflater, baseBinding.root, true)
        return inflate
    }

    override fun initView() {
        orderId = intent.getStringExtra("order_id") ?: ""
        cipherContent = intent.getStringExtra("cipher_content") ?: ""
        selectCouponId = intent.getStringExtra("select_coupon_id") ?: ""

        baseBinding.titleBar.apply {
            setBackgroundColor(Color.WHITE)
            setTitleText(R.string.can_use_coupon)
            setRightIconVisibility(
                View.GONE
            )
            setOnBackClickListener { finish() }
            showDefaultRightText()

            // Tapping the right text opens the unavailable-coupon screen with unusableCoupons as
            // they are at that moment. The list stays empty until initData receives a non-empty
            // unavailable list.
            val view: TextView = this.defultRightTextView
            view.text = getString(R.string.check_unuse_coupon)
            view.setTextColor(ColorUtils.getColor(R.color.color_031C24))
            view.textSize = 12f

            view.setDebounceClickListener {
                val postcard = Router.route("/coupon/UnavailableCouponActivity")
                postcard.withObject("unuse_coupon", unusableCoupons)
                postcard.navigate(true)
            }
        }

        viewBinding.refreshLayout.apply {
            // Refresh and load-more are both disabled, and the refresh listener only ends the
            // refresh straight away.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener { it.finishRefresh() }
        }

        val layoutManager = LinearLayoutManager(this)
        viewBinding.rv.layoutManager = layoutManager

        adapter = GiftCouponAdapter(2)

        viewBinding.rv.apply {
            setItemViewCacheSize(100)
            addItemDecoration(CouponItemDecoration())
            adapter = this@UseCouponActivity.adapter
            addOnScrollListener(CouponTitleScrollListener(layoutManager, this@UseCouponActivity))
        }

        viewBinding.tvConfirm.setOnClickListener {
            // Sends back whatever selectCouponId holds now, which is either the intent value or
            // the last event-bus update.
            setResult(RESULT_OK, Intent().putExtra("select_coupon_id", selectCouponId))
            finish()
        }

        LiveEventBus
            .get("update_select_coupon", String::class.java)
            .observe(this) {
                // Any "update_select_coupon" post replaces the pending selection. The observer is
                // tied to this activity's lifecycle.
                selectCouponId = it
            }
    }

    override fun initData() {
        // If getMyCoupons returns null, no observer is added and the list stays as it is.
        viewModel.getMyCoupons(orderId, cipherContent)?.observe(this) { bean ->
            if (bean.code == 2000) {
                if (!bean.data.availableList.isNullOrEmpty()) {
                    // The header item inserted at index 0 shifts every coupon down by one. For
                    // example, a match on the first coupon gives selectedIndex 1.
                    usableCoupons = bean.data.availableList

                    // 添加标题
                    bean.data.availableList.add(0, CouponItemData(type = 1, title = getString(R.string.can_use_coupon)))
                    // 选中状态
                    bean.data.availableList.forEachIndexed { index, data ->
                        if (data.couponId == selectCouponId) {
                            // If several coupons share the id, each one is marked, but
                            // selectedIndex keeps the last match's index.
                            adapter.selectedIndex = index
                            data.select = true
                        }
                    }
                    adapter.setData(bean.data.availableList)
                } else {
                    // A null or empty available list shows the no-data view instead of the list.
                    viewBinding.rv.visibility = View.GONE
                    viewBinding.clNoData.visibility = View.VISIBLE
                }
                if (!bean.data.unavailableList.isNullOrEmpty()) {
                    // An empty or null unavailable list leaves the previous value in place.
                    unusableCoupons = bean.data.unavailableList
                }
            } else {
                // Any response code other than 2000 is treated the same as having no data.
                viewBinding.rv.visibility = View.GONE
                viewBinding.clNoData.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
    }
}
