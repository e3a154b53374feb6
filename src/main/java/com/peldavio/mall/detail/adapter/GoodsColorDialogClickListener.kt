package com.peldavio.mall.detail.adapter

import android.view.View
import com.peldavio.common.bean.mall.detail.AssociatedItemVo

class GoodsColorDialogClickListener(
    private val adapter: GoodsColorDialogAdapter,
    private val position: Int
) : (View) -> Unit {

    /**
     * Uses the entry's own spuId when it is non-empty. Otherwise itemVos must be non-empty and
     * start with an AssociatedItemVo. Nothing is chosen when dialog is null.
     */
    override fun invoke(it: View) {
        if (adapter.associatedList[position].spuId.isNotEmpty()) {
            adapter.dialog?.onValueChosen(
                position = position,
                clickedSpuId = adapter.associatedList[position].spuId
            )
        } else {
            adapter.dialog?.onValueChosen(
                position = position,
                clickedSpuId = (adapter.associatedList[position].itemVos[0] as AssociatedItemVo).spuId
            )
        }
    }
}
