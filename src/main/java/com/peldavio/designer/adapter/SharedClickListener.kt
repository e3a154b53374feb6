package com.peldavio.designer.adapter

import android.view.View
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.detail.dialog.GoodsSelectDialog

/**
 * Click callbacks grouped by [type]; [target] is the object the click acts on.
 */
class SharedClickListener(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * type fixes the class of target: 12 is GoodsSelectDialog (its confirm button). A mismatch
     * throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (type) {
            12 -> {
                val dialog = target as GoodsSelectDialog
                // With no SKU picked the listener is told so with null and the dialog stays open.
                val sku = dialog.selectedSku
                if (sku == null) {
                    dialog.listener?.onDetailSizeChanged(null)
                    return
                }
                dialog.listener?.onDetailSizeChanged(
                    SizeLength(skuId = sku.skuId ?: "", spuId = dialog.spuInfo.spuId)
                )
                dialog.dismiss()
            }
        }
    }
}
