package com.peldavio.featured.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EmptyFeaturedHolder protected constructor() : RecyclerView.ViewHolder(null), LayoutPositionListener {
    override fun notifyPosition(position: Int, parentLayoutManager: LinearLayoutManager) {
    }
}
