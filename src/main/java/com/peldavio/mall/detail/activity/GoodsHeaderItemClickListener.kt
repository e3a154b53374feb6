package com.peldavio.mall.detail.activity

import com.peldavio.mall.detail.dialog.ValueChooseListener

/**
 * A color picked in the header's color dialog: the dialog closes and the page switches to the
 * goods of that color (value is its spuId).
 */
class GoodsHeaderItemClickListener(val activity: GoodsDetailActivity) : ValueChooseListener {
    override fun onValueChosen(current: Int, value: String) {
        activity.headerView?.relatedGoodsDialog?.dismiss()
        activity.isSpuChanged = true
        activity.loadGoodsDetail(value, true, true, false, 1)
    }
}
