/*
 * Holds a BaseItemBinding for a RecyclerView row whose item view is the binding root.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BaseItemBinding

class ContextBindingHolder(context: Context,val binding: BaseItemBinding) : RecyclerView.ViewHolder(binding.root)
