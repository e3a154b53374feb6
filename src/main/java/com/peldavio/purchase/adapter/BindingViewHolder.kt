package com.peldavio.purchase.adapter

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.GoodsDetailBinding

/**
 * The item view is binding.bottomView, and the cast throws ClassCastException unless it is a
 * LinearLayout.
 */
class BindingViewHolder(val context: Context, val binding: GoodsDetailBinding) :
    RecyclerView.ViewHolder(binding.bottomView as LinearLayout)
{

}
