/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor fixes a target
 * object and an integer action, and onClick casts target to the type that action expects, then
 * runs that screen's handler against it. The caller must pair each action with the matching target
 * type, because a mismatched pair throws ClassCastException at click time rather than at
 * construction. Several branches follow the same steps: a FastClickUtil guard against repeated
 * taps, an optional network check, and a tracker upload that runs only when
 * EventCollectSwitch.state is 1 and RouteUtils.equalsParams returns false. Each branch then
 * changes the owner's state, posts to LiveEventBus, opens another screen, or finishes the owner.
 */
package com.peldavio.account.login.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.LiveData
import app.network.ApiClient
import com.blankj.utilcode.util.AppUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonExplainActivity
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.CipherDialog
import com.peldavio.common.dialog.ShareDialog
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.event.detail.activity.ExchangeLotteryActivity
import com.peldavio.event.detail.activity.LotteryInviteActivity
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.LinkGoodsActivity
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.mall.R
import com.peldavio.mall.classify.activity.MallClassifySearchActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsMatchActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailDesignerView
import com.peldavio.mall.refund.activity.ApplyRefundActivity
import com.peldavio.mall.refund.activity.ApplyRefundSelectListener
import com.peldavio.mall.refund.activity.ReturnsActivity
import com.peldavio.mall.refund.dialog.RefundReasonDialog
import com.peldavio.mall.refund.dialog.SkuSizeDialog
import com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
import com.peldavio.mall.shoppingcart.activity.FullGoodsBuyActivity
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.purchase.activity.PurchaseOrderDetailsActivity
import com.peldavio.purchase.fragment.PurchaseGoodsBannerImageFragment
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.search.activity.SearchFilterActivity
import com.peldavio.user.gift.activity.OrderSelectGiftCardActivity
import com.peldavio.user.invitation.activity.InvitationActivity
import com.peldavio.user.invitation.activity.InviteShareListener
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.CampaignBinding
import growth.GrowthFragment
import app.net.AppHelper
import ui.binding.ActivityFullGoodsBuyBinding
import ui.binding.ApplyRefundBinding
import ui.binding.FragmentRefundReturnDetailBinding
import network.NetworkUtils2
import com.blankj.utilcode.util.NotificationUtils
import org.json.JSONObject
import app.route.DesignerRouter
import app.route.WebRouter
import app.router.Router
import order.OrderApi
import app.click2.ToastUtils2
import databinding.GrowthBinding
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import viewutil.ViewUtils

// Shared click listener: [action] selects the handler that runs against [target].
class ActionClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    /**
     * Holds no state of its own; each click re-reads the owner's current fields, so the result
     * depends on what the screen holds at the moment of the tap.
     */
    override fun onClick(view: View) {
        // Any action value outside 0 to 28 falls through to the else branch, which treats target
        // as a UserPageActivity.
        when (action) {
            0 -> run {
                val owner = target as NotificationActivity
                // The tracker data is built before the switch check, so it is created even when no
                // upload follows; its type is set to 1 for this button.
                val trackerData = TrackerDataManager.createTrackerData()
                trackerData.type = 1
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.upload(bean)
                }
                // When notifications are already enabled the flow moves straight on with goNext;
                // otherwise the user is first sent to grant them.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    // POST_NOTIFICATIONS exists as a runtime permission only from Android 13
                    // (TIRAMISU), so only those versions can request it directly;
                    // NotificationPermissionListener receives the outcome.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        XXPermissions.with(owner.activity)
                            .permission("android.permission.POST_NOTIFICATIONS")
                            .request(NotificationPermissionListener(owner))
                    } else {
                        // Below Android 13 the app's system settings page is opened instead
                        val intent = Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                            .setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null))
                        // Request code 99 is what the owner's activity-result handling must match
                        // to know the user came back from the settings page.
                        owner.startActivityForResult(intent, 99)
                    }
                } else {
                    owner.goNext()
                }
            }
            1 -> run {
                val owner = target as CommonExplainActivity
                owner.finish()
            }
            2 -> run {
                val owner = target as ExchangeLotteryActivity
                owner.finish()
            }
            3 -> run {
                val owner = target as LotteryInviteActivity
                // Nothing happens, not even tracking, when the instructions URL is empty.
                if (!TextUtils.isEmpty(owner.instructionsUrl)) {
                    val eventId = owner.eventId
                    val local = TrackerDataManager.createTrackerData()
                    // The event id is copied into the tracker data only when present, so an empty
                    // id leaves that field unset.
                    if (!TextUtils.isEmpty(eventId)) {
                        local.eventId = eventId
                    }
                    if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(2, "", local)
                        FBTrackerUploadManager.upload(bean)
                    }
                    WebRouter.openWebView(owner.instructionsUrl)
                }
            }
            4 -> run {
                val owner = target as MainActivity
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", null)
                    FBTrackerUploadManager.upload(bean)
                }
                owner.selectTab(4)
            }
            5 -> run {
                val owner = target as LinkGoodsActivity
                // A repeated tap that FastClickUtil rejects does nothing, so the result is set and
                // the screen finished only once.
                if (!FastClickUtil.isFastClick(view)) {
                    when (owner.currentTab) {
                        // Tabs 0 and 1 rebuild selectedGoods from scratch: mainGoods first, then
                        // otherGoods, so with 2 main and 3 other items the result holds 5 in that
                        // order.
                        0, 1 -> run {
                            owner.selectedGoods.clear()
                            for (goods in owner.mainGoods) {
                                owner.selectedGoods.add(goods)
                            }
                            for (goods in owner.otherGoods) {
                                owner.selectedGoods.add(goods)
                            }
                        }
                        2 -> run {
                            // Tab 2 assigns the storeGoods list itself, so selectedGoods and
                            // storeGoods then refer to the same list object; any other tab value
                            // leaves selectedGoods as it was.
                            owner.selectedGoods = owner.storeGoods
                        }
                    }
                    val intent = Intent()
                    intent.putExtra("add_fabs_line_goods_data", owner.selectedGoods)
                    // The current tab goes back with the goods so the receiving screen can tell
                    // which source the list came from.
                    intent.putExtra("my_link_goods_fragment_type", owner.currentTab)
                    owner.setResult(Activity.RESULT_OK, intent)
                    owner.finish()
                }
            }
            6 -> run {
                val owner = target as CampaignActivity
                if (!FastClickUtil.isFastClick(view)) {
                    val shareBean = owner.shareBean
                    if (shareBean != null) {
                        // The share uses the existing image and title as the original image and
                        // the circle text before handing the bean to the share router; a null bean
                        // skips sharing but still runs the cleanup below.
                        shareBean.origImage = shareBean.image
                        shareBean.wechatCircleContent = shareBean.title
                        WebRouter.openWechatShare(shareBean)
                    }
                    (owner.viewBinding as CampaignBinding).clScreenShot.visibility = View.GONE
                    val screenshot = owner.screenshot
                    if (screenshot != null) {
                        screenshot.recycle()
                    }
                    val screenshotCropped = owner.screenshotCropped
                    if (screenshotCropped != null) {
                        screenshotCropped.recycle()
                        // After recycle the cropped bitmap is cleared on the owner, so later code
                        // sees null instead of a recycled bitmap.
                        owner.screenshotCropped = null
                    }
                }
            }
            7 -> run {
                val owner = target as NewArrivalHistoryFragment
                if (!FastClickUtil.isFastClick(view)) {
                    owner.loadData()
                }
            }
            8 -> run {
                val owner = target as MallClassifySearchActivity
                owner.initData()
            }
            9 -> run {
                val owner = target as GoodsDetailActivity
                var tracker: FBTrackerData?
                val id = owner.spuId
                // With no spu id a null tracker is passed to createTrackerBean; otherwise the id
                // is stored on fresh tracker data.
                if (id.isNullOrEmpty()) {
                    tracker = null
                } else {
                    tracker = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(id)) {
                        tracker.spuId = id
                    }
                }
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", tracker)
                    FBTrackerUploadManager.upload(bean)
                }
                // isLoading is set before scrolling to tab 1, so the owner can tell this scroll
                // was started by the click.
                owner.isLoading = true
                owner.scrollToTabPosition(1)
            }
            10 -> run {
                val owner = target as GoodsMatchActivity
                owner.finish()
            }
            11 -> run {
                val owner = target as GoodsMeasureActivity
                owner.showHeightPicker()
            }
            12 -> run {
                val owner = target as GoodsSelectDialog
                // With no SKU chosen, the listener is told with null and the dialog stays open;
                // with a SKU chosen it gets the SKU and spu ids and the dialog closes.
                if (owner.selectedSku == null) {
                    owner.listener?.onDetailSizeConfirmed(null)
                } else {
                    val listener = owner.listener
                    val spuId = owner.spuInfo.spuId
                    // A selected SKU without an id is reported with an empty string rather than
                    // null.
                    val skuId = owner.selectedSku?.skuId ?: ""
                    listener?.onDetailSizeConfirmed(SizeLength(skuId = skuId, spuId = spuId))
                    owner.dismissDialog()
                }
            }
            13 -> run {
                val owner = target as GoodsDetailDesignerView
                if (!FastClickUtil.isFastClick(view)) {
                    val info = owner.spuInfo
                    // Navigation and the click tracking with argument 2 both need a non-empty
                    // designer uid; without one the tap does nothing.
                    if (info != null && !TextUtils.isEmpty(info.designer?.uid)) {
                        owner.trackClick(2)
                        val uid = owner.spuInfo?.designer?.uid
                        DesignerRouter.openDesigner(0, uid ?: "")
                    }
                }
            }
            14 -> run {
                val owner = target as OrdersItemInfo
                // The order item is not handled here; subscribers to the event_order_enter_confirm
                // channel receive it as an OrdersItemInfo.
                LiveEventBus.get("event_order_enter_confirm", OrdersItemInfo::class.java).post(owner)
            }
            15 -> run {
                val owner = target as ApplyRefundActivity
                if (!FastClickUtil.isFastClick(view)) {
                    // The keyboard is hidden first so it does not stay over the reason dialog.
                    if (owner.keyboardVisible) {
                        owner.hideSoftKeyboard()
                    }
                    val reasons = owner.reasonList
                    // The dialog opens only when there is at least one reason; a null or empty
                    // list makes the tap a no-op.
                    if (reasons != null && reasons.size != 0) {
                        val dialog = RefundReasonDialog(owner)
                        dialog.selectedIndex =
                            reasons.indexOf((owner.viewBinding as ApplyRefundBinding).tvReason.text.toString())
                        val adapter = dialog.adapter
                        adapter.items = reasons
                        adapter.notifyDataSetChanged()
                        // The chosen reason comes back through ApplyRefundSelectListener, which is
                        // bound to the same activity.
                        dialog.listener = ApplyRefundSelectListener(owner)
                        dialog.showDialog()
                    }
                }
            }
            16 -> run {
                val owner = target as ReturnsActivity
                if (!FastClickUtil.isFastClick(view)) {
                    // Offline, only the network toast is shown; neither tracking nor the customer
                    // service call runs.
                    if (!NetworkUtils2.isConnected(owner)) {
                        ToastUtils2.show(owner, owner.getString(R.string.common_network))
                    } else {
                        if (owner.returnsInfo != null) {
                            val order = TrackHelper.startEvent("", "eventId", "")
                            // The SKU id comes from the first returned item and is null when the
                            // items list is missing or empty.
                            order.setSkuId(owner.returnsInfo?.itemsList?.firstOrNull()?.skuId)
                            order.setOrderId(owner.returnsInfo?.orderId)
                            order.setType(3)
                            order.setRefundId(owner.returnsInfo?.refundId)
                            order.upload()
                        }
                        // Customer service opens whenever the device is online, even if
                        // returnsInfo is null and no event was uploaded.
                        QiyuReportUtil.commonService(owner)
                    }
                }
            }
            17 -> run {
                val owner = target as SkuSizeDialog
                if (!FastClickUtil.isFastClick(view)) {
                    val listener = owner.sizeAdapter
                    // Missing SKU fields default to empty strings, so the adapter always receives
                    // a SizeLength, with the size taken from specsValName1.
                    val spuId = owner.selectedSku?.spuId ?: ""
                    val skuId = owner.selectedSku?.skuId ?: ""
                    val specsValName1 = owner.selectedSku?.specsValName1 ?: ""
                    listener.onSizeSelected(
                        SizeLength(size = specsValName1, skuId = skuId, spuId = spuId)
                    )
                    owner.dismissDialog()
                }
            }
            18 -> run {
                val owner = target as RefundReturnDetailFragment
                val tableNumber = (owner.viewBinding as FragmentRefundReturnDetailBinding).logisticsInfo.getTableNumber()
                // An empty or null tracking number stops here with a prompt; the network is
                // checked only once a number exists.
                if (tableNumber.isNullOrEmpty()) {
                    ToastUtils2.show(owner.context, owner.getString(R.string.input_logistic_no))
                } else if (NetworkUtils2.isConnected(owner.activity)) {
                    // The loading dialog is shown before the request is built, so the observer
                    // attached below is where it can be closed.
                    owner.showLoadingDialog()
                    owner.viewModel
                    // refundId stays an empty string when refundInfo or its refundId is null, and
                    // is sent that way in the body.
                    var refundId = ""
                    val refundInfo = owner.refundInfo
                    if (refundInfo != null) {
                        val id = refundInfo.refundId
                        if (id != null) {
                            refundId = id
                        }
                    }
                    var data: LiveData<*>? = null
                    try {
                        // The request body is a JSON object holding refundId and expressNo, turned
                        // into a request body by AppHelper.jsonObjectToBody.
                        data = ApiClient.getInstance().create(OrderApi::class.java).saveExpress(
                            AppHelper.jsonObjectToBody(
                                JSONObject().put("refundId", refundId).put("expressNo", tableNumber)
                            )
                        )
                    } catch (e: Exception) {
                    }
                    // The result is observed with the fragment as lifecycle owner, so delivery
                    // stops when the fragment is destroyed; DispatchingObserver routes it to the
                    // fragment's handler selected by 9.
                    data!!.observe(owner, DispatchingObserver(owner, 9))
                } else {
                    ToastUtils2.show(owner.activity, owner.getString(R.string.common_network))
                }
            }
            19 -> run {
                val owner = target as FullGoodsBuyActivity
                val top = (owner.viewBinding as ActivityFullGoodsBuyBinding).top
                // The top view is hidden before finish is called.
                ViewUtils.setVisible(top, false)
                owner.finish()
            }
            20 -> run {
                val owner = target as PayResultActivity
                // Handling is delegated to the activity's own onClick with the same view, so that
                // method decides what the view does.
                owner.onClick(view)
            }
            21 -> run {
                val owner = target as PurchaseOrderDetailsActivity
                if (!FastClickUtil.isFastClick(view) && NetworkChecker.checkNetwork()) {
                    val dialog = CipherDialog(owner)
                    // The cipher dialog gets the order id and SKU list before requestCipher, which
                    // is called before the dialog is shown.
                    dialog.setIds(owner.orderId, "", "")
                    val orderId = owner.orderId
                    val skuIds = StringBuilder()
                    val info = owner.orderDetailInfo
                    if (info != null) {
                        // Only the first item group is read; for SKU ids a, b and c the loop
                        // builds "a,b,c", with a comma after every item but the last.
                        val size = info.orderItemsGroup[0].orderItems.size
                        for (i in 0 until size) {
                            if (i == size - 1) {
                                skuIds.append(info.orderItemsGroup[0].orderItems[i].skuId)
                            } else {
                                skuIds.append(info.orderItemsGroup[0].orderItems[i].skuId)
                                skuIds.append(",")
                            }
                        }
                    }
                    val skuIdsText = skuIds.toString()
                    // Without order detail info the SKU string is empty and the order status falls
                    // back to 0.
                    dialog.setOrderSkus(owner.orderDetailInfo?.orderStatus ?: 0, orderId, skuIdsText)
                    dialog.payments = owner.orderDetailInfo?.payment
                    dialog.requestCipher()
                    dialog.showDialog()
                }
            }
            22 -> run {
                val owner = target as PurchaseGoodsBannerImageFragment
                owner.startCoverVideo()
            }
            23 -> run {
                val owner = target as SearchFilterActivity
                if (!FastClickUtil.isFastClick(view) && NetworkChecker.checkNetwork()) {
                    val filterBean = owner.filterBean
                    if (filterBean != null) {
                        val designerList = filterBean.spuFilterDesignerVo.designerList
                        // A null filterBean makes the tap a no-op; otherwise the designer list
                        // travels with the route, and request code 100 identifies the result.
                        val request = Router.route("")
                        request.withObject("filter_designer_list", designerList)
                        request.startForResult(owner, 100)
                    }
                }
            }
            24 -> run {
                val item = target as SecondCategoryVo
                // The category is not removed here; subscribers to the delete event on that
                // channel receive the SecondCategoryVo and act on it.
                LiveEventBus.get("event_search_filter_category_select_delete", SecondCategoryVo::class.java).post(item)
            }
            25 -> run {
                val owner = target as OrderSelectGiftCardActivity
                // Whether the used-cards tab is selected is copied to giftCardUsed before the
                // result is set, so the result reflects the tab chosen.
                owner.giftCardUsed = owner.usedTabSelected
                owner.setResultAndFinish(true)
            }
            26 -> run {
                val owner = target as InvitationActivity
                if (!FastClickUtil.isFastClick(view)) {
                    if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(2, "", null)
                        FBTrackerUploadManager.upload(bean)
                    }
                    // The share dialog's choices go to InviteShareListener bound to this activity;
                    // tracking runs before the dialog appears.
                    ShareDialog(owner, InviteShareListener(owner)).showDialog()
                }
            }
            27 -> run {
                val owner = target as GrowthFragment
                // The text typed into etContent is submitted as it stands; this handler does no
                // empty check.
                owner.submit((owner.viewBinding as GrowthBinding).etContent.text.toString())
            }
            28 -> run {
                val owner = target as UserInfoActivity
                val trackerData = TrackerDataManager.createTrackerData()
                // Tab 0 is stored in the tracker data that is uploaded with this event, before
                // selectSex(2) updates the owner.
                trackerData.tab = 0
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.upload(bean)
                }
                owner.selectSex(2)
            }
            else -> run {
                val owner = target as UserPageActivity
                // The tap leads to the user info screen only when the signature is empty; with a
                // signature already set it does nothing.
                if (TextUtils.isEmpty(owner.userInfo.signature)) {
                    owner.goToUserInfo()
                }
            }
        }
    }
}
