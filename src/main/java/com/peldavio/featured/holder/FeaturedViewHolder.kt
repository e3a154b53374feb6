package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.SubjectVerticalGoodsItemBinding

/**
 * Root view is binding.root; the binding is kept so bound data can reach child views.
 */
class FeaturedViewHolder(val binding: SubjectVerticalGoodsItemBinding) : RecyclerView.ViewHolder(binding.root)
