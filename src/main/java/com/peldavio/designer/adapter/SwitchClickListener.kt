/*
 * Routes every click from one shared View.OnClickListener to the handling for one of many
 * activities, fragments, dialogs and adapters, chosen by switchIndex, with target cast to the type
 * that index expects. Most branches follow the same steps: an optional FastClickUtil guard, an
 * optional network check, an optional tracking upload, then navigation or a UI change. A tracking
 * event is uploaded only when EventCollectSwitch.state is 1 and EventFilter.isFiltered returns
 * false. Indices 0 to 28 have their own branches, and any other value falls to the else branch,
 * which treats target as MineFragment.
 */
package com.peldavio.designer.adapter

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.QueuedScreenStep
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.runtime.ClickEventSender
import viewutil.ViewUtils
import app.click2.ToastUtils2
import app.router.Router
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.points.SearchFilterSizeBinding
import network.NetworkUtils2
import app.route.DesignerRouter
import app.route.WebRouter
import linkgoods.MyLinkGoodsManager
import account.login.OneKeyLoginHelper
import com.peldavio.account.dispatch.RouteUtils as EventFilter
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.detail.activity.ExchangeLotteryActivity
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.fabs.activity.AddFabLineActivity
import com.peldavio.fabs.activity.TopicSelectActivity
import com.peldavio.featured.activity.SpecialTopicListActivity
import com.peldavio.mall.R
import com.peldavio.mall.address.activity.AddNewAddressActivity
import com.peldavio.mall.address.activity.EditAddressActivity
import com.peldavio.mall.address.activity.DeleteAddressDialogListener
import com.peldavio.pay.PayResultTopHolder
import com.peldavio.mall.address.dialog.SelectorAddressDialog
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.DismissActionHandler
import com.peldavio.mall.detail.dialog.PackGoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailDesignerView
import com.peldavio.mall.fullgift.FullGiftListActivity
import com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
import com.peldavio.mall.refund.fragment.RefundDialogListener
import com.peldavio.message.activity.FeedbackListActivity
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.search.activity.SearchFilterActivity
import com.peldavio.search.activity.SearchFilterSizeActivity
import com.peldavio.user.coupon.activity.MyCouponActivity
import com.peldavio.user.gift.activity.MyGiftCardActivity
import com.peldavio.user.gift.activity.OrderSelectGiftCardActivity
import com.peldavio.user.invitation.activity.InvitationActivity
import com.peldavio.user.mine.MineFragment

// The index picks which owner's click handling runs on the shared listener.
class SwitchClickListener(@JvmField val target: Any, @JvmField val switchIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The index and the target type must agree. For example, index 3 with an
        // AbsFabsListActivity target opens the link-goods screen, but index 3 with any other
        // target throws ClassCastException at the cast. Indices below 0 or above 28 reach the else
        // branch, where a non-MineFragment target throws in the same way.
        when (switchIndex) {
            0 -> {
                val adapter = target as DesignerConversionAdapter
                // Orientation is resolved before fullscreen is requested. If gsyVideoPlayer is
                // null, the ?. call skips fullscreen, but the orientation call has already run.
                adapter.orientationUtils.resolveByClick()
                adapter.smallVideoHelper.gsyVideoPlayer?.startWindowFullscreen(adapter.mContext, false, true)
            }
            1 -> {
                (target as ExchangeLotteryActivity).finish()
            }
            2 -> {
                val act = target as MainActivity
                // The event is uploaded only when EventCollectSwitch.state is 1 and EventFilter lets it through. The
                // tab switch below runs in every case.
                if (EventCollectSwitch.state == 1 && !EventFilter.isFiltered("170222", "eventId", "170222", "eventId", "170222", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "170222", null)
                    FBTrackerUploadManager.upload(bean)
                }
                act.selectTab(2)
            }
            3 -> {
                val activity = target as AbsFabsListActivity
                // FastClickUtil is checked against this view, so a repeat tap inside its window
                // does nothing.
                if (!FastClickUtil.isFastClick(v)) MyLinkGoodsManager.open(2, activity)
            }
            4 -> {
                val activity = target as AddFabLineActivity
                if (!FastClickUtil.isFastClick(v)) {
                    activity.hideSoftKeyboard()
                    // The topic button works as a toggle. When a topic is already chosen, a tap
                    // clears it. When none is chosen, a tap opens the topic picker.
                    if (activity.isTopicSelected) {
                        // Tapping again removes the chosen topic
                        activity.isTopicSelected = false
                        if (activity.talkData != null) {
                            val talkId = activity.talkData?.talkId
                            var data: FBTrackerData? = null
                            // Tracker data is built only for a non-empty talkId. For example, a
                            // talkId of "" leaves data null, and event 140208 is still uploaded
                            // with null data.
                            if (!(talkId == null || talkId.length == 0)) {
                                val trackerData = TrackerDataManager.createTrackerData()
                                if (!TextUtils.isEmpty(talkId)) {
                                    trackerData.talkId = talkId
                                }
                                data = trackerData
                            }
                            // Event 140208 sits inside the talkData null check, so it is sent only
                            // when talkData exists.
                            if (EventCollectSwitch.state == 1 && !EventFilter.isFiltered("140208", "eventId", "140208", "eventId", "140208", "0")) {
                                val bean = TrackerDataManager.createTrackerBean(2, "140208", data)
                                FBTrackerUploadManager.upload(bean)
                            }
                        }
                        // The topic is cleared whether or not talkData was present.
                        activity.setTopic(null)
                    } else {
                        if (EventCollectSwitch.state == 1 && !EventFilter.isFiltered("140206", "eventId", "140206", "eventId", "140206", "0")) {
                            val bean = TrackerDataManager.createTrackerBean(2, "140206", null)
                            FBTrackerUploadManager.upload(bean)
                        }
                        // Request code 99 is the code the activity receives when the topic screen
                        // returns its result.
                        Router.route("/fabs/TopicSelectActivity").startForResult(activity, 99)
                    }
                }
            }
            5 -> {
                (target as TopicSelectActivity).finish()
            }
            6 -> {
                (target as SpecialTopicListActivity).initObserver()
            }
            7 -> {
                val activity = target as AddNewAddressActivity
                // The QueuedScreenStep built with index 7 runs 300 ms after the click rather than
                // immediately.
                activity.postDelayed(QueuedScreenStep(activity, 7), 300L)
            }
            8 -> {
                val activity = target as EditAddressActivity
                // The address is deleted only after the user confirms in this dialog.
                val dialog = MessageDialog(activity)
                dialog.messageView.text = activity.getString(R.string.confirm_to_delete)
                dialog.listener = DeleteAddressDialogListener(activity)
                dialog.showDialog()
            }
            9 -> {
                (target as SelectorAddressDialog).dismissAllowingStateLoss()
            }
            10 -> {
                val activity = target as GoodsDetailActivity
                val spuId = activity.spuId
                var data: FBTrackerData? = null
                // This is the same pattern as the talkId case: null or "" leaves data null, and
                // any other spuId is copied into the tracker data. Event 150618 is uploaded either
                // way.
                if (!(spuId == null || spuId.length == 0)) {
                    val trackerData = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(spuId)) {
                        trackerData.spuId = spuId
                    }
                    data = trackerData
                }
                if (EventCollectSwitch.state == 1 && !EventFilter.isFiltered("150618", "eventId", "150618", "eventId", "150618", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "150618", data)
                    FBTrackerUploadManager.upload(bean)
                }
                // The flag is set before the scroll to the top, so it is already true when the
                // recycler view moves.
                activity.isTabSwitching = true
                activity.viewBinding.recycleView.scrollToPosition(0)
            }

            11 -> {
                (target as GoodsMeasureActivity).onBackPressed()
            }
            12 -> {
                val dialog = target as GoodsSelectDialog
                // With no SKU chosen, the listener is told null and the dialog stays open. With a
                // SKU chosen, the listener gets it and the dialog then closes.
                if (dialog.selectedSku == null) {
                    dialog.selectListener.onSkuSelected(null)
                } else {
                    dialog.selectListener.onSkuSelected(dialog.selectedSku)
                    dialog.dismissDialog()
                }
            }
            13 -> {
                val dialog = target as SizeSelectDialog
                // When offline, a toast is shown and the fast-click check is not consulted at all.
                if (!NetworkUtils2.isConnected()) {
                    val context = dialog.context
                    ToastUtils2.show(context, context.getString(R.string.common_network))
                } else if (!FastClickUtil.isFastClick(v)) {
                    // Track only once the product info has been set. Every online, non-fast tap
                    // still reaches the stylist service.
                    val spuInfo = try {
                        // mSpuInfo may not be initialised yet. Catching
                        // UninitializedPropertyAccessException turns that case into null, so the
                        // tap goes on to contactService without tracking.
                        dialog.mSpuInfo
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    if (spuInfo != null) {
                        val tracker = android.support.v4.media.TrackHelper.startEvent("170225", "eventId", "170225")
                        tracker.setSpuId(spuInfo.spuId)
                        tracker.track()
                    }
                    dialog.contactService()
                }
            }
            14 -> {
                val builder = target as PackGoodsSelectDialog.Builder
                if (!FastClickUtil.isFastClick(v)) {
                    // For a logged-in user, the callback receives skuInfo, and nothing happens if
                    // callback is null. Otherwise one-key login opens over the top activity.
                    if (LoginInfo.getInstance().isLogin()) {
                        builder.callback?.onSkuPicked(builder.skuInfo)
                    } else {
                        OneKeyLoginHelper.instance.openOneKeyLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity()
, DismissActionHandler(1))
                        // The listener is a second DismissActionHandler(1), separate from the one
                        // passed to openOneKeyLogin.
                        OneKeyLoginHelper.instance.listener = DismissActionHandler(1)
                    }
                }
            }
            15 -> {
                val designerView = target as GoodsDetailDesignerView
                if (!FastClickUtil.isFastClick(v)) {
                    val spuInfo = designerView.spuInfo
                    if (spuInfo != null) {
                        val designer = spuInfo.designer
                        // Tracking and routing both require a non-empty designer uid. The uid is
                        // read again from spuInfo, and "" is passed only if that second read is
                        // null.
                        if (!TextUtils.isEmpty(designer?.uid)) {
                            designerView.trackClick(2)
                            val uid = designerView.spuInfo?.designer?.uid
                            DesignerRouter.openDesigner(0, uid ?: "")
                        }
                    }
                }
            }

            16 -> (target as FullGiftListActivity).finish()
            17 -> {
                val fragment = target as RefundReturnDetailFragment
                // The undo confirmation is shown only when online. RefundDialogListener receives
                // the dialog's response for this fragment.
                if (NetworkUtils2.isConnected(fragment.activity)) {
                    val dialog = MessageDialog(fragment.activity)
                    dialog.titleView.setText(fragment.getString(R.string.confirm_to_undo))
                    dialog.messageView.setText(fragment.getString(R.string.undo_if_unsolved_apply_again))
                    dialog.setCancelText(fragment.getString(R.string.common_cancel))
                    dialog.confirmView.setText(fragment.getString(R.string.common_confirm))
                    dialog.listener = RefundDialogListener(fragment)
                    dialog.showDialog()
                } else {
                    ToastUtils2.show(fragment.activity, fragment.getString(R.string.common_network))
                }
            }
            18 -> {
                val activity = target as FeedbackListActivity
                // When offline, the toast text is taken from the message module's resources, not
                // the mall module's.
                if (!NetworkUtils2.isConnected(activity)) {
                    ToastUtils2.show(
                        activity,
                        activity.baseContext.resources.getString(com.peldavio.message.R.string.common_network)
                    )
                } else if (!FastClickUtil.isFastClick(v)) {
                    // Only an online, non-fast tap opens the feedback screen.
                    Router.route("/msg/ExperienceFeedbackActivity").navigate(true)
                }
            }
            19 -> {
                // The order id and the clicked view are handed to PayResultTopHolder, which
                // performs the mall-click handling.
                PayResultTopHolder.handleMallClick((target as PayResultActivity).mOrderId, v)
            }
            20 -> {
                if (!FastClickUtil.isFastClick(v)) {
                    (target as PaymentPlatformActivity).toPay()
                }
            }
            21 -> {
                if (!FastClickUtil.isFastClick(v)) {
                    (target as PurchasePaymentPlatformActivity).checkOrderStatus()
                }
            }
            22 -> {
                val activity = target as PurchaseGoodsDetailActivity
                // When checkNetwork fails, nothing is reloaded. When it passes, initData runs
                // before requestGoodsData.
                if (NetworkChecker.checkNetwork()) {
                    activity.initData()
                    activity.requestGoodsData()
                }
            }
            23 -> {
                val activity = target as SearchFilterActivity
                if (!FastClickUtil.isFastClick(v)) {
                    // A fast tap is rejected before the network is checked. Only a tap that passes
                    // both checks opens the colour filter.
                    if (NetworkChecker.checkNetwork()) {
                        val filterBean = activity.filterBean
                        val colorIds = activity.colorIdList

                        val webRoute = Router.route("/search/SearchFilterColorActivity")
                        webRoute.withObject("filter_data", filterBean)
                        webRoute.withObject("color_id_list", colorIds)
                        // The current filter and the chosen colour ids go to the colour screen,
                        // and request code 100 marks its result for this activity.
                        webRoute.startForResult(activity, 100)
                    }
                }
            }
            24 -> {
                val activity = target as SearchFilterSizeActivity
                // The size filter is reset in a fixed order: the chosen spec ids are cleared
                // first, then every item in every size group is unmarked.
                activity.specsValIds.clear()
                val sizeVoList = activity.spuFilterSizeVoList
                sizeVoList.forEach {
                    for (itemVoList in it.sizeItemVoList) {
                        itemVoList.isSelect = false
                    }
                }
                val data = activity.selectedSizes
                // The selected entries are unmarked before the list is cleared, so the objects
                // themselves no longer report as selected.
                data.forEach {
                    it.isSelect = false
                }
                // The size grid is refreshed only if sizeAdapter is non-null, while the
                // selected-sizes strip is always refreshed.
                activity.sizeAdapter?.notifyDataSetChanged()
                val selectedSizes = activity.selectedSizes
                selectedSizes.clear()
                activity.adapterSizeSelect.notifyDataSetChanged()
                val binding = activity.viewBinding as SearchFilterSizeBinding
                // selectedSizes was just cleared, so the check is always empty here and the strip
                // is hidden.
                ViewUtils.setVisible(binding.rvSizeSelect, ObjectUtils.isNotEmpty(selectedSizes))
                // The confirm text is updated last, after all selection state has been reset.
                activity.updateConfirmText()
            }
            25 -> {
                val activity = target as MyCouponActivity
                val data = TrackerDataManager.createTrackerData()
                // Type 0 is the value attached to event 174601. The web view opens whether or not
                // the event is sent.
                data.type = 0
                if (EventCollectSwitch.state == 1 && !EventFilter.isFiltered("174601", "eventId", "174601", "eventId", "174601", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "174601", data)
                    FBTrackerUploadManager.upload(bean)
                }
                WebRouter.openWebView(activity.h5Url)
            }
            26 -> {
                (target as MyGiftCardActivity).finish()
            }
            27 -> {
                (target as OrderSelectGiftCardActivity).setResultAndFinish(false)
            }
            28 -> {
                val activity = target as InvitationActivity
                if (!FastClickUtil.isFastClick(v)) {
                    // The fast-click guard covers both the tracking upload and the opening of the
                    // instructions page.
                    if (EventCollectSwitch.state == 1 && !EventFilter.isFiltered("170701", "eventId", "170701", "eventId", "170701", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(2, "170701", null)
                        FBTrackerUploadManager.upload(bean)
                    }
                    WebRouter.openWebView(activity.instructionsUrl)
                }
            }

            else -> {
                // When popupWindow is null, this branch does nothing.
                val fragment = target as MineFragment
                val popupWindow = fragment.popupWindow
                if (popupWindow != null) {
                    popupWindow.dismiss()
                    fragment.popupWindow = null
                    // Reset only after the popup is dismissed and the field nulled, so the next
                    // state change shows it again.
                    fragment.isPopupShown = false
                }
            }
        }
    }
}
