/*
 * Opens the quantity picker once the sku's stock is known. On code 2000 it stores the stock on the
 * card and, if any stock remains, shows a ShopCartNumDialog whose choices go to
 * CartQuantityChangeListener. Zero stock posts refresh_sc_data and reports the size sold out; a
 * null or failed result shows the network toast.
 */
package com.peldavio.mall.shoppingcart.holder

import cartdialog.ShopCartNumDialog
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.cart.SkuStockNumBean
import com.peldavio.mall.R
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.min
import app.click2.ToastUtils2

class SelectGoodsNumCallback(
    private val card: ShoppingCartGoodsCard,
    private val holder: ShoppingCartViewHolder
) : Function1<SkuStockNumBean?, Unit> {
    override fun invoke(res: SkuStockNumBean?) {
        if (res != null && res.code == 2000) {
            res.run {
                card.skuStockNum = data.stockNum
                if (data.stockNum != 0) {
                    val stockNum: Int = data.stockNum
                    val dialog = ShopCartNumDialog(holder.context)
                    dialog.run {
                        quantity =
                            if (card.num > 5) 5 else card.num
                        step = stockNum
                        listener = CartQuantityChangeListener(card, holder)
                        adapter.run {
                            selectedNumber = quantity
                            // Choices run from 1 to the smaller of stock and 5, and the
                            // preselection is capped at 5: a stock of 8 with 7 in the cart offers
                            // 1 to 5 with 5 selected.
                            val limit = min(
                                step,
                                5
                            )
                            val numbers: MutableList<Int> = mutableListOf()
                            for (i in 1..limit) {
                                numbers.add(i)
                            }
                            adapter.numbers = numbers
                            notifyDataSetChanged()
                        }
                        show()
                    }
                } else {
                    LiveEventBus.get("refresh_sc_data", String::class.java).post("")
                    ToastUtils2.show(R.string.size_sell_out)
                }
            }
        } else {
            ToastUtils2.show(R.string.common_network)
        }
    }
}
