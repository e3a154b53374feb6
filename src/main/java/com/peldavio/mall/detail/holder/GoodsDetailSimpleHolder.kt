/*
 * A RecyclerView holder whose item view is the binding's constraintRoot.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.SearchFilterItemBinding

class GoodsDetailSimpleHolder(val binding: SearchFilterItemBinding) : RecyclerView.ViewHolder(binding.constraintRoot)
