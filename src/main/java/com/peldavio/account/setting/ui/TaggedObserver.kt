/*
 * Wraps a handler as an Observer that reads one static field picked by the constructor index and
 * then forwards each value unchanged. LogoutConfirmListener creates it with index 0, which reads
 * AccountSafeActivity.DEFAULT_CODE. Indices 1, 4, 7 and 8 yield null. Any index outside 0 to 12
 * reads BirthdayGiftActivity.DEFAULT_INT through else.
 */
package com.peldavio.account.setting.ui

import androidx.lifecycle.Observer
import com.peldavio.fabs.activity.LinkGoodsActivity
import com.peldavio.fabs.fragment.DianPlusLinkGoodsFragment
import com.peldavio.featured.fragment.NewArrivalSeasonFragment
import com.peldavio.mall.classify.activity.ClassifySingleSpuActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.shoppingcart.activity.FullGoodsBuyActivity
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.mall.shoppingcart.holder.CartFullBuyViewHolder
import com.peldavio.purchase.fragment.PurchaseShoppingCartFragment
import com.peldavio.user.member.activity.BirthdayGiftActivity

class TaggedObserver<T>(private val index: Int, private val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        // touches the owning screen's static field, then forwards the value
        when (index) {
            0 -> AccountSafeActivity.DEFAULT_CODE;
            1 -> null;
            2 -> DianPlusLinkGoodsFragment.DEFAULT_ITEM_TYPE;
            3 -> NewArrivalSeasonFragment.INITIAL_VALUE;
            4 -> null;
            5 -> GoodsDetailActivity.ZERO_INDEX;
            6 -> GoodsMeasureActivity.defaultCode;
            7 -> null;
            8 -> null;
            // Indices 9 and 10 both read ShoppingCartActivity.ZERO_VALUE, so either index behaves
            // the same.
            9 -> ShoppingCartActivity.ZERO_VALUE;
            10 -> ShoppingCartActivity.ZERO_VALUE;
            11 -> CartFullBuyViewHolder.DEFAULT_FLAG;
            12 -> PurchaseShoppingCartFragment.INITIAL_INDEX;
            else -> BirthdayGiftActivity.DEFAULT_INT;
        }
        // The value reaches the handler untouched whichever branch ran, so callers get identical
        // delivery for every index.
        handler(t)
    }
}
