/*
 * Routes a click to one of many screen handlers, chosen by the integer action fixed at
 * construction, after casting target to the type that action expects; a mismatched pair throws
 * ClassCastException on the first click. Every branch returns, so one handler runs per click. Many
 * branches share an order: drop a fast repeat click via FastClickUtil, check connectivity, then
 * act or, with no logged-in user, open one-key login on the shared OneKeyLoginHelper and overwrite
 * its listener. Tracking branches queue a tracker bean with FBTrackerUploadManager before
 * navigating or switching tabs, and any action outside 0 to 27 ends in the else branch.
 */
package app.click

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.binding.CampaignBinding
import app.binding.FeaturedSingleSpuBinding
import app.click2.ToastUtils2
import app.feed.adapter.DesignerVideoListAdapter
import app.route.HomeRouter
import app.route.LogisticsRouter
import app.router.Router
import app.util2.FastClickUtil
import com.peldavio.account.R
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.writeoff.ui.WriteOffAccountConditionActivity
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.order.RefundInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerCooperationActivity
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.fabs.activity.TopicSelectActivity
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.activity.CampaignResultCallback
import com.peldavio.featured.activity.FeaturedSingleSpuActivity
import com.peldavio.mall.classify.activity.ClassifySingleSpuActivity
import com.peldavio.mall.common.activity.DialogMatchActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.dialog.ConfirmActionHandler
import com.peldavio.mall.detail.dialog.DismissActionHandler
import com.peldavio.mall.detail.dialog.PackGoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.logistics.activity.LogisticsDetailActivity
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.search.activity.SearchFilterActivity
import com.peldavio.search.activity.SearchFilterSizeActivity
import com.peldavio.user.gift.activity.OrderSelectGiftCardActivity
import com.peldavio.user.invitation.activity.InvitationActivity
import com.peldavio.user.member.activity.MemberValueDetailActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.ActivityUserInfoBinding
import databinding.OrderSelectGiftCardBinding
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import viewutil.ViewUtils
import app.util2.NetworkChecker

/**
 * Click listener shared by several screens; [action] selects which handler runs for [target].
 */
class ViewClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The helper is fetched on every click, but only actions 8, 13 and 18 use it; each of them
        // replaces its listener field, so the listener left behind is whichever of those branches
        // ran last.
        val loginHelper = OneKeyLoginHelper.instance
        when (action) {
            0 -> {
                val activity = target as WriteOffAccountConditionActivity
                // Offline taps stop here with the common_network toast, before FastClickUtil is
                // asked about the click.
                if (!NetworkUtils2.isConnected(activity)) {
                    ToastUtils2.show(activity, activity.baseContext.resources.getString(R.string.common_network))
                    return
                }
                if (FastClickUtil.isFastClick(view)) {
                    return
                }
                // The phone number, reason and country code are read at click time, so the
                // check-phone screen gets whatever the condition activity holds at that moment,
                // not when the listener was created.
                val phoneNum = activity.phoneNum
                val writeOffReason = activity.writeOffDetailReason
                val countryCode = activity.countryCode
                Router.route("/account/WriteOffCheckPhoneActivity")
                    .withString("phone_num", phoneNum)
                    .withString("phone_code", countryCode)
                    .withString("write_off_detail_reason", writeOffReason)
                    .navigate(true)
                return
            }
            1 -> {
                (target as CommonActivity<*>).onClick(view)
                return
            }
            2 -> {
                // The dialog is dismissed before its listener hears about it; the listener is read
                // from the dialog, so it has to be set before this click.
                val dialog = target as UploadImageDialog
                dialog.dismissDialog()
                dialog.listener.onDismiss()
                return
            }
            3 -> {
                val activity = target as DesignerCooperationActivity
                val REQUEST_CODE = DesignerCooperationActivity.DEFAULT_TYPE
                activity.requestCooperation()
                return
            }
            4 -> {
                val activity = target as LotteryActivity
                // Short-circuit order matters: the null test on shareBean runs before the !! on
                // miniId, so a missing bean returns instead of throwing, and a null or empty
                // miniId also returns.
                if (FastClickUtil.isFastClick(view) || activity.shareBean == null || TextUtils.isEmpty(
                        activity.shareBean!!.miniId
                    )
                ) {
                    return
                }
                val eventId = activity.eventId
                val trackerData = TrackerDataManager.getTrackerData()
                // An empty or null eventId leaves the tracker data without an event id set by this
                // branch.
                if (!TextUtils.isEmpty(eventId)) {
                    trackerData.setEventId(eventId)
                }
                // The tracker bean is queued only when EventCollectSwitch.state is 1 and equalsParams returns false.
                // Actions 5, 12 and 18 repeat this guard with their own event id. Only this one
                // passes trackerData to createBean; the others pass null.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(
                        "190203", "eventId",
                        "190203",
                        "eventId",
                        "190203",
                        "0"
                    )
                ) {
                    val bean = TrackerDataManager.createTrackerBean(
                        2,
                        "190203",
                        trackerData
                    )
                    FBTrackerUploadManager.instance.addTracker(bean)
                }
                // The share reuses the bean the guard above proved non-null with a non-empty
                // miniId.
                val activity1 = activity.activity
                ShareUtils.share(activity1, activity.shareBean!!)
                return
            }
            5 -> {
                val activity = target as MainActivity
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(
                        "170222", "eventId",
                        "170222",
                        "eventId",
                        "170222",
                        "0"
                    )
                ) {
                    val bean = TrackerDataManager.createTrackerBean(
                        2,
                        "170222",
                        null
                    )
                    FBTrackerUploadManager.instance.addTracker(bean)
                }
                // The tab switch happens whether or not the tracker bean was queued.
                activity.selectTab(2)
                return
            }
            6 -> {
                val activity = target as AbsFabsListActivity
                val REQUEST_CODE = AbsFabsListActivity.DEFAULT_FLAG
                activity.loadData(false)
                return
            }
            7 -> {
                val activity = target as TopicSelectActivity
                activity.finish()
                return
            }
            8 -> {
                val activity = target as CampaignActivity
                if (FastClickUtil.isFastClick(view)) {
                    return
                }
                // Logged in: the login prompt row is hidden, then the input is clicked, focused
                // and given the soft keyboard, in that order.
                if (LoginInfo.getInstance().isLogin) {
                    val llInputLogin = (activity.viewBinding as CampaignBinding).llInputLogin
                    ViewUtils.setVisible(llInputLogin, false)
                    (activity.viewBinding as CampaignBinding).etInput.performClick()
                    (activity.viewBinding as CampaignBinding).etInput.requestFocus()
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput()
                    return
                }
                // Logged out: one-key login opens over the campaign activity with
                // CampaignResultCallback(activity, 0), and CallbackDispatcher(activity, 2) from
                // the comment package then becomes the helper's listener.
                loginHelper.openOneKeyLogin(activity.activity, CampaignResultCallback(activity, 0))
                loginHelper.listener = CallbackDispatcher(activity, 2)
                return
            }
            9 -> {
                val activity = target as FeaturedSingleSpuActivity
                val REQUEST_CODE = FeaturedSingleSpuActivity.DEFAULT_VALUE
                // Filters are reset before the sort view is updated, so updateFilterParams
                // receives the cleared lists; the sixth and eighth positional arguments are passed
                // as empty strings, and refreshData runs last so the reload sees both changes.
                activity.resetFilters()
                val sortView = (activity.viewBinding as FeaturedSingleSpuBinding).sortView
                sortView.updateFilterParams(
                    activity.searchFilter,
                    activity.specsIdList,
                    activity.colorIdList,
                    activity.designerUidList,
                    activity.spotStatus,
                    "",
                    activity.designerUid,
                    "",
                    activity.subjectId,
                    categoryIdList = activity.categoryIdList,
                    fabricList = activity.materialIdList,
                    activityIdList = activity.activityIdList
                )
                activity.refreshData()
                return
            }
            10 -> {
                val activity = target as ClassifySingleSpuActivity
                // Clearing loadedSpuIds before loadSpuList makes the reload start with no ids
                // marked as already loaded.
                activity.loadedSpuIds.clear()
                activity.loadSpuList()
                return
            }
            11 -> {
                val activity = target as DialogMatchActivity
                val REQUEST_CODE = DialogMatchActivity.DEFAULT_VALUE
                activity.finish()
                return
            }
            12 -> {
                val activity = target as GoodsMeasureActivity
                if (FastClickUtil.isFastClick(view)) {
                    return
                }
                // Connectivity and the toast use the activity's activity property, while the
                // message text comes from the mall module's common_network string.
                if (!NetworkUtils2.isConnected(activity.activity)) {
                    ToastUtils2.show(activity.activity, activity.getString(com.peldavio.mall.R.string.common_network))
                    return
                }
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(
                        "170608", "eventId",
                        "170608",
                        "eventId",
                        "170608",
                        "0"
                    )
                ) {
                    val bean = TrackerDataManager.createTrackerBean(
                        2,
                        "170608",
                        null
                    )
                    FBTrackerUploadManager.instance.addTracker(bean)
                }
                // The measuring URL list travels as an object extra under image_list; the tracker
                // bean for 170608 is queued only after both the fast-click and network checks
                // pass.
                Router.route("/mall/MeasureGuideActivity")
                    .withObject("image_list", activity.sizeBean.measuringUrlList)
                    .navigate(true)
                return
            }
            13 -> {
                val dialog: SizeSelectDialog = target as SizeSelectDialog
                if (FastClickUtil.isFastClick(view)) {
                    return
                }
                if (LoginInfo.getInstance().isLogin) {
                    val mListener = dialog.dismissListener
                    // A null selectedSize is replaced by a new SizeLength(), so onSizePicked
                    // always receives a non-null value, even when nothing was picked.
                    mListener.onSizePicked(dialog.selectedSize ?: SizeLength())
                    return
                }
                // On this path the dismiss listener is not called; one-key login opens over
                // ActivityUtils' top activity with a OneKeyLoginFallbackListener, and
                // DismissActionHandler(1) becomes the helper's listener.
                loginHelper.openOneKeyLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity()
, android.support.v4.media.OneKeyLoginFallbackListener())
                loginHelper.listener = DismissActionHandler(1)
                return
            }
            14 -> {
                val builder = target as PackGoodsSelectDialog.Builder
                builder.contactStylist()
                return
            }
            15 -> {
                val activity = target as LogisticsDetailActivity
                val REQUEST_CODE = LogisticsDetailActivity.DEFAULT_SOURCE_FROM
                activity.loadLogistics(true)
                return
            }
            16 -> {
                val activity = target as ApplyReturnsActivity
                val REQUEST_CODE = ApplyReturnsActivity.DEFAULT_INDEX
                activity.hideSoftKeyboard()
                return
            }
            17 -> {
                val refundInfo = target as RefundInfo
                // The guard tests expressNo, while the route receives logisticsId with 1 as its
                // first argument and null for the last two; nothing opens when expressNo is null
                // or empty.
                if (!TextUtils.isEmpty(refundInfo.expressNo)) {
                    LogisticsRouter.openLogisticsDetail(1, refundInfo.logisticsId, null, null)
                }
                return
            }
            18 -> {
                val fragment = target as ShoppingCartFragment
                if (FastClickUtil.isFastClick(view)) {
                    return
                }
                if (LoginInfo.getInstance().isLogin) {
                    // The 170207 tracker bean can only be queued for a logged-in user; logged-out
                    // clicks go to the login branch below without tracking.
                    if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(
                            "170207", "eventId",
                            "170207",
                            "eventId",
                            "170207",
                            "0"
                        )
                    ) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "170207",
                            null
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                    // openHome(8, ...) runs before the post on LiveEventBus, whose channel key and
                    // payload are both the string event_to_mall.
                    HomeRouter.openHome(8, null, null)
                    LiveEventBus.get("event_to_mall", String::class.java).post("event_to_mall")
                    return
                }
                // This uses the CallbackDispatcher from the fabs package, not the comment-package
                // one used by action 8, and ConfirmActionHandler(1) then becomes the helper's
                // listener.
                loginHelper.openOneKeyLogin(fragment.context as Activity, com.peldavio.fabs.activity.CallbackDispatcher(fragment, 5))
                loginHelper.listener = ConfirmActionHandler(1)
                return
            }
            19 -> {
                (target as PaymentPlatformActivity).onAlipaySelected(view)
                return
            }
            20 -> {
                (target as PurchasePaymentPlatformActivity).toPay()
                return
            }
            21 -> {
                val activity = target as SearchFilterActivity
                val REQUEST_CODE = SearchFilterActivity.DEFAULT_ZERO
                // Because of ||, NetworkChecker.checkNetwork is consulted only when the click is
                // not a fast repeat.
                if (FastClickUtil.isFastClick(view) || !NetworkChecker.checkNetwork()) {
                    return
                }
                val filterBean = activity.filterBean
                val list = activity.specsValIdList
                // Started for result with request code 100; action 22 answers from
                // SearchFilterSizeActivity with result code 200 and a size_data extra.
                Router.route("/search/SearchFilterSizeActivity")
                    .withObject("filter_data", filterBean)
                    .withObject("specsval_id_list", list)
                    .startForResult(activity, 100)
                return
            }
            22 -> {
                val activity = target as SearchFilterSizeActivity
                // The result reuses the activity's own launch intent, so the extras it arrived
                // with, such as filter_data and specsval_id_list when opened through action 21, go
                // back along with size_data.
                val intent = activity.intent
                intent.putExtra("size_data", activity.specsValIds)
                activity.setResult(200, intent)
                activity.finish()
                return
            }
            23 -> {
                val activity = target as OrderSelectGiftCardActivity
                val REQUEST_CODE = OrderSelectGiftCardActivity.DEFAULT_VALUE
                // This only acts while the used tab is selected. It swaps the statuses so the used
                // tab gets 1 and the unused tab gets 2. Repeated taps do nothing.
                if (activity.usedTabSelected) {
                    activity.usedTabSelected = false
                    (activity.viewBinding as OrderSelectGiftCardBinding).usedSwitchButton.setStatus(1)
                    (activity.viewBinding as OrderSelectGiftCardBinding).unusedSwitchButton.setStatus(2)
                }
                return
            }
            24 -> {
                val activity = target as InvitationActivity
                val REQUEST_CODE = InvitationActivity.DEFAULT_INT
                activity.finish()
                return
            }
            25 -> {
                val activity = target as MemberValueDetailActivity
                val REQUEST_CODE = MemberValueDetailActivity.DEFAULT_TAB
                // This goes through onBackPressed rather than finish(), so any back handling
                // MemberValueDetailActivity defines runs; actions 7, 11, 24 and the else branch
                // call finish() directly.
                activity.onBackPressed()
                return
            }
            26 -> {
                val adapter = target as DesignerVideoListAdapter
                val orientationUtils = adapter.orientationUtils
                // The orientation step is skipped only when orientationUtils is null; the player
                // enters fullscreen either way, using the adapter's context.
                if (orientationUtils != null) {
                    orientationUtils.resolveByClick()
                }
                adapter.smallVideoHelper.gsyVideoPlayer.startWindowFullscreen(
                    adapter.context,
                    false,
                    true
                )
                return
            }
            27 -> {
                val activity = target as UserInfoActivity
                val REQUEST_CODE = UserInfoActivity.DEFAULT_INDEX
                (activity.viewBinding as ActivityUserInfoBinding).etNickName.setText("")
                (activity.viewBinding as ActivityUserInfoBinding).nickNameTipView.text = "0/24"
                return
            }
            else -> {
                // Every action not matched above, including negative values and anything above 27,
                // lands here, so the target must then be a UserPageActivity.
                val activity = target as UserPageActivity
                val REQUEST_CODE = UserPageActivity.NO_FROM
                activity.finish()
                return
            }
        }
    }
}
