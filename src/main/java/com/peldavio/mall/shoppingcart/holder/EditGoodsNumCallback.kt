/*
 * Applies a confirmed quantity change to a cart item. On code 2000 it updates the card's count,
 * label and total, then publishes the card either into the shared cart list or through an event
 * bus. A non-null failure toasts the server message, and a null result changes nothing.
 */
package com.peldavio.mall.shoppingcart.holder

import android.text.TextUtils
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.mall.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.AgreementConfig
import app.click2.ToastUtils2

class EditGoodsNumCallback(
    private val card: ShoppingCartGoodsCard,
    private val num: Int,
    private val holder: ShoppingCartViewHolder
) : Function1<CommonBaseBean?, Unit> {
    override fun invoke(it: CommonBaseBean?) {
        if (it != null && it.getCode() == 2000) {
            card.num = num
            holder.binding.tvGoodsNumber.text = holder.context.getString(R.string.number)
                .plus(" ").plus(card.num)
            // The total is unit price times count: a price of 199 and a count of 3 give "597".
            val priceNow: Long = card.priceRmb.toLong() * card.num
            card.totalPriceStr = priceNow.toString().plus("")
            if (holder.binding.sbtnGoods.status == 2) {
                val list = AgreementConfig.cartGoodsLiveData.value
                var position = -1
                if (list != null) {
                    val size: Int = list.size
                    // The loop does not stop at a hit, so the last item with a matching cartId is
                    // the one replaced.
                    for (index in 0 until size) {
                        if (TextUtils.equals(
                                card.cartId,
                                list[index].cartId
                            )
                        ) {
                            position = index
                        }
                    }
                }
                if (position != -1 && list != null) {
                    list.removeAt(position)
                }
                // The updated card is appended at the end, so its place in the list can change.
                list?.add(card)
                AgreementConfig.cartGoodsLiveData
                    .postValue(
                        list
                    )
            } else {
                // Otherwise the item's adapter position and card go out on the edit_sc_goods_specs
                // event for its listeners.
                val array = HashMap<Any, Any>()
                array["position"] = holder.position
                array["data"] = card
                LiveEventBus.get(
                    "edit_sc_goods_specs",
                    HashMap::class.java
                ).post(array)
            }
        } else if (it != null) {
            ToastUtils2.show(it.getMsg(), false)
        }
    }
}
