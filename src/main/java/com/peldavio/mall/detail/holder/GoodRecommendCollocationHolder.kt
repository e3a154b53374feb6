package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTextBinding

/**
 * Holder whose item view is the binding's textView; it adds no behaviour.
 */
class GoodRecommendCollocationHolder(val binding: CommonTextBinding) : RecyclerView.ViewHolder(binding.textView)
