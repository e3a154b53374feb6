/*
 * Updates the cart locally once deleting the card at pos succeeds. A card whose activity type is 1
 * just triggers a full reload. Otherwise a selected card leaves the stored goods LiveData and the
 * new count is broadcast. Then the card leaves the adapter, the empty, footer or active-list state
 * is chosen, and group positions within the card's activity are recomputed. A cart refresh event
 * is posted 500 ms later.
 */
package com.peldavio.mall.shoppingcart.fragment

import app.fragment.runOnContentDelayed
import app.util2.AgreementConfig
import com.peldavio.common.bean.cart.ShoppingCardGoodsCardData
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import log.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

class DeleteItemCallback(
    private val card: ShoppingCartGoodsCard,
    private val fragment: ShoppingCartFragment,
    private val pos: Int,
) : Function1<ShoppingCardGoodsCardData?, Unit> {

    override fun invoke(data: ShoppingCardGoodsCardData?) {
        // Non-success or null results leave the list and stored goods untouched.
        if (data == null || 2000 != data.code) return
        if (card.activityContent.type == 1) {
            Logger.d("cjycjycjy", "deleteItem getShoppingCartListInfo")
            fragment.loadList()
            return
        }

        val goodsCardList = AgreementConfig.cartGoodsLiveData.value ?: ArrayList<ShoppingCartGoodsCard>()
        // Only a selected card is removed from the stored list; postValue delivers the change to
        // observers later, on the main thread.
        if (card.isSelected) {
            goodsCardList.remove(card)
            AgreementConfig.cartGoodsLiveData.postValue(goodsCardList)

            // Broadcasts the remaining selected-goods count on "refresh_main_cart_count".
            LiveEventBus.get("refresh_main_cart_count", Int::class.java).post(goodsCardList.size)
        }

        if (card.isShownInvalidTitle) {
            // pos + 1 is the card after the deleted one, which inherits the invalid-goods title;
            // if there is none, the index error is caught and printed.
            try {
                (fragment.mScAdapter.items.get(pos + 1)).isShownInvalidTitle = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        

        fragment.mScAdapter.let {
            // A pos past the end skips the removal.
            if (pos < it.items.size) {
                it.items.removeAt(pos)
                it.updateHasGoods()
                it.notifyDataSetChanged()
            }
        }


        fragment.loadCartItemCount()
        if (fragment.mScAdapter.hasGoods) {
            fragment.refreshActiveList(goodsCardList)
            fragment.updateToBuyText(goodsCardList)
        }else if (fragment.mScAdapter.items.size  <= 1){
            fragment.showEmptyView()
        }else {
            fragment.addFooterCard()
        }

        val goodsCards = ArrayList<ShoppingCartGoodsCard>()
        val shoppingCartGoodsCards = fragment.mScAdapter.items
        for (cartCard in shoppingCartGoodsCards) {
            if (card.activityId == cartCard.activityId) {
                goodsCards.add(cartCard)
            }
        }
        
        // Position inside the activity group: 0 first, 1 last, -1 in between
        for ((i, cartCard) in goodsCards.withIndex()) {
            // Size is checked after 0, so a lone card gets 0 and size 1; three cards get 0, -1 and
            // 1.
            when (i) {
                0 -> cartCard.groupPosition = 0
                goodsCards.size - 1 -> cartCard.groupPosition = 1
                else -> cartCard.groupPosition = -1
            }
            cartCard.groupSize = goodsCards.size 
        }

        fragment.mScAdapter.notifyDataSetChanged()
        // The refresh event follows 500 ms later, after the local updates have been drawn.
        fragment.runOnContentDelayed(500, RefreshShoppingCartAction) 
    }
}
