package com.peldavio.mall.detail.adapter

import android.view.View

class GoodsColorDialogClickListener(
    private val adapter: GoodsColorDialogAdapter,
    private val position: Int
) : (View) -> Unit {

    /**
     * Uses the entry's own spuId when it is non-empty. Otherwise itemVos must be non-empty and
     * start with an AssociatedItemVo. Nothing is chosen when listener is null.
     */
    override fun invoke(it: View) {
        if (adapter.items[position].spuId.isNotEmpty()) {
            adapter.listener?.onValueChosen(
                position,
                adapter.items[position].spuId
            )
        } else {
            adapter.listener?.onValueChosen(
                position,
                adapter.items[position].itemVos[0].spuId
            )
        }
    }
}
