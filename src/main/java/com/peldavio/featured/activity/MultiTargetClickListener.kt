/*
 * Routes one click handler to many screens, adapters, dialogs and beans. The constructor stores an
 * untyped target and an action code, and onClick casts the target to the type that code expects,
 * then calls one of its methods. Most codes close a screen or dialog, reload data or pass the
 * click to a listener. A few also skip repeated taps through FastClickUtil, upload tracking data
 * or show a toast. The target must match the code's type or the cast throws ClassCastException,
 * and any code outside 0 to 20 treats the target as a MyFabsTitleView.
 */
package com.peldavio.featured.activity

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import ui.binding.GoodsMatchBinding
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.comment.activity.DispatchObserver
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.adapter.NewArrivalHistoryAdapter
import com.peldavio.mall.classify.activity.ClassifyLevelOneSpuActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity
import com.peldavio.mall.detail.activity.GoodsMatchActivity
import com.peldavio.mall.detail.dialog.GoodsColorDialog
import com.peldavio.mall.detail.dialog.MarketingDialog
import com.peldavio.mall.detail.fragment.GoodsBannerImageFragment
import com.peldavio.mall.logistics.dialog.DialogMoreLogisticsDetail
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.order.fragment.AftersaleOrderListFragment
import com.peldavio.mall.refund.activity.SelectAfterSaleActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.user.gift.activity.BindNewCardActivity
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity
import com.peldavio.user.gift.dialog.GiftCardDetailDialog
import com.peldavio.user.member.adapter.GrowthValueAdapter
import com.peldavio.user.point.adapter.PointDetailAdapter
import com.peldavio.view.fabs.MyFabsTitleView
import app.order.OrderViewModel
import app.route.RefundRouter
import app.util2.FastClickUtil
import app.click2.ToastUtils2

/**
 * The caller must pass actionType and target together: the code alone decides which cast runs.
 */
class MultiTargetClickListener(
    val target: Any,
    val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> { //NewArrivalActivity
                val context = target as NewArrivalActivity
                context.finish()
            }
            1 -> { //NewArrivalHistoryAdapter
                val context = target as NewArrivalHistoryAdapter
                // The listener gets null rather than a month, and if no listener is set the click
                // does nothing.
                context.onMonthItemClickListener?.onMonthItemClick(null)
            }
            2 -> { //ClassifyLevelOneSpuActivity
                val context = target as ClassifyLevelOneSpuActivity
                context.refresh()
            }
            3 -> { //GoodsDetailActivity
                val context = target as GoodsDetailActivity
                context.finish()
            }
            4 -> { //GoodsDetailMatchBuyActivity
                val context = target as GoodsDetailMatchBuyActivity
                context.finish()
            }
            5 -> { //GoodsMatchActivity
                val context = target as GoodsMatchActivity
                // toggle the expand state and show the matching status
                val value: Boolean? = context.getMatchViewModel().validCheckedData.value
                val booleanValue = value ?: false
                // isEditing is set to true on every click, whichever way the state flips.
                context.getMatchViewModel().isEditing = true
                var expand = false
                if (booleanValue) {
                    (context.viewBinding as GoodsMatchBinding).allGoodsStatusBtn.setStatus(1)
                } else {
                    (context.viewBinding as GoodsMatchBinding).allGoodsStatusBtn.setStatus(2)
                    expand = true
                }
                // postValue delivers on the main thread later, so a read made right after this
                // line can still see the old value.
                context.getMatchViewModel().validCheckedData.postValue(expand)
            }
            6 -> { //GoodsColorDialog
                val context = target as GoodsColorDialog
                context.dismiss()
            }
            7 -> {
                val context = target as MarketingDialog
                context.dismiss()
            }
            8 -> {//GoodsBannerImageFragment
                val context = target as GoodsBannerImageFragment

                // Taps that FastClickUtil treats as too fast are ignored completely, including the
                // video tracking branch.
                if (!FastClickUtil.isFastClick(view)) {
                    val mPos: Int = context.pos
                    // Only the first page, and only when hasCoverVideo is exactly 1, starts video
                    // tracking instead of reporting an image click.
                    if (mPos == 0 && context.hasCoverVideo == 1) {
                        context.startVideoTracking()
                    } else {
                        context.imageVideoClickListener?.onImageClick(
                            mPos,
                            context.imgUrl
                        )
                        // The fade transition applies to the screen the listener opens, and the
                        // fragment must be attached, since activity is forced non-null.
                        context.activity!!.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
            }
            9 -> { //DialogMoreLogisticsDetail
                val context = target as DialogMoreLogisticsDetail
                if (!FastClickUtil.isFastClick(view)) {
                    val viewModel: OrderViewModel? = context.viewModel
                    // With no view model, or if getOrderDetails returns null, the click does
                    // nothing.
                    if (viewModel != null) {
                        val orderDetails =
                            viewModel.getOrderDetails(LoginInfo.getInstance().uid, context.orderId)
                        // The fragment is the lifecycle owner, so the observer stops getting
                        // updates once that lifecycle is destroyed.
                        orderDetails?.observe(context, DispatchObserver(context, 6))
                    }
                }
            }
            10 -> { //OrderDetailsActivity
                val context = target as OrderDetailsActivity
                // The clicked view is forced non-null, so this branch needs a real view.
                context.onDeductionClick(view!!)
            }
            11 -> { //AftersaleOrderListFragment
                val context = target as AftersaleOrderListFragment
                context.loadOrdersData(true)
            }
            12 -> { //SelectAfterSaleActivity
                val context = target as SelectAfterSaleActivity
                if (!FastClickUtil.isFastClick(view)) {
                    // A null orderItem makes both ids null, and TextUtils.isEmpty treats null and
                    // "" alike, so empty ids are left unset on the tracker data.
                    val orderId: String? = context.orderItem?.orderId
                    val trackerBean: FBTrackerData =
                        TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(orderId)) {
                        trackerBean.orderId = orderId
                    }

                    val skuId: String? = context.orderItem?.skuId
                    if (!TextUtils.isEmpty(skuId)) {
                        trackerBean.skuId = skuId
                    }

                    // upload the click event only when tracking is enabled
                    if (EventCollectSwitch.state == 1
                        && !RouteUtils.equalsParams("", "eventId",
                            "", "eventId", "", "0")
                    ) {
                        // The tracker data with the ids is wrapped in a bean and queued for upload
                        // only inside this switch check.
                        val trackerBean2: FBTrackerBean = TrackerDataManager
                            .createTrackerBean(2, "", trackerBean)
                        FBTrackerUploadManager.addTracker(trackerBean2)
                    }
                    val itemsId: String? = context.orderItem?.itemsId
                    // The refund page opens even when tracking is off, and itemsId is passed on
                    // even if it is null.
                    RefundRouter.openApplyRefund(2, itemsId)
                }
            }
            13 -> {
                val context = target as SizeLength
                val msg = context.deliverDescToast
                // An empty message shows no toast.
                if (msg.isNotEmpty()) {
                    ToastUtils2.show(msg, false)
                }
            }
            14 -> {  // CartFullBuyViewHolder
                val context = target as ShoppingCartGoodsCard
                // A toast shows only when the tap is not too fast, jumpType is 2 and the message
                // is not empty. Any other jumpType does nothing.
                if (!FastClickUtil.isFastClick(view) && context.jumpType == 2 && !TextUtils.isEmpty(context.deliverDescToast)) {
                    ToastUtils2.show(context.deliverDescToast, false)
                }
            }
            15 -> { //PurchasePaymentPlatformActivity
                val context = target as PurchasePaymentPlatformActivity
                // This branch has no fast-click guard, so each tap starts a new status check.
                context.checkOrderPaySuccessStatus()
            }
            16 -> { // BindNewCardActivity
                val context = target as BindNewCardActivity
                // Like code 10, this branch forces the view non-null before passing it on.
                context.onEnterClick(view!!)
            }
            17 -> { // OrderBindNewGiftCardActivity
                val context = target as OrderBindNewGiftCardActivity
                context.onBindClick(view!!)
            }
            18 -> { // GiftCardDetailDialog
                val context = target as GiftCardDetailDialog
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                context.dismissAllowingStateLoss()
            }
            19 -> { // GrowthValueAdapter
                val context = target as GrowthValueAdapter
                context.monthClickListener?.onItemClick(null)
            }
            20 -> { // PointDetailAdapter
                val context = target as PointDetailAdapter
                context.monthClickListener?.onMonthItemClick(null)
            }
            else -> {
                // Catch-all branch: every code above 20, and every negative code, lands here.
                val context = target as MyFabsTitleView
                // selectIndex is set before setClickUI, so the view state is already 1 when the UI
                // is redrawn.
                context.selectIndex = 1
                context.setClickUI(1)
            }
        }
    }

}
