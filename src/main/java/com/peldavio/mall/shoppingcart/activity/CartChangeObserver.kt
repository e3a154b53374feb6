/*
 * Keeps the cart screen in step with cart updates, choosing what the value means by mode. In mode
 * 0 the value is a list of cards: it sets row checkmarks in the activity's adapter and the
 * select-all state, and, unless the list is still loading, it also pushes the count, the active
 * list, the submit button and the visibility of the detail views. Any other mode expects a map
 * naming one changed card and its adapter position.
 */
package com.peldavio.mall.shoppingcart.activity

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.util2.AgreementConfig
import viewutil.ViewUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.ShoppingCartBinding

public class CartChangeObserver(
    private val activity: ShoppingCartActivity,
    private val mode: Int
) : Observer<Any?> {
    public override fun onChanged(value: Any?): Unit {
        when (mode) {
            0 -> {
                // The cast is unchecked, so a mode-0 observer must only receive lists of
                // ShoppingCartGoodsCard; the list size also becomes the global cart count.
                val list = value as ArrayList<ShoppingCartGoodsCard>
                AgreementConfig.cartCount = list.size
                if (list.isEmpty()) {
                    // An empty list clears the checkmark on every valid row of type 2 that is not
                    // pre-added, then redraws the whole list once.
                    for (item in activity.mScAdapter.items) {
                        if (item.itemType != 2 || item.invalidStatus != 0 || item.preAddCart != 0) continue
                        item.isSelected = false
                    }
                    activity.mScAdapter.notifyDataSetChanged()
                } else {
                    // Each card is matched by cartId against every row, so 2 cards and 10 rows
                    // make 20 comparisons; rows absent from the list keep their current selection.
                    for (item in list) {
                        activity.mScAdapter.items.forEachIndexed { index, data ->
                            if (data.itemType == 2 && data.invalidStatus == 0 && TextUtils.equals(item.cartId, data.cartId) && item.preAddCart == 0) {
                                data.isSelected = true
                                activity.mScAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
                (activity.viewBinding as ShoppingCartBinding).selectAllView.status = if (!activity.isAllSelected()) 1 else 2
                // The first update during a list load only syncs the selection and clears the
                // flag; the next one does the full refresh below.
                if (activity.isListLoading) {
                    activity.isListLoading = false
                } else {
                    LiveEventBus.get("refresh_main_cart_count", Int::class.java).post(list.size)
                    activity.fetchActiveList(list)
                    activity.updateSubmitButton(list)
                    if (list.size > 0) {
                        ViewUtils.setVisible((activity.viewBinding as ShoppingCartBinding).flMatch, true)
                        ViewUtils.setVisible((activity.viewBinding as ShoppingCartBinding).clOrderDetailTitle, true)
                    } else {
                        ViewUtils.setVisible((activity.viewBinding as ShoppingCartBinding).flMatch, false)
                        ViewUtils.setVisible((activity.viewBinding as ShoppingCartBinding).clOrderDetailTitle, false)
                    }
                    activity.cardList = list
                }
            }
            else -> {
                // Both keys must be present with the right types, or the casts throw before the
                // cart count reloads.
                val map = value as HashMap<String?, Any?>
                
                val position = map["position"] as Int
                val card = map["data"] as ShoppingCartGoodsCard
                activity.loadCartCount()
                card?.let {
                    activity.mScAdapter.updateCard(activity.viewModel, position, it)
                }
                
            }
        }
    }
}
