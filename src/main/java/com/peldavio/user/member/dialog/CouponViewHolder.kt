/*
 * Holds a coupon row's binding so the adapter and click handler can reach its views.
 */
package com.peldavio.user.member.dialog

import androidx.recyclerview.widget.RecyclerView
import databinding.StoreGiftCouponBinding

class CouponViewHolder constructor(val vb: StoreGiftCouponBinding): RecyclerView.ViewHolder(vb.rootLayout) {
    companion object {
        val itemType = 0
    }
}
