/*
 * Holds the gift coupon section. init sets up the vertical nested coupon list once per holder.
 * bind sets the title, styles and wires the more-coupons link, and pushes the section's coupon
 * list into the inner adapter with a full refresh.
 */
package com.peldavio.user.member.holder

import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.user.StoreMemberListInfo
import com.peldavio.user.member.adapter.StoreMemberGiftCouponAdapter
import ui.binding.GiftCouponItemBinding
import app.util2.setDebounceClickListener

internal class StoreMemberGiftCouponHolder(val binding: GiftCouponItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val couponAdapter: StoreMemberGiftCouponAdapter?

    init {
        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // couponList must be a RecyclerView in the bound layout, or this cast throws
        // ClassCastException.
        val couponList = binding.couponList as RecyclerView
        couponList.layoutManager = layoutManager
        couponAdapter = StoreMemberGiftCouponAdapter()
        couponList.adapter = couponAdapter
    }


    fun bind(data: StoreMemberListInfo) {
        binding.apply {
            (couponTitle as AppCompatTextView).text = data.title
            moreText.apply {
                text = "更多礼券"
                // Assigning flags clears every other paint flag, which is why anti-aliasing is
                // turned back on in the next line.
                this.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                this.paint.isAntiAlias = true // 抗锯齿
            }
            moreText.setDebounceClickListener(StoreMemberGiftMoreLambda)
        }

        // The list is set before notifyDataSetChanged so the refresh reads the new coupons.
        couponAdapter?.let {
            it.couponList = data.couponList
            it.notifyDataSetChanged()
        }
    }
}
