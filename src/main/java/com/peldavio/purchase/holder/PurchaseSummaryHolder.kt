/*
 * ViewHolder over a GiftCouponItemBinding, rooted at its closeIcon view and declaring view type 0.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.GiftCouponItemBinding

class PurchaseSummaryHolder(val binding: GiftCouponItemBinding) :
    RecyclerView.ViewHolder(binding.closeIcon) {
    companion object {
        const val viewType = 0
    }
}
