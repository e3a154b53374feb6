/*
 * Wraps a handler as an Observer that, for each value, first evaluates a when on the constructor
 * index and then passes the value on unchanged. Indices 0, 4, 5 and 9 to 12 read one static field
 * of a screen or view. Every other index yields null. The result of the when is discarded, so the
 * index never changes what the handler receives.
 */
package com.peldavio.account.setting.ui

import androidx.lifecycle.Observer
import com.peldavio.comment.fragment.MoreGoodsShareFragment
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import com.peldavio.event.home.fragment.EventFragment
import com.peldavio.fabs.activity.AddFabLineActivity
import com.peldavio.mall.detail.view.ShoppingCartFloatingView
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.footprint.MyFootprintActivity
import com.peldavio.mall.refund.activity.ReturnsActivity
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.search.activity.SearchFilterActivity
import com.peldavio.user.coupon.activity.UseCouponActivity
import com.peldavio.user.point.ui.MyPointActivity
import com.peldavio.user.point.ui.PointExchangeRecordActivity

/**
 * The index only selects which static field is read on each change, and the handler is the sole
 * consumer of the observed value.
 */
class PageRouteObserver<T>(private val index: Int, private val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        // touches the owning screen's static field, then forwards the value
        when (index) {
            0 -> SettingActivity.DEFAULT_VALUE;
            1 -> null;
            2 -> null;
            3 -> null;
            4 -> AddFabLineActivity.DEFAULT_VALUE;
            5 -> ShoppingCartFloatingView.DEFAULT;
            6 -> null;
            7 -> null;
            8 -> null;
            9 -> PurchaseGoodsDetailActivity.ZERO_FLAG;
            10 -> SearchFilterActivity.DEFAULT_ZERO;
            11 -> UseCouponActivity.DEFAULT_POSITION;
            12 -> MyPointActivity.INITIAL_INDEX;
            else -> null;
        }
        // The handler runs for every index, including those mapped to null, so no value is
        // filtered out.
        handler(t)
    }
}
