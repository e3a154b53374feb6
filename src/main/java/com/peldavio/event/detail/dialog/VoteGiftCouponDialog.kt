/*
 * Shows a fixed-width dialog with a title and a list of coupons. The constructor binds the views,
 * and showCoupons then fills them, keeping only the CouponItemData entries from the given list.
 */
package com.peldavio.event.detail.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.DialogConfig
import com.peldavio.event.R
import com.peldavio.event.detail.adapter.CouponAdapter
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.coupon.CouponItemData
import app.click2.CommonDialog

class VoteGiftCouponDialog(context: Context?) :
    CommonDialog.ActionDialog<VoteGiftCouponDialog>(context) {

    /**
     * Set only by showCoupons with non-empty data, so it stays uninitialized after a call with an
     * empty list.
     */
    lateinit var adapter: CouponAdapter
    lateinit var tv_title: TextView
    lateinit var recyclerView: RecyclerView

    init {
        setLayoutId(R.layout.dialog_vote_gift_coupon_layout)
        setConfig(DialogConfig.DEFAULT)
        setWidth(SizeUtils.dp2px(376f))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        tv_title = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.rv)
    }

    fun showCoupons(title: String, data: List<*>) {
        // An empty list returns early, so the title and list keep what the layout defines.
        if (data.isEmpty()){
            return
        }
        adapter = CouponAdapter()
        // Items of other types and nulls are dropped, so a non-empty list can still produce no
        // coupons.
        adapter.coupons = data.filterIsInstance<CouponItemData>()
        adapter.notifyDataSetChanged()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        tv_title.text = title
    }
}
