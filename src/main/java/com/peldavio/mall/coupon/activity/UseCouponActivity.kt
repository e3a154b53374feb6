package com.peldavio.mall.coupon.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.g_2
import androidx.recyclerview.widget.LinearLayoutManager

import binding.ActivityUserCouponBinding
import com.peldavio.common.adapter.CouponAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.mall.R
import com.jeremyliao.liveeventbus.LiveEventBus

import extensions.clicks

import java.util.ArrayList

import router.Router
import viewmodel.CouponViewModel

class UseCouponActivity : CommonActivity<ActivityUserCouponBinding> () {

    lateinit  var adapter: CouponAdapter

    private val viewModel: CouponViewModel by viewModels()

    var orderId: String = ""

    var selectCouponId: String = ""

    var unusableCoupons: ArrayList<CouponItemData> = arrayListOf()

    var usableCoupons: ArrayList<CouponItemData> = arrayListOf()

    var cipherContent: String = ""

    override fun getViewBinding(): ActivityUserCouponBinding {
        val inflate = ActivityUserCouponBinding.inflate(layoutInflater, baseBinding.root, true)
        return inflate
    }

    override fun initView() {
        // Missing extras become empty strings, so later checks never see null.
        orderId = intent.getStringExtra("order_id") ?: ""
        cipherContent = intent.getStringExtra("cipher_content") ?: ""
        selectCouponId = intent.getStringExtra("select_coupon_id") ?: ""

        baseBinding.titleBar.apply {
            setBackgroundColor(Color.WHITE)
            setTitleText(R.string.can_use_coupon)
            setRightImageVisibility(
                View.GONE
            )
            setOnBackClickListener { finish() }
            showRightTextView()

            val view: TextView = this.defultRightTextView
            view.text = getString(R.string.check_unuse_coupon)
            view.setTextColor(g_2.v(R.color.color_031C24))
            view.textSize = 12f

            view.clicks(500) {
                val postcard = Router.build("/coupon/UnavailableCouponActivity")
                postcard.withSerializable("unuse_coupon", unusableCoupons)
                postcard.navigate(true)
            }
        }

        viewBinding.refreshLayout.apply {
            // Coupons load once in initData, so pull-to-refresh and load-more stay off.
            enableRefresh = false
            setEnableLoadMore(false)
            setOnRefreshListener(UseCouponRefreshListener())
        }

        val layoutManager = LinearLayoutManager(this)
        viewBinding.rv.layoutManager = layoutManager

        adapter = CouponAdapter(true, 2)

        viewBinding.rv.apply {
            setItemViewCacheSize(100)
            addItemDecoration(UseCouponItemDecoration(this@UseCouponActivity))
            adapter = this@UseCouponActivity.adapter
            addOnScrollListener(UseCouponScrollListener(layoutManager, this@UseCouponActivity))
        }

        viewBinding.tvConfirm.setOnClickListener {
            // Returns whatever selectCouponId holds, which is empty when nothing was passed in or
            // selected.
            setResult(RESULT_OK, Intent().putExtra("select_coupon_id", selectCouponId))
            finish()
        }

        LiveEventBus
            .get("update_select_coupon", String::class.java)
            .observe(this) {
                // The latest id posted on this event replaces the selection; confirming returns
                // that id, not the one passed in.
                selectCouponId = it
            }
    }

    override fun initData() {
        viewModel.getMyCoupons(orderId, cipherContent)?.observe(this) { bean ->
            if (bean.code == 2000) {
                if (!bean.data.canUsedCoupons.isNullOrEmpty()) {
                    // This is the same list object that gets the title row below, so usableCoupons
                    // also holds that row at index 0.
                    usableCoupons = bean.data.canUsedCoupons

                    // 添加标题
                    bean.data.canUsedCoupons.add(0, CouponItemData(1, title = getString(R.string.can_use_coupon)))
                    // 选中状态
                    bean.data.canUsedCoupons.forEachIndexed { index, data ->
                        if (data.receiveId == selectCouponId) {
                            // Indexes are counted after the title row is inserted at 0, so the
                            // first coupon is position 1; the title itself never matches a
                            // receiveId.
                            adapter.selectPosition = index
                            data.isSelest = true
                        }
                    }
                    adapter.setData(bean.data.canUsedCoupons)
                } else {
                    viewBinding.rv.visibility = View.GONE
                    viewBinding.noData.visibility = View.VISIBLE
                }
                if (!bean.data.noCanUsedCoupons.isNullOrEmpty()) {
                    // An empty or null list keeps the previous value, so the unavailable-coupons
                    // screen gets an empty list rather than null.
                    unusableCoupons = bean.data.noCanUsedCoupons
                }
            } else {
                // Any response code other than 2000 shows the same empty state as having no usable
                // coupons.
                viewBinding.rv.visibility = View.GONE
                viewBinding.noData.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
    }
}
