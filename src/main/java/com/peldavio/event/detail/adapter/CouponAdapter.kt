/*
 * Shows a list of coupons in a RecyclerView, one row per CouponItemData. onCreateViewHolder
 * inflates the coupon row layout and checks that every expected child exists. It wraps the root
 * and five of those children in a CouponItemBinding held by a CouponHolder. onBindViewHolder hands
 * the holder and the coupon at that position to CouponHolder.bindCoupon, so row count and binding
 * both read the coupons list.
 */
package com.peldavio.event.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.event.R
import com.peldavio.event.detail.holder.CouponHolder
import app.binding5.CouponItemBinding
import views.ViewFinder

class CouponAdapter : RecyclerView.Adapter<CouponHolder>() {
    /**
     * Nothing here notifies the adapter when this list is replaced, so rows change on screen only
     * after a notify call.
     */
    var coupons: List<CouponItemData> = ArrayList()

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vote_gift_coupon, parent, false)
        // The four lookups whose results are not kept still throw when their view is absent, so
        // all nine ids are checked before any holder is built.
        ViewFinder.findChildViewById(R.id.ll_money, view) as RelativeLayout?
            ?: throw missingView(view, R.id.ll_money)
        ViewFinder.findChildViewById(R.id.ll_top, view) as LinearLayout?
            ?: throw missingView(view, R.id.ll_top)
        val rlBottom = ViewFinder.findChildViewById(R.id.rl_bottom, view) as RelativeLayout?
            ?: throw missingView(view, R.id.rl_bottom)
        ViewFinder.findChildViewById(R.id.top_vertical_line, view) as ImageView?
            ?: throw missingView(view, R.id.top_vertical_line)
        val tvCouponDesc = ViewFinder.findChildViewById(R.id.tv_coupon_desc, view) as TextView?
            ?: throw missingView(view, R.id.tv_coupon_desc)
        val tvCouponName = ViewFinder.findChildViewById(R.id.tv_coupon_name, view) as TextView?
            ?: throw missingView(view, R.id.tv_coupon_name)
        val tvMoney = ViewFinder.findChildViewById(R.id.tv_money, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tv_money)
        ViewFinder.findChildViewById(R.id.tv_money_prefix, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tv_money_prefix)
        val tvUseTime = ViewFinder.findChildViewById(R.id.tv_use_time, view) as TextView?
            ?: throw missingView(view, R.id.tv_use_time)

        // The root is cast to LinearLayout, so a layout with any other root type fails here with
        // ClassCastException.
        return CouponHolder(
            CouponItemBinding(
                view as LinearLayout,
                rlBottom,
                tvCouponDesc,
                tvCouponName,
                tvMoney,
                tvUseTime
            )
        )
    }

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        CouponHolder.bindCoupon(holder, coupons[position])
    }

    /**
     * The message uses the resource name in the form package:id/tv_money rather than the raw
     * number, and getResourceName itself throws if the id is unknown.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
