package com.peldavio.comment.activity

import android.view.View
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.detail.dialog.PackGoodsSelectDialog

/**
 * Click callbacks grouped by [type]; [target] is the object the click acts on.
 */
class DispatchClickListener2(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * type fixes the class of target: 12 is PackGoodsSelectDialog.Builder (its buy button). A
     * mismatch throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (type) {
            12 -> {
                val builder = target as PackGoodsSelectDialog.Builder
                // With no SKU chosen, the listener gets null and the dialog stays open. Only a
                // real selection closes it.
                val sku = builder.skuInfo
                if (sku == null) {
                    builder.listener.onChartSizeRemoved(null)
                } else {
                    builder.listener.onChartSizeRemoved(
                        SizeLength(skuId = sku.skuId ?: "", spuId = builder.spuInfo.spuId)
                    )
                    builder.dismissDialog()
                }
            }
        }
    }
}
