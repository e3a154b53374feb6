/*
 * Holds the inflated point-deduction row binding together with the Context the adapter uses when
 * binding it.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemPointDeductionBinding

class SkuDeductionViewHolder(
    val context: Context,
    val binding: ItemPointDeductionBinding
) : RecyclerView.ViewHolder(binding.root)
