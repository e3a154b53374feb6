/*
 * Handles the reply to deleting one cart card shown at adapter position pos. On code 2000, a card
 * whose activity content type is 1 triggers a full cart reload. Otherwise the card is removed
 * locally: it is dropped from the shared selected-goods list if selected, and its invalid-title
 * flag is passed to the next row. The adapter row is then removed, the count, activity list and
 * submit button are refreshed, the remaining cards of the same activity are regrouped, and a cart
 * refresh is scheduled 500 ms later.
 */
package com.peldavio.mall.shoppingcart.activity

import com.peldavio.common.bean.cart.ShoppingCardGoodsCardData
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.AgreementConfig
import app.dispatch.postToContentDelayed

class DeleteItemResultHandler(
    private val card: ShoppingCartGoodsCard,
    private val activity: ShoppingCartActivity,
    private val pos: Int
) : Function1<ShoppingCardGoodsCardData?, Unit> {

    override fun invoke(bean: ShoppingCardGoodsCardData?) {
        if (bean != null) {
            if (bean.code == 2000) {
                if (card.activityContent.type == 1) {
                    activity.loadShoppingCartList()
                } else {
                    val liveData = AgreementConfig.cartGoodsLiveData
                    var cartGoods = liveData.value

                    if (cartGoods == null) {
                        cartGoods = ArrayList()
                    }

                    // Only a selected card is in the selected-goods list, so only then is the list
                    // re-posted and its size broadcast on refresh_main_cart_count.
                    if (card.isSelected) {
                        // 从已选商品中删除该商品
                        cartGoods.remove(card)

                        liveData.postValue(cartGoods)

                        LiveEventBus
                            .get("refresh_main_cart_count", Int::class.java)
                            .post(liveData.value?.size)
                    }

                    // 判断删除的商品是否是失效标题
                    // 是则找到下一个，把他设为失效标题
                    if (card.isShownInvalidTitle) {
                        try {
                            // The flag is set on the item at pos + 1 before the removal, so after
                            // removeAt(pos) it sits at pos. If no such item exists, the index
                            // exception is caught and printed.
                            val nextCard = activity.mScAdapter.items[pos + 1]
                            nextCard.isShownInvalidTitle = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    val adapter = activity.mScAdapter
                    // A pos at or past the end of the list removes nothing.
                    if (pos < adapter.items.size) {
                        adapter.items.removeAt(pos)
                        adapter.updateHasGoods()
                        adapter.notifyDataSetChanged()
                    }

                    // 刷新购物车的数量
                    activity.loadCartCount()

                    if (adapter.hasGoods) {
                        // 获取活动列表
                        activity.fetchActiveList(cartGoods)
                        // 更新按钮的内容
                        activity.updateSubmitButton(cartGoods)
                    } else {
                        // With no goods left, at most one remaining row shows the no-data view;
                        // more rows go to showEmptyState.
                        if (adapter.items.size <= 1) {
                            activity.baseBinding.noDataView.showNoData()
                        } else {
                            activity.showEmptyState()
                        }
                    }

                    // 找出同一个活动的其他商品
                    // 重新划分组
                    val brotherCardList = ArrayList<ShoppingCartGoodsCard>()
                    // All remaining cards with the deleted card's activityId are regrouped. For
                    // example, three cards get groupPosition 0, -1 and 1 with groupSize 3, and a
                    // single card gets 0 with groupSize 1.
                    for (cartGoodsCard in activity.mScAdapter.items) {
                        if (card.activityId == cartGoodsCard.activityId) {
                            brotherCardList.add(cartGoodsCard)
                        }
                    }

                    // 设置组样式 0.第一个  1.最后一个  -1.中间的
                    brotherCardList.forEachIndexed { index, cartGoodsCard ->
                        if (index == 0) {
                            cartGoodsCard.groupPosition = 0
                        } else if (index == (brotherCardList.size - 1)) {
                            cartGoodsCard.groupPosition = 1
                        } else {
                            cartGoodsCard.groupPosition = -1
                        }

                        cartGoodsCard.groupSize = brotherCardList.size
                    }

                    activity.mScAdapter.notifyDataSetChanged()

                    // RefreshShoppingCartEvent is passed with a 500 ms delay.
                    activity.postToContentDelayed(500L, RefreshShoppingCartEvent)
                }
            }
        }
    }
}
