package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemGiftCouponBinding

/**
 *
 * @FileName:
 *          com.peldavio.common.holder.LinearViewHolder
 */
class LinearViewHolder(val vb: ItemGiftCouponBinding) :
    RecyclerView.ViewHolder(vb.root)
