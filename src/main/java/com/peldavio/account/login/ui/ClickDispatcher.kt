/*
 * Routes a click to one of many screen-specific actions, chosen by the integer type fixed at
 * construction, with target cast to the class that branch expects. A mismatched pair fails with
 * ClassCastException at click time, not at construction. Several branches guard against repeated
 * taps with FastClickUtil, and many send an analytics bean through FBTrackerUploadManager only
 * when EventCollectSwitch.state is 1 and RouteUtils.isFiltered returns false. Any type outside
 * 0–26 falls through to hiding a NotificationFloatWindowView.
 */
package com.peldavio.account.login.ui

import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity
import com.peldavio.comment.activity.CommentActivity
import com.peldavio.comment.activity.WechatShareDetailActivity
import com.peldavio.comment.activity.WechatShareFinishListener
import com.peldavio.common.bean.mall.order.PurchaseOrderItemData
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.detail.activity.ExchangeLotteryActivity
import com.peldavio.fabs.adapter.PhotoGridAdapter
import com.peldavio.mall.address.activity.AddNewAddressActivity
import com.peldavio.mall.classify.activity.ClassifyLevelOneSpuActivity
import com.peldavio.mall.classify.activity.DesignerSingleSpuActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.activity.ImageFullActivity
import com.peldavio.mall.detail.dialog.SizePrefDialog
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.activity.PointDeductionActivity
import com.peldavio.mall.order.dialog.PackingDialogBuilder
import com.peldavio.message.activity.ExperienceFeedbackActivity
import message.adapter.PhotoAdapter
import com.peldavio.message.fragment.MessageFragment
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.purchase.activity.PurchaseOrderDetailsActivity
import com.peldavio.search.R
import com.peldavio.search.activity.SearchActivity
import com.peldavio.search.activity.SearchHistoryDialogListener
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import com.peldavio.user.gift.activity.MyGiftCardActivity
import com.peldavio.user.gift.activity.OrderSelectGiftCardActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.view.common.NotificationFloatWindowView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.route.MallRouter
import app.route.PurchaseRouter
import app.route.UserRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import ui.binding.ActivityImageVideoPreviewBinding

/**
 * Click listener shared by several screens; [type] selects the action and
 * [target] is the object the action runs on.
 */
class ClickDispatcher(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as QuestionnaireActivity).finish()
            }
            1 -> {
                (target as WriteOffAccountReasonActivity).selectReasonType(3)
            }
            2 -> {
                (target as CommentActivity).finish()
            }
            3 -> {
                // A bare cast smart-casts target for the rest of this branch, so the following
                // lines can use it as the share activity without repeating the cast.
                target as WechatShareDetailActivity
                // click event upload
                if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", null)
                    FBTrackerUploadManager.instance.upload(bean)
                }
                val shareListener = WechatShareFinishListener(target)
                // The listener wraps the same activity so it can react when the share of
                // posterBitmap to Platform.CIRCLE finishes.
                UmengClient.shareImage(target, Platform.CIRCLE, target.posterBitmap, shareListener)
            }
            4 -> {
                with(target as ExchangeLotteryActivity) {
                    // Caps the counter at 99: from 98 a click gives 99 and updates the field,
                    // while at 99 further clicks change nothing.
                    if (num < 99) {
                        num++
                        viewBinding.etNum.setText(num.toString())
                    }
                }
            }
            5 -> {
                (target as PhotoGridAdapter).onAddPicClickListener?.onAddPicClick()
            }
            // A null view is skipped here because the activity's own onClick needs a non-null
            // View.
            6 -> v?.let { (target as AddNewAddressActivity).onClick(it) }
            7 -> {
                (target as ClassifyLevelOneSpuActivity).finish()
            }
            8 -> {
                (target as DesignerSingleSpuActivity).finish()
            }
            9 -> {
                (target as GoodsMeasureActivity).showBustPicker()
            }
            10 -> {
                (target as ImageFullActivity).run {
                    // Shares first, then hides the background and frees both bitmaps; only
                    // croppedBitmap is also set to null after recycling.
                    ShareUtils.share(activity, spuInfo.shareInfo, null)
                    (viewBinding as ActivityImageVideoPreviewBinding).clBg.visibility = View.GONE
                    loadedBitmap?.recycle()
                    croppedBitmap?.run {
                        recycle()
                        croppedBitmap = null
                    }
                }
            }
            11 -> {
                (target as SizePrefDialog).dismiss()
            }
            12 -> {
                // Shadows the property with a typed local so the run block and getSkuIds see the
                // confirm-order activity.
                val target = target as ConfirmOrderActivity
                val list = ArrayList<String>()
                target.run {
                    // Collects one activityId per order group in group order, keeping duplicates,
                    // to pass with orderId to the match dialog.
                    for (group in orderInfo.orderItemsGroup) {
                        list.add(group.activityId)
                    }
                    MallRouter.openDialogMatch("", orderInfo.orderId, list, 8, 0, 0)
                    val skuIds = target.getSkuIds()
                    val trackerData = TrackerDataManager.createTrackerData()
                    // skuIds and orderId are copied into the tracker data only when non-empty,
                    // leaving defaults otherwise.
                    if (!TextUtils.isEmpty(skuIds)) {
                        trackerData.skuIds = skuIds
                    }
                    val orderId = orderInfo.orderId
                    if (!TextUtils.isEmpty(orderId)) {
                        trackerData.orderId = orderId
                    }
                    if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                        FBTrackerUploadManager.instance.upload(bean)
                    }
                }
            }
            13 -> {
                (target as PointDeductionActivity).finish()
            }
            14 -> (target as PackingDialogBuilder).dismiss()
            15 -> {
                (target as ExperienceFeedbackActivity).confirmExit()
            }
            16 -> {
                (target as PhotoAdapter).listener?.onAddClicked()
            }
            17 -> {
                (target as MessageFragment).updateEmptyState()
            }
            18 -> (target as PayResultActivity).contactServer()
            19 -> (target as PaymentPlatformActivity).getOrderDetail()
            20 -> {
                (target as PurchaseOrderDetailsActivity).onClick(v as View)
            }
            21 -> {
                (target as PurchaseOrderItemData).run {
                    // Nothing happens for a rapid repeat click or when NetworkChecker reports no
                    // network.
                    if (!FastClickUtil.isFastClick(v) && NetworkChecker.checkNetwork()) {
                        val list = ArrayList<String>()
                        // A null spuWithSkuVos leaves the list empty, so setSkuIds receives "[]";
                        // two items a and b give "[a, b]" via list.toString().
                        spuWithSkuVos?.forEach {
                            list.add(it.skuId)
                        }
                        // Tracks experienceId, sku list and status before opening the order
                        // details with the same status and experienceId.
                        val tracker = TrackHelper.startEvent("", "eventId", "")
                        tracker.setExperienceId(experienceId)
                        tracker.setSkuIds(list.toString())
                        tracker.setStatus(status)
                        tracker.track()
                        PurchaseRouter.openPurchaseOrderDetails(status, experienceId)
                    }
                }
            }
            22 -> {
                (target as SearchActivity).run {
                    if (!FastClickUtil.isFastClick(v)) {
                        if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered("", "eventId", "", "eventId", "", "0")) {
                            val bean = TrackerDataManager.createTrackerBean(2, "", null)
                            FBTrackerUploadManager.instance.upload(bean)
                        }
                        val dialog = MessageDialog(activity)
                        dialog.titleView.text = getString(R.string.confirm_to_delete)
                        dialog.messageView.text = getString(R.string.delete_cant_recovery)
                        dialog.setCancelText(getString(R.string.common_cancel))
                        dialog.confirmView.text = getString(R.string.common_confirm2)
                        // Not cancelable, so the dialog can only be left through its cancel or
                        // confirm controls, handled by SearchHistoryDialogListener.
                        dialog.setCancelable(false)
                        dialog.listener = SearchHistoryDialogListener(target)
                        dialog.show()
                    }
                }
            }
            23 -> {
                // Posts the clicked size item on this LiveEventBus key; only observers of that key
                // with SizeItemVo as the type receive it.
                LiveEventBus.get("event_search_filter_size_select_delete", SizeItemVo::class.java).post(target as SizeItemVo)
            }
            24 -> {
                (target as MyGiftCardActivity).run {
                    // Each fragment is refreshed only if it exists; null ones are skipped without
                    // error.
                    usableFragment?.refreshData()
                    pendingFragment?.refreshData()
                    unusableFragment?.refreshData()
                }
            }
            25 -> {
                val target = target as OrderSelectGiftCardActivity
                // The same unusedExtra value feeds the tracker's skuIds and, unchecked, the router
                // call below.
                val unusedExtra = target.unusedExtra
                val trackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(unusedExtra)) {
                    trackerData.skuIds = unusedExtra
                }
                val orderId = target.orderId
                if (!TextUtils.isEmpty(orderId)) {
                    trackerData.orderId = orderId
                }
                if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.instance.upload(bean)
                }
                // Opens binding with orderId and unusedExtra even when either is empty; the
                // emptiness checks above only affect tracking.
                UserRouter.openOrderBindNewGiftCard(target.orderId, target.unusedExtra)
            }
            26 -> {
                val target = target as UserPageActivity
                if (!FastClickUtil.isFastClick(v)) {
                    // On the user's own page the share runs directly and is tracked with
                    // targetUid; on another user's page a share dialog is shown instead, untracked
                    // here.
                    if (target.isSelf()) {
                        ShareUtils.share(target, target.userInfo.shareModel)
                        val targetUid = target.targetUid
                        val trackData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(targetUid)) {
                            trackData.to_uid = targetUid
                        }
                        if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered("", "eventId", "", "eventId", "", "0")) {
                            val bean = TrackerDataManager.createTrackerBean(2, "", trackData)
                            FBTrackerUploadManager.instance.upload(bean)
                        }
                    } else {
                        target.showShareDialog()
                    }
                }
            }
            else -> {
                (target as NotificationFloatWindowView).hide()
            }
        }
    }
}
