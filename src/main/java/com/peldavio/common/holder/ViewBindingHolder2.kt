package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemDianPlusGiftCouponBinding

/**
 * Holds one store gift coupon row.
 */
class ViewBindingHolder2(val vb: ItemDianPlusGiftCouponBinding) :
    RecyclerView.ViewHolder(vb.root)
