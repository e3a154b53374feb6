/*
 * Shows a list of CouponItemData, with one StoreMemberGiftCouponItemHolder per coupon. Each holder
 * wraps a StoreGiftCouponBinding inflated from the parent's context. Binding passes the coupon at
 * that position to the holder's bind.
 */
package com.peldavio.user.member.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.user.member.holder.StoreMemberGiftCouponItemHolder
import databinding.StoreGiftCouponBinding

class StoreMemberGiftCouponAdapter : RecyclerView.Adapter<StoreMemberGiftCouponItemHolder>() {

    /**
     * Assigning a new list does not refresh the rows; callers must notify the adapter afterwards.
     */
    var couponList: List<CouponItemData> = ArrayList()

    override fun getItemCount(): Int {
        return couponList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreMemberGiftCouponItemHolder {
        val binding = StoreGiftCouponBinding.inflate(LayoutInflater.from(parent.context), parent)
        return StoreMemberGiftCouponItemHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreMemberGiftCouponItemHolder, position: Int) {
        holder.bind(couponList[position])
    }
}
