/*
 * Pairs a list binding with its context as one RecyclerView row rooted at binding.root.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ListBinding

class ContextBindingHolder2(val context: Context, val binding: ListBinding) : RecyclerView.ViewHolder(binding.root)
