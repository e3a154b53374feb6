package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import detailbinding.PurchaseItemGoodsDetailModelInfoBinding

/**
 * The model-info row of the goods detail list; the adapter fills the binding's views on bind.
 */
class ModelInfoViewHolder(val binding: PurchaseItemGoodsDetailModelInfoBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root)
