package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.DesignerFollowItemBinding

/**
 * Plain holder whose item view is the binding's rootView.
 */
class GoodsDetailFooterHolder(val binding: DesignerFollowItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)
