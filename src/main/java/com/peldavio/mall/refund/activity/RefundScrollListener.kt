/*
 * One scroll listener shared by three screens, chosen by mode: 0 for apply-refund, 1 for purchase
 * order details, and any other value for the fab-value detail screen. Each branch casts the
 * activity to its screen type and reads the global visible rect of an anchor view. It hides the
 * bar title while that rect's bottom is above zero and shows it once the anchor has left the
 * screen. The mode must match the activity passed in, or the cast throws on the first scroll
 * event.
 */
package com.peldavio.mall.refund.activity

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import app.purchase.binding.PurchaseOrderDetailsBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.purchase.activity.PurchaseOrderDetailsActivity
import com.peldavio.user.value.activity.MyFabValueDetailActivity

class RefundScrollListener(
    private val activity: CommonActivity<*>,
    private val mode: Int
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollY: Int, scrollY2: Int, oldScrollX: Int, oldScrollY: Int) {
        when (mode) {
            0 -> {
                val act = activity as ApplyRefundActivity
                val rect = Rect()
                // The apply-refund screen uses tvRight as its anchor.
                act.viewBinding.tvRight.getGlobalVisibleRect(rect)
                // For example, a rect bottom of 120 means part of the anchor is still on screen
                // and the bar title is hidden, while a bottom of 0 shows it.
                if (rect.bottom > 0) {
                    act.baseBinding.titleBar.setTitleVisibility(View.GONE)
                } else {
                    act.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                }
            }
            1 -> {
                val act = activity as PurchaseOrderDetailsActivity
                val rect = Rect()
                // The order status title at the top of the page is the anchor.
                (act.viewBinding as PurchaseOrderDetailsBinding).tvOrderStatusTitle.getGlobalVisibleRect(rect)
                if (rect.bottom > 0) {
                    act.baseBinding.titleBar.setTitleVisibility(View.GONE)
                } else {
                    act.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                }
            }
            else -> {
                // Every mode other than 0 or 1 lands here, so an unexpected mode paired with
                // another activity fails this cast.
                val act = activity as MyFabValueDetailActivity
                val rect = Rect()
                act.viewBinding.tvTitle.getGlobalVisibleRect(rect)
                if (rect.bottom > 0) {
                    act.baseBinding.titleBar.setTitleVisibility(View.GONE)
                } else {
                    act.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                }
            }
        }
    }
}
