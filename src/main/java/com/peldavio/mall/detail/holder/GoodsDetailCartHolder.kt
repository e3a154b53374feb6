/*
 * A RecyclerView holder that keeps a context, an index and a list binding rooted at the item view.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ListBinding

class GoodsDetailCartHolder(val context: Context, val binding: ListBinding, val index: Int) :
    RecyclerView.ViewHolder(binding.root)
