/*
 * Receives a SpuMatchBean and, when its code is 2000 and its collocationList is non-empty, appends
 * one item of type 6 carrying that data to the end of the activity's mScAdapter items.
 */
package com.peldavio.mall.shoppingcart.activity

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.cart.SpuMatchBean

class CartMatchCallback(val activity: ShoppingCartActivity) : (SpuMatchBean?) -> Unit {
    override fun invoke(it: SpuMatchBean?) {
        it?.let {
            if (it.code == 2000 && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(it.data?.collocationList)) {
                val shoppingCartGoodsCard = ShoppingCartGoodsCard()
                shoppingCartGoodsCard.itemType = 6
                shoppingCartGoodsCard.matchData = it.data
                activity.mScAdapter.items.add(shoppingCartGoodsCard)
            }
        }
    }
}
