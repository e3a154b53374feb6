package com.peldavio.mall.detail.adapter

import android.view.View

internal class ItemGoodsColorSizeBagAdapterOnBindViewHolder1(
    private val adapter: ItemGoodsColorSizeBagAdapter,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Does nothing when no listener is set. The position must still index list, or the lookup
        // throws.
        val l = adapter.itemClickListener
        if (l != null) {
            l.invoke(adapter.list[position], position)
        }
    }
}
