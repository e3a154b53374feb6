/*
 * Applies a SpuMatchBean result to the cart list, where match cards have item type 6. An
 * unsuccessful or empty result removes the last match card, and a successful one appends a new
 * match card. After either case the whole list is redrawn, while a null result leaves the list
 * unchanged.
 */
package com.peldavio.mall.shoppingcart.fragment

import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.cart.SpuMatchBean

class ShoppingCartFragmentGetCartMatch1(private val fragment: ShoppingCartFragment) :
    Function1<SpuMatchBean?, Unit> {
    override fun invoke(it: SpuMatchBean?) {
        if (it != null) {
            // Only code 2000 with a non-empty collocationList counts as success; any other result
            // takes the removal branch.
            if (it.code != 2000 || !ObjectUtils.isNotEmpty(it.data?.collocationList)) {
                // Remove match card
                val matchCardIndex = fragment.mScAdapter.items.indexOfLast {
                    it.itemType == 6
                }
                // indexOfLast returns -1 when no type-6 card exists, and in that case nothing is
                // removed.
                if (matchCardIndex != -1) {
                    fragment.mScAdapter.items.removeAt(matchCardIndex)
                }
            } else {
                val card = ShoppingCartGoodsCard()
                card.itemType = 6
                card.matchData = it.data
                fragment.mScAdapter.items.add(card)
            }

            // Refresh list
            fragment.mScAdapter.notifyDataSetChanged()
        }
    }
}
