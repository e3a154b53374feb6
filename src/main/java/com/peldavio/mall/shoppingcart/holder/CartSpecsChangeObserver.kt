/*
 * Handles the reply after a cart item's specs are changed. A code-2000 reply is marked item type
 * 2. If the first spec value differs, a sold-out sku or an invalid card triggers a full cart
 * refresh. Otherwise the card's discount, activity and group fields are copied onto the new data,
 * which is posted with the row position on edit_sc_goods_specs. A failure shows the reply's
 * message, or a generic toast when there is no reply.
 */
package com.peldavio.mall.shoppingcart.holder

import androidx.lifecycle.Observer
import com.peldavio.common.bean.cart.ShoppingCardGoodsCardData
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.mall.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.HashMap
import app.click2.ToastUtils2

class CartSpecsChangeObserver(
    val card: ShoppingCartGoodsCard,
    val listener: ShoppingCartViewHolder
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val data = t as ShoppingCardGoodsCardData?
        if (data != null && data.code == 2000) {
            data.data.itemType = 2
            // If the first spec value is unchanged, no event is posted.
            if (card.specsValName1 != data.data.specsValName1) {
                // For example, skuStockNum 0 or invalidStatus 1 reloads the whole list instead of
                // editing one row.
                if (data.data.skuStockNum == 0 || card.invalidStatus == 1) {
                    LiveEventBus.get(
                        "refresh_sc_data",
                        String::class.java
                    ).post("")
                } else {
                    // These fields are carried over from the old card, so the edited row keeps its
                    // promotion and group settings.
                    data.data.immediatelyDeductContent = card.immediatelyDeductContent
                    data.data.immediatelyDeductPrice = card.immediatelyDeductPrice
                    data.data.activityContent = card.activityContent
                    data.data.groupType = card.groupType
                    data.data.groupSize = card.groupSize
                    data.data.activityId = card.activityId
                    data.data.groupPosition = card.groupPosition
                    // Subscribers read the row under the position key and the new card under the
                    // data key.
                    val map: HashMap<String, Any?> = HashMap()
                    map["position"] = listener.position
                    map["data"] = data.data
                    LiveEventBus.get("edit_sc_goods_specs", HashMap::class.java).post(map)
                }
            }
        } else {
            if (data != null) {
                ToastUtils2.show(
                    data.msg,
                    false
                )
            } else {
                ToastUtils2.show(R.string.change_goods_fail)
            }
        }
    }
}
