/*
 * Runs one of many screen actions in response to a click. The constructor pairs a target object
 * with an integer type, and onClick casts the target to the class that type expects before acting
 * on it. Every cast uses as, so a mismatched pair throws ClassCastException at click time. Several
 * branches first drop rapid repeat taps through FastClickUtil, and some queue a tracker bean
 * before sharing or navigating. Any type outside 0 to 25 is handled as closing a login popup.
 */
package click.dispatch

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.click2.ToastUtils2
import app.net.AppHelper
import app.popup.LoginPopupWindow
import app.purchase.binding.PurchaseSearchBinding
import app.route.AddressRouter
import app.route.DesignerRouter
import app.route.FeaturedRouter
import app.route.UserRouter
import app.util2.ClipboardUtil
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.points.RecyclerSelectBinding
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerInspirationActivity
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import com.peldavio.fabrique.splash.SplashActivity
import com.peldavio.fabs.activity.LinkGoodsActivity
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.featured.activity.FeaturedMatchActivity
import com.peldavio.featured.adapter.DesignerVideoAdapter
import com.peldavio.featured.fragment.FeaturedSingleItemFragment
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.dialog.IntegralDetailDialog
import com.peldavio.mall.detail.holder.SizeSelectHolder
import com.peldavio.mall.logistics.dialog.CallPhoneDialog
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.holder.OrderBannerHolder
import com.peldavio.mall.refund.dialog.LogisticsTimeDialog
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import com.peldavio.message.activity.ExperienceFeedbackActivity
import com.peldavio.pay.PayResultTopHolder
import com.peldavio.pay.R
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.purchase.activity.PurchaseSearchActivity
import com.peldavio.search.activity.SearchFilterCategoryActivity
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity
import com.peldavio.user.invitation.activity.InviteCodeInputActivity
import com.peldavio.user.member.activity.MemberEquityActivity
import com.peldavio.user.point.ui.MyPointDetailActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.SplashBinding
import track.TrackEventBuilder
import viewutil.ViewUtils

// Click listener shared by several screens; [type] selects which action runs on [target].
class DispatchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // Type 0 opens the designer page when isDesigner is 1 and the user page for any other
            // value, both keyed by the comment author's uid.
            0 -> {
                val data = target as CommentPrimaryData
                if (!FastClickUtil.isFastClick(view)) {
                    if (data.isDesigner == 1) {
                        DesignerRouter.openDesigner(0, data.uid)
                    } else {
                        UserRouter.openUserPage(data.uid,0)
                    }
                }
            }

            // Types 1, 5 and 6 share one flow on different activities: skip a fast repeat tap,
            // maybe queue a tracker bean, then share only if the activity holds a share bean with
            // a non-empty miniId.
            1 -> {
                val activity = target as DesignerInspirationActivity
                val flag = DesignerInspirationActivity.DEFAULT_FLAG
                if (!FastClickUtil.isFastClick(view)) {
                    // The bean is queued only when the collect switch is 1 and
                    // RouteUtils.equalsParams returns false for these fixed arguments; the share
                    // step below runs either way.
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            // Here createTrackerBean gets null tracker data, unlike type 5, which
                            // passes data that may carry the subject id.
                            val fbTrackerBean = TrackerDataManager.createTrackerBean(2, "", null)
                            FBTrackerUploadManager.instance.addTracker(fbTrackerBean)
                        }
                    }
                    val bean = activity.shareBean
                    // A null bean or an empty miniId ends the tap with nothing shared.
                    if (bean != null && !TextUtils.isEmpty(bean.miniId)) {

                        ShareUtils.share(activity.activity, bean)
                    }
                }
            }

            // Type 2 only dismisses the dialog.
            2 -> {
                val dialog = target as InviteChangeInfoDialog
                dialog.dismiss()
            }

            // Type 3 toggles the splash video's sound. When needMute is true it turns muting off
            // and shows the open-voice icon, otherwise it mutes and shows the closed icon, so the
            // icon always follows the new state.
            3 -> {
                val activity = target as SplashActivity
                if ((activity.viewBinding as SplashBinding).videoView.needMute) {
                    (activity.viewBinding as SplashBinding).videoView.setNeedMutu(false)
                    (activity.viewBinding as SplashBinding).ivVoice.setBackgroundResource(R.mipmap.ic_voice_open)
                } else {
                    (activity.viewBinding as SplashBinding).videoView.setNeedMutu(true)
                    (activity.viewBinding as SplashBinding).ivVoice.setBackgroundResource(R.mipmap.ic_voice_close)
                }
            }

            // Type 4 closes the link-goods screen.
            4 -> {
                val activity = target as LinkGoodsActivity
                activity.finish()
            }

            // Type 5 copies the subject id into the tracker data only when it is non-empty, so an
            // empty id leaves the field as createTrackerData set it.
            5 -> {
                val activity = target as FeaturedFabsListActivity
                if (!FastClickUtil.isFastClick(view)) {
                    val subjectId = activity.subjectId
                    val trackerData = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(subjectId)) {
                        trackerData.subjectId = subjectId
                    }
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val fbTrackerBean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                            FBTrackerUploadManager.instance.addTracker(fbTrackerBean)
                        }
                    }
                    val bean = activity.shareBean
                    if (bean != null && !TextUtils.isEmpty(bean.miniId)) {
                        ShareUtils.share(activity.activity, bean)
                    }
                }
            }

            6 -> {
                val activity = target as FeaturedMatchActivity
                if (!FastClickUtil.isFastClick(view)) {
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val fbTrackerBean = TrackerDataManager.createTrackerBean(2, "", null)
                            FBTrackerUploadManager.instance.addTracker(fbTrackerBean)
                        }
                    }
                    val bean = activity.shareBean
                    if (bean != null && !TextUtils.isEmpty(bean.miniId)) {
                        ShareUtils.share(activity.activity, bean)
                    }
                }
            }

            // Type 7 first lets the orientation utils resolve the click when they exist, then
            // starts window fullscreen on the player with the adapter's context.
            7 -> {
                val adapter = target as DesignerVideoAdapter
                if (adapter.orientationUtils != null) {
                    adapter.orientationUtils!!.resolveByClick()
                }
                adapter.smallVideoHelper.gsyVideoPlayer.startWindowFullscreen(adapter.context, false, true)
            }

            // Type 8 sends a start event tagged with the item's subject id, the fragment position
            // and status 1, then opens the campaign for that subject; a fast repeat tap skips
            // both.
            8 -> {
                val fragment = target as FeaturedSingleItemFragment
                val defIndex = FeaturedSingleItemFragment.DEFAULT_INDEX
                if (!FastClickUtil.isFastClick(view)) {
                    android.support.v4.media.TrackHelper.startEvent("", "eventId", "").also {
                        it.setSubjectId(fragment.item.subjectId)
                        it.setPosition(fragment.fragment_position)
                        it.setStatus(1)
                    }.send()
                    FeaturedRouter.openNewCampaign(2, fragment.item.subjectId, "")
                }
            }

            // Type 9 shows the waist picker.
            9 -> {
                val activity = target as GoodsMeasureActivity
                activity.showWaistPicker()
            }

            // Type 10 sends a type-1 tracking event built from the dialog's spu id, sku id and
            // event tag, then dismisses the dialog.
            10 -> {
                val dialog = target as IntegralDetailDialog
                TrackEventBuilder("").also {
                    it.setSpuId(dialog.spuId)
                    it.setSkuId(dialog.skuId)
                    it.setEventTag(dialog.eventTag)
                    it.setType(1)
                }.send()
                dialog.dismiss()
            }

            // Type 11 shows the SKU's delivery toast only when its text is non-empty, otherwise
            // the tap does nothing.
            11 -> {
                val info = target as SkuInfo
                if (!TextUtils.isEmpty(info.deliverDescToast)) {
                    ToastUtils2.show(info.deliverDescToast, false)
                }
            }

            // Type 12 copies the dialog's phone number to the clipboard through the dialog's
            // context, then dismisses it.
            12 -> {
                val dialog = target as CallPhoneDialog
                ClipboardUtil.copyToClipboard(dialog.context, dialog.phone)
                dialog.dismiss()
            }

            // Type 13 acts only when NetworkChecker reports a connection. After the optional
            // tracking it either selects an existing address or opens the add-address screen with
            // request code 102.
            13 -> {
                val activity = target as ConfirmOrderActivity
                if (NetworkChecker.checkNetwork()) {
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val fbTrackerBean = TrackerDataManager.createTrackerBean(2, "", null)
                            FBTrackerUploadManager.instance.addTracker(fbTrackerBean)
                        }
                    }
                    // An addressId that is empty or equal to "0" counts as no address; for example
                    // "57" opens selection and returns early, while "0" falls through to adding a
                    // new one.
                    if (!TextUtils.isEmpty(activity.orderInfo.addressId)) {
                        if (!TextUtils.equals(activity.orderInfo.addressId, "0")) {
                            activity.jumpAddressSelect()
                            return
                        }
                    }
                    AddressRouter.openAddNewAddress(activity.activity, 102)
                }
            }

            14 -> {
                // Type 14 hides the soft keyboard through the holder's root layout, which must be
                // a LinearLayout for the cast to succeed.
                val holder = target as OrderBannerHolder
                val viewType = OrderBannerHolder.VIEW_TYPE
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(holder.binding.rootLayout as LinearLayout)
            }

            // Type 15 calls selectDay on the logistics time dialog with the arguments 1 and 0.
            15 -> {
                (target as LogisticsTimeDialog).selectDay(1, 0)
            }

            // Type 16 ignores fast repeat taps and any card whose jumpType is not 2; for jumpType
            // 2 it shows the delivery toast when its text is set.
            16 -> {
                val data = target as ShoppingCartGoodsCard
                val viewType = ShoppingCartViewHolder.ITEM_TYPE
                if (!FastClickUtil.isFastClick(view)) {
                    if (data.jumpType != 2) return
                    if (!TextUtils.isEmpty(data.deliverDescToast)) {
                        ToastUtils2.show(data.deliverDescToast, false)
                    }
                }
            }

            // Type 17 hides the soft keyboard.
            17 -> {
                val activity = target as ExperienceFeedbackActivity
                activity.hideSoftKeyboard()
            }

            // Type 18 is the only branch whose target is a plain String, the order number passed
            // with the view to PayResultTopHolder.
            18 -> {
                val orderNum = target as String
                PayResultTopHolder.handleMallClick(orderNum, view)
            }

            // Type 19 asks the payment screen to check the order status.
            19 -> {
                val activity = target as PaymentPlatformActivity
                activity.checkOrderStatus()
            }

            // Type 20 clears the search box, focuses it and opens the keyboard on it.
            20 -> {
                val activity = target as PurchaseSearchActivity
                (activity.viewBinding as PurchaseSearchBinding).etSearch.setText("")
                (activity.viewBinding as PurchaseSearchBinding).etSearch.requestFocus()
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput((activity.viewBinding as PurchaseSearchBinding).etSearch)
            }

            // Type 21 resets the category filter. It clears the chosen ids, unselects every
            // second-level category, refreshes both adapters when they exist, empties the selected
            // list and updates the confirm text.
            21 -> {
                val activity = target as SearchFilterCategoryActivity
                activity.categoryIdList.clear()
                for (vo in activity.mSpuFilterCategoryVoList) {
                    for (secondCategoryVo in vo.secondCategoryVoList) secondCategoryVo.isSelect = false
                }
                if (activity.categoryAdapter != null) activity.categoryAdapter!!.notifyDataSetChanged()
                activity.selectedCategories.clear()
                if (activity.selectedAdapter != null) activity.selectedAdapter!!.notifyDataSetChanged()
                // selectedCategories was just cleared, so isNotEmpty is false and the
                // selected-category list is always given false here.
                ViewUtils.setVisible((activity.viewBinding as RecyclerSelectBinding).recyclerSelect, com.blankj.utilcode.util.ObjectUtils.isNotEmpty(activity.selectedCategories))
                activity.updateConfirmText()
            }

            // Type 22 posts an empty string on the refresh_gift_card channel before finishing, so
            // observers of that channel are notified as the screen closes.
            22 -> {
                val activity = target as OrderBindNewGiftCardActivity
                LiveEventBus.get("refresh_gift_card", String::class.java).post("")
                activity.finish()
            }

            // Types 23 to 25 close their screens: 23 finishes the activity, while 24 and 25 go
            // through onBackPressed.
            23 -> {
                val activity = target as InviteCodeInputActivity
                val finishValue = InviteCodeInputActivity.DEFAULT_VALUE
                activity.finish()
            }

            24 -> {
                val activity = target as MemberEquityActivity
                val finishValue = MemberEquityActivity.DEFAULT_CODE
                activity.onBackPressed()
            }

            25 -> {
                val activity = target as MyPointDetailActivity
                val finishValue = MyPointDetailActivity.DEFAULT_TAB
                activity.onBackPressed()
            }

            else -> {
                // Any other type treats the target as the login popup, saves the login close flag
                // through AppHelper, then dismisses the popup.
                val window = target as LoginPopupWindow
                val defFlag = LoginPopupWindow.DEFAULT_INT
                AppHelper.saveLoginCloseFlag()
                window.dismiss()
            }
        }
    }
}
