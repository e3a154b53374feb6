package com.peldavio.purchase.adapter

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.GoodsDetailBinding

/**
 * One fabric icon cell (FabricIconAdapter). The binding is the type-2 form, whose LinearLayout root
 * is kept in dividerView, so that is the item view.
 */
class BindingViewHolder(val context: Context, val binding: GoodsDetailBinding) :
    RecyclerView.ViewHolder(binding.dividerView as LinearLayout)
{

}
