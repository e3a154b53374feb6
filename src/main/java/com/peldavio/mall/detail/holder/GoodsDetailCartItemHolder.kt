/*
 * A RecyclerView holder that keeps a context and a list binding whose root is the item view.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ListBinding

class GoodsDetailCartItemHolder(val context: Context, val binding: ListBinding) :
    RecyclerView.ViewHolder(binding.root)
