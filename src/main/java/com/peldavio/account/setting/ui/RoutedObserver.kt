/*
 * Adapts a plain handler to an Observer, reading a static field chosen by the constructor index
 * before forwarding each value unchanged. Indices 0, 1, 3, 4, 7, 10, 12 and 13 read a field of a
 * specific screen, and 2, 5, 6, 8, 9 and 11 yield null. Unlike the sibling observers, any other
 * index, negative or above 13, falls to else and reads StoreMemberActivity.DEFAULT_TYPE.
 */
package com.peldavio.account.setting.ui

import androidx.lifecycle.Observer
import com.peldavio.event.detail.fragment.InviteRewardFragment
import com.peldavio.mall.common.activity.DialogMatchActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.home.fragment.MallCategorySpuFragment
import com.peldavio.mall.order.activity.MyOrdersListActivity
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.purchase.fragment.PurchaseShoppingCartFragment
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.user.coupon.activity.MyCouponActivity
import com.peldavio.user.member.activity.BirthdayGiftActivity
import com.peldavio.user.member.activity.StoreMemberActivity

class RoutedObserver<T>(private val index: Int, private val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        // touches the owning screen's static field, then forwards the value
        when (index) {
            0 -> AccountSafeActivity.DEFAULT_CODE;
            1 -> InviteRewardFragment.defaultCode;
            2 -> null;
            3 -> DialogMatchActivity.DEFAULT_VALUE;
            4 -> GoodsDetailActivity.ZERO_INDEX;
            5 -> null;
            6 -> null;
            7 -> MyOrdersListActivity.defaultPageIndex;
            8 -> null;
            9 -> null;
            10 -> PurchaseShoppingCartFragment.INITIAL_INDEX;
            11 -> null;
            12 -> MyCouponActivity.DEFAULT_INDEX;
            13 -> BirthdayGiftActivity.DEFAULT_INT;
            else -> StoreMemberActivity.DEFAULT_TYPE;
        }
        // Forwarding happens after the when for every index, so the read never blocks or alters
        // delivery.
        handler(t)
    }
}
