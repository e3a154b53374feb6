/*
 * Holds an ItemDataBinding for a RecyclerView row whose item view is the binding root.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemDataBinding

class CompactContextHolder(context: Context,val binding: ItemDataBinding) : RecyclerView.ViewHolder(binding.root)
