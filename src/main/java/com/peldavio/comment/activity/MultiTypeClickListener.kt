/*
 * Sends a click to one of many screens, dialogs and holders, chosen by an integer kind fixed at
 * construction. The untyped target is cast to the type that kind expects. Each branch acts through
 * the target's own members or through shared helpers: FastClickUtil for debouncing, ToastUtils2,
 * the tracking managers, LiveEventBus and the routers. The kind and the target must be created as
 * a matching pair, because a target of the wrong type makes the cast throw ClassCastException on
 * the first click.
 */
package com.peldavio.comment.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bigavatar.BigAvatarActivity
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.common.udpate.dialog.UpdateDialog
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.detail.activity.ExchangeLotteryActivity
import com.peldavio.fabs.activity.LinkGoodsActivity
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.activity.FeaturedMatchActivity
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.activity.ImageVideoPreviewActivity
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.logistics.dialog.CallPhoneDialog
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.order.holder.ToggleHolder
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import com.peldavio.mall.shoppingcart.holder.RemoveAllDialogListener
import com.peldavio.message.activity.ExperienceFeedbackActivity
import com.peldavio.search.activity.SearchFilterCategoryActivity
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity
import com.peldavio.user.gift.activity.OrderSelectGiftCardActivity
import com.peldavio.user.member.activity.MemberEquityActivity
import com.peldavio.user.page.ui.UserBigAvatarActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.compose.foundation.layout.EventCollectSwitch
import app.binding5.ExchangeLotteryBinding
import app.click2.ToastUtils2
import app.route.UserRouter
import app.router.Router
import app.sizetab.SizeSelectDialog
import app.util2.FastClickUtil
import app.util3.AppUtils2
import ui.binding.ActivityImageVideoPreviewBinding
import com.peldavio.account.dispatch.RouteUtils

/**
 * 多类型 [View.OnClickListener]：[target] 持有 Fragment/Activity 等，[kind] 决定类型。
 */
class MultiTypeClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Kinds 0 through 24 are matched one by one. Any other value, including a negative one, falls
     * to the else branch, which treats the target as a Context.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> { // send comment (CommentActivity)
                val activity = target as CommentActivity
                // A rapid repeat tap returns here before the keyboard is hidden or a comment is
                // sent.
                if (FastClickUtil.isFastClick(view)) return
                KeyboardUtils.hideSoftInput(view)
                activity.sendComment(activity.pageIndex)
            }
            1 -> { // close (BigAvatarActivity)
                val activity = target as BigAvatarActivity
                activity.finish()
            }
            2 -> { // UpdateDialog
                (target as UpdateDialog).onDownloadClick(view)
            }
            3 -> { // minus lottery (ExchangeLotteryActivity)
                val activity = target as ExchangeLotteryActivity
                // The count never drops below 1. At num 2, a tap sets it to 1 and writes "1" into
                // etNum. At num 1, the tap does nothing.
                if (activity.num > 1) {
                    activity.num--
                    (activity.viewBinding as ExchangeLotteryBinding).etNum.setText(activity.num.toString())
                }
            }
            4 -> { // close (LinkGoodsActivity)
                val activity = target as LinkGoodsActivity
                activity.finish()
            }
            5 -> { // FabsFragment
                val fragment = target as FabsFragment
                fragment.resetList()
            }
            6 -> { // close (FeaturedMatchActivity)
                val activity = target as FeaturedMatchActivity
                activity.finish()
            }
            7 -> { // GoodsMeasureActivity
                val activity = target as GoodsMeasureActivity
                activity.showWaistPicker()
            }
            8 -> { // hide (ImageVideoPreviewActivity)
                val activity = target as ImageVideoPreviewActivity
                (activity.viewBinding as ActivityImageVideoPreviewBinding).clBg.visibility = View.GONE
            }
            9 -> { // goods click (GoodsDetailMatchCartViewHolder)
                val goodsInfo = target as ShoppingCartGoodsCard
                if (FastClickUtil.isFastClick(view)) return
                // The toast shows only when jumpType is 2 and the delivery text is non-empty. Any
                // other card ignores the tap once it passes the debounce.
                if (goodsInfo.jumpType == 2 && !TextUtils.isEmpty(goodsInfo.deliverDescToast)) {
                    ToastUtils2.show(goodsInfo.deliverDescToast, false)
                }
            }
            10 -> { // close (WishListActivity)
                val activity = target as WishListActivity
                activity.finish()
            }
            11 -> { // dial (CallPhoneDialog)
                val dialog = target as CallPhoneDialog
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("" + dialog.phone)
                // If no app can handle the dial intent, the exception is swallowed, and the dialog
                // is dismissed either way.
                try {
                    dialog.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                dialog.dismiss()
            }
            12 -> { // reload (OrderDetailsActivity)
                val activity = target as OrderDetailsActivity
                activity.loadOrderDetails(activity.orderId)
            }
            13 -> { // ToggleHolder
                val holder = target as ToggleHolder
                // The callback is optional. When it is null the tap does nothing, and when it is
                // set it always receives true.
                holder.toggleCallback?.invoke(true)
            }
            14 -> { // delete all invalid (ShoppingCartViewHolder)
                val holder = target as ShoppingCartViewHolder
                // Builds a confirmation dialog whose answer is handled by a
                // RemoveAllDialogListener bound to this holder. Nothing is removed by this branch
                // itself.
                val dialog = MessageDialog(holder.context)
                dialog.messageView.text = StringUtils.getString(R.string.confirm_remove_all_invalid_goods)
                dialog.confirmView.text = StringUtils.getString(R.string.common_confirm2)
                dialog.setCancelText(StringUtils.getString(R.string.common_cancel))
                dialog.listener = RemoveAllDialogListener(holder)
                dialog.show()
            }
            15 -> { // submitContainer (ExperienceFeedbackActivity)
                (target as ExperienceFeedbackActivity).checkExperience(view)
            }
            16 -> { // payment toast (PurchaseConfirmOrderActivity)
                val payment = target as OrderDetailsBean.Payment
                ToastUtils2.show(payment.titleToast, false)
            }
            17 -> { // tvSure (SizeSelectDialog)
                val dialog = target as SizeSelectDialog
                // With no SKU selected, the listener receives null and the dialog stays open. With
                // a selection, it receives a SizeLength built from the SKU id and the dialog's spu
                // id, and then the dialog closes.
                if (dialog.selectedSku == null) {
                    dialog.onListener?.onSizeSelect(null)
                } else {
                    dialog.onListener?.onSizeSelect(
                        SizeLength(
                            skuId = dialog.selectedSku?.skuId ?: "",
                            spuId = dialog.mSpuInfo.spuId,
                        ),
                    )
                    dialog.dismiss()
                }
            }
            18 -> { // tvClose (SearchFilterCategoryActivity)
                val activity = target as SearchFilterCategoryActivity
                // The current category id list is put on the activity's own intent and returned
                // with result code 203 before the activity finishes.
                activity.setResult(203, activity.intent.putExtra("category_data", activity.categoryIdList))
                activity.finish()
            }
            19 -> { // back (OrderBindNewGiftCardActivity)
                val activity = target as OrderBindNewGiftCardActivity
                // The post on the refresh_gift_card channel happens before finish, so observers of
                // that channel are told while this screen closes.
                LiveEventBus.get("refresh_gift_card", String::class.java).post("")
                activity.finish()
            }
            20 -> { // bindNewCard (OrderSelectGiftCardActivity)
                val activity = target as OrderSelectGiftCardActivity
                val skuIds = activity.unusedExtra
                // The sku ids and the order id are added to the tracking data only when each is
                // non-empty. The event is queued only when EventCollectSwitch.state is 1 and the
                // RouteUtils check returns false. The route that opens the bind-card screen runs
                // in every case.
                val trackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(skuIds)) {
                    trackerData.setSkuIds(skuIds)
                }
                val orderId = activity.orderId
                if (!TextUtils.isEmpty(orderId)) {
                    trackerData.setOrderId(orderId)
                }
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val buildUbtBean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.addTracker(buildUbtBean)
                }
                UserRouter.openOrderBindNewGiftCard(activity.orderId, activity.unusedExtra)
            }
            21 -> { // MemberEquityActivity
                val activity = target as MemberEquityActivity
                if (FastClickUtil.isFastClick(view)) return
                val hostActivity = activity.activity
                // The built route is started for a result with request code 99 from the member
                // screen's host activity.
                val builder = Router.route("")
                builder.withInt(0, "user_info_from_source")
                builder.startForResult(hostActivity, 99)
            }
            22 -> { // close (UserBigAvatarActivity)
                val activity = target as UserBigAvatarActivity
                activity.finish()
            }
            23 -> { // share (UserPageActivity)
                val activity = target as UserPageActivity
                if (!FastClickUtil.isFastClick(view)) {
                    // On the user's own page, the share runs directly from the user info share
                    // model and a share event is logged, carrying the target uid when there is
                    // one. For other users, a share dialog is shown instead and nothing is tracked
                    // here.
                    if (activity.isSelf()) {
                        ShareUtils.share(activity, activity.userInfo.shareModel)
                        val tToUid = activity.targetUid
                        val trackerData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(tToUid)) {
                            trackerData.setTo_uid(tToUid)
                        }
                        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val buildUbtBean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                            FBTrackerUploadManager.addTracker(buildUbtBean)
                        }
                    } else {
                        activity.showShareDialog()
                    }
                }
            }
            24 -> { // toast (SizeLengthHolder)
                val bean = target as SizeLength
                // An empty delivery text shows no toast.
                if (bean.deliverDescToast.isNotEmpty()) {
                    ToastUtils2.show(bean.deliverDescToast, false)
                }
            }
            else -> { // open settings (NotificationFloatWindowView)
                // Any unmatched kind casts the target to Context. After the debounce, it may queue
                // a tracking event under the same switch check used by the other branches, and it
                // then opens the app settings screen for that context.
                val context = target as Context
                if (FastClickUtil.isFastClick(view)) return
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val buildUbtBean = TrackerDataManager.createTrackerBean(2, "", null)
                    FBTrackerUploadManager.addTracker(buildUbtBean)
                }
                AppUtils2.openAppSettings(context)
            }
        }
    }
}
