/*
 * Click listener that opens the goods detail page for a card. It prefers the card's own spuId and
 * falls back to the spuId of items[p]. The price is passed with the money symbol prefixed.
 */
package com.peldavio.purchase.holder

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.mall.order.PurchaseOrderItemChildData
import com.peldavio.purchase.R
import com.peldavio.purchase.view.PurchaseCoGoodsItemCard
import app.route.PurchaseRouter

class PurchaseCardClickListener(
    val card: PurchaseCoGoodsItemCard,
    val items: ArrayList<PurchaseOrderItemChildData>,
    val p: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        var spuId = card.spuId
        if (spuId == null) {
            spuId = items[p].spuId
        }
        // If both spuIds are null, an empty id is passed; p must be a valid index into items.
        PurchaseRouter.openPurchaseGoodsDetail(
            spuId ?: "",
            StringUtils.getString(R.string.money_symbol) +
                items[p].priceRmbStr,
            false
        )
    }
}
