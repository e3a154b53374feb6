/*
 * Handles clicks for many screens through one View.OnClickListener that picks its branch by an
 * integer action code and casts the stored target to the type that code expects. Each branch reads
 * state from its target and calls back into it: it closes screens, shows dialogs, sends tracking
 * events, shares content, toggles the keyboard or builds and sends a refund request. Action and
 * target must be paired when the listener is built, since a mismatched pair throws
 * ClassCastException on the first click. Any code not listed, not only 23, falls to the
 * follow-button branch, so it needs a FollowButton target.
 */
package com.peldavio.account.login.ui

import android.app.Activity
import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.app.PickerDateUtils
import app.network.ApiClient
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils as TrackFilter
import com.peldavio.account.sign.SignCalendarActivityNew
import com.peldavio.comment.activity.ActionListener2
import com.peldavio.common.R
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.CipherDialog
import com.peldavio.common.dialog.PhoneDialog
import com.peldavio.common.dialog.DialogClickHandler
import com.peldavio.common.dialog.DialogConfirmListener
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerSingleCooperationActivity
import com.peldavio.event.detail.activity.InviteChangeInfoActivity
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.mall.detail.activity.SizeImageActivity
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.refund.activity.MergeLogisticObserver
import com.peldavio.mall.refund.activity.RefundModeActivity
import com.peldavio.mall.refund.dialog.MultiRefundGoodsDialog
import com.peldavio.mall.shoppingcart.holder.CartDialogListener
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.user.gift.activity.BindNewCardActivity
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity
import com.peldavio.user.invitation.activity.InviteCodeInputActivity
import com.peldavio.user.page.ui.ReportActivity
import com.peldavio.user.page.ui.UserFansActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.value.activity.MyFabValueActivity
import com.peldavio.view.follow.FollowButton
import app.adapter.PhotoAdapter
import viewutil.ViewUtils
import follow.FollowDismissCallback
import follow.FollowLoginCallback
import app.net.AppHelper
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import refund.RefundApi
import track.TrackEventBuilder
import app.click2.ToastUtils2
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * Both fields are fixed at construction, so one instance always runs the same branch against the
 * same object, and target is typed Any so that one class can serve every screen.
 */
class ClickActionListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * Runs on the main thread for each click, returns nothing and works only through side effects
     * on the target or on the shared singletons.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as StyleActivity).initObserver()
            1 -> {
                val that = (target as SignCalendarActivityNew)
                val shareInfo = that.shareInfo
                // Sharing and its tracking event both need a share object with a non-empty miniId,
                // so a missing share setup makes the click do nothing.
                if (shareInfo != null && !TextUtils.isEmpty(shareInfo.miniId)) {
                    // Tracking is sent only when the collect switch state is exactly 1 and the
                    // route filter does not reject the event, and branches 3, 6 and 11 use the
                    // same two checks.
                    if (EventCollectSwitch.state == 1 && !TrackFilter.isFiltered("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(2, "", null)
                        FBTrackerUploadManager.uploadTracker(bean)
                    }
                    ShareUtils.share(that.activity, that.shareInfo)
                }
            }
            2 -> {
                val that = (target as CipherDialog)
                // A fast repeat tap is dropped, so only one explanation dialog and one tracking
                // event come from a double tap.
                if (!FastClickUtil.isFastClick(v)) {
                    val dialog = MessageDialog(that.activity)
                    dialog.titleView.text = that.getString(R.string.deduction_explain)
                    val tvContent = dialog.messageView
                    tvContent.text = that.cipherInfo.deductionInstructionsNew
                    tvContent.gravity = Gravity.LEFT
                    dialog.setCancelText("")
                    dialog.confirmView.text = that.getString(R.string.i_know)
                    dialog.confirmView.setTextColor(ColorUtils.getColor(R.color.color_031C24))
                    dialog.setOutsideCancelable(true)
                    // The cancel side gets a handler built with code 0 and the owning dialog, and
                    // the confirm side gets a plain DialogConfirmListener.
                    dialog.setCancelListener(DialogClickHandler(0, that))
                    dialog.listener = DialogConfirmListener()
                    dialog.show()
                    // The event records the order id with status 0 and is sent right after the
                    // dialog is shown.
                    val event = TrackEventBuilder("")
                    event.setOrderId(that.orderId)
                    event.setStatus(0)
                    event.send()
                }
            }
            3 -> {
                val that = (target as DesignerSingleCooperationActivity)
                if (!FastClickUtil.isFastClick(v)) {
                    // Unlike branch 1, tracking here fires before the share check, so it is sent
                    // even when nothing is shared.
                    if (EventCollectSwitch.state == 1 && !TrackFilter.isFiltered("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(2, "", null)
                        FBTrackerUploadManager.uploadTracker(bean)
                    }
                    val shareBean = that.shareBean
                    if (shareBean != null && !TextUtils.isEmpty(shareBean.miniId)) {
                        that.shareBean?.let { ShareUtils.share(that.activity, it) }
                    }
                }
            }
            4 -> (target as InviteChangeInfoActivity).finish()
            5 -> (target as LotteryActivity).getActivityDetail()
            6 -> {
                val that = (target as MainActivity)
                // The recommend feed reloads only when currentTab is 0 and pendingTab is 1, and
                // that check must run before selectTab(0) changes the tab state.
                if (that.currentTab == 0 && that.pendingTab == 1) that.homeFragment.recommendFragment.reloadData()
                if (EventCollectSwitch.state == 1 && !TrackFilter.isFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", null)
                    FBTrackerUploadManager.uploadTracker(bean)
                }
                that.selectTab(0)
            }
            7 -> (target as TalkListActivity).loadTalks(false)
            8 -> (target as SizeImageActivity).finish()
            9 -> {
                val that = (target as SizeSelectDialog)
                // With an empty reminder URL the click is ignored, and otherwise a tracking event
                // with spu id, URL and action type 1 is sent before the URL is parsed and passed
                // to the deep-link dispatcher.
                if (!TextUtils.isEmpty(that.mSizeInfo.sizeRemindAppUrl)) {
                    val event = TrackHelper.startEvent("", "eventId", "")
                    event.setSpuId(that.mSizeInfo.spuId)
                    event.setRemindUrl(that.mSizeInfo.sizeRemindAppUrl)
                    event.setActionType(1)
                    event.send()
                    val uri = Uri.parse(that.mSizeInfo.sizeRemindAppUrl)
                    DeepLinkDispatcher.handleUri(that.context, uri)
                }
            }
            10 -> {
                // Here the target is the toast text itself rather than a screen.
                val that = (target as String)
                ToastUtils2.show(v.context, that)
            }
            11 -> {
                val that = (target as RefundModeActivity)
                // The network check comes before the fast-click check, so an offline tap only
                // shows the network toast and returns.
                if (!NetworkUtils2.isConnected(that)) {
                    ToastUtils2.show(
                        that,
                        that.baseContext.resources.getString(com.peldavio.mall.R.string.common_network)
                    )
                    return
                }
                if (FastClickUtil.isFastClick(v)) return
                // 埋点
                val returnWay: Int? = that.takeMode - 1
                val data = TrackerDataManager.createTrackerData().apply {
                    if (returnWay != null) type = returnWay
                    // Name, phone and address are joined into one string that becomes the tracking
                    // aim when it is not empty.
                    val str =
                        that.returnWay?.takeName + that.returnWay?.takePhone + that.returnWay?.takeAddress
                    if (!TextUtils.isEmpty(str)) aim = str
                }
                if (EventCollectSwitch.state == 1 && !TrackFilter.isFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", data)
                    FBTrackerUploadManager.uploadTracker(bean)
                }
                // fails early when the view model is not initialized yet
                that.refundViewModel
                val type = that.refundType
                val takeMode = that.takeMode
                val countryCode = that.returnWay?.countryCode
                val takeName = that.returnWay?.takeName
                val takePhone = that.returnWay?.takePhone
                val takeAddress = that.returnWay?.takeAddress
                val timePeriod = that.selectedTime
                val timeDate = that.selectedDate
                val refundId = that.refundId
                val remark = that.remark
                val reason = that.reason
                val image = that.image
                val itemsId = that.itemsId
                val spuId = that.spuId
                val itemsIdList = that.itemsIdList
                // The body is built field by field, and each optional text field is added only
                // when it is neither null nor empty.
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("returnWay", takeMode)
                    // Mode 2 sends no pickup fields at all; other modes add contact, address, date
                    // and time when present.
                    if (takeMode != 2) {
                        if (!takeName.isNullOrEmpty()) {
                            jsonObject.put("takeName", takeName)
                        }
                        if (!takePhone.isNullOrEmpty()) {
                            jsonObject.put("takePhone", takePhone)
                        }
                        if (!countryCode.isNullOrEmpty()) {
                            jsonObject.put("countryCode", countryCode)
                        }
                        if (!takeAddress.isNullOrEmpty()) {
                            jsonObject.put("takeAddress", takeAddress)
                        }
                        if (!timePeriod.isNullOrEmpty()) {
                            jsonObject.put("takeTime", timePeriod)
                        }
                        if (!timeDate.isNullOrEmpty()) {
                            jsonObject.put("takeDate", timeDate)
                        }
                    }
                    if (!remark.isNullOrEmpty()) {
                        jsonObject.put("remark", remark)
                    }
                    if (!image.isNullOrEmpty()) {
                        jsonObject.put("image", image)
                    }
                    // Reason is written whatever its value, unlike remark and image above.
                    jsonObject.put("reason", reason)
                    // Refund type 2 targets an existing refund by refundId plus an optional array
                    // of item ids, while any other type sends a single itemsId and the spu id.
                    if (type == 2) {
                        jsonObject.put("refundId", refundId)
                        if (!itemsIdList.isNullOrEmpty()) {
                            val jsonArray = JSONArray()
                            for (item in itemsIdList) jsonArray.put(item)
                            jsonObject.put("itemsIdList", jsonArray)
                        }
                    } else {
                        jsonObject.put("itemsId", itemsId)
                        jsonObject.put("", spuId)
                    }
                } catch (e: JSONException) {
                    // A JSON error is only printed, so the request below still goes out with the
                    // fields added before the failure.
                    e.printStackTrace()
                }
                // Mode 2 submits the body at once, and other modes first query merged logistics,
                // with an observer tied to the activity's lifecycle that receives the same JSON
                // object for the follow-up step.
                if (that.takeMode == 2) that.submitRefundMode(jsonObject)
                else {
                    that.refundViewModel
                    ApiClient.getInstance().create(RefundApi::class.java)
                        .queryOrderMergeLogistics(AppHelper.jsonObjectToBody(jsonObject))
                        .observe(that, MergeLogisticObserver(that, jsonObject))
                }
            }
            // Passes the add click to the adapter's listener and does nothing when no listener is
            // set; branch 18 does the same.
            12 -> (target as PhotoAdapter).listener?.onAddClick()
            13 -> (target as MultiRefundGoodsDialog).dismiss()
            14 -> (target as PaymentPlatformActivity).checkOrderStatus()
            15 -> {
                val that = (target as BindNewCardActivity)
                // Focus is cleared before the keyboard is hidden so the password field does not
                // keep a cursor after the input closes.
                that.viewBinding.editPassword.clearFocus()
                KeyboardUtils.hideSoftInput(that.viewBinding.editPassword)
            }
            16 -> {
                val that = (target as OrderBindNewGiftCardActivity)
                // The password field takes focus, the password label is disabled, and the keyboard
                // is shown for the focused field.
                that.viewBinding.editPassword.requestFocus()
                ViewUtils.setEnabled(that.viewBinding.tvPassword, false)
                KeyboardUtils.showSoftInput()
            }
            // Empties the typed invite code.
            17 -> (target as InviteCodeInputActivity).viewBinding.etCode.setText("")
            18 -> (target as PhotoAdapter).listener?.onAddClick()
            19 -> (target as ReportActivity).finish()
            20 -> {
                val that = (target as UserFansActivity)
                // RESULT_OK is set before finish so the calling screen receives it in its result
                // callback.
                that.setResult(Activity.RESULT_OK)
                that.finish()
            }
            21 -> {
                val that = (target as UserInfoActivity)
                // When the network check fails, the fast-click check is not evaluated because of
                // short-circuit evaluation.
                if (!NetworkChecker.checkNetwork() || FastClickUtil.isFastClick(v)) return
                //生日已设置过的不可以再次变更
                val tvBirthday = that.viewBinding.tvBirth.text
                // A non-empty birthday label is taken as a set birthday, so the click only shows a
                // toast and returns.
                if (!TextUtils.isEmpty(tvBirthday)) {
                    ToastUtils2.show(com.peldavio.user.R.string.birth_can_not_modify)
                    return
                }
                // The picker is preset with a parsed calendar and then shown, and nothing happens
                // when no picker exists.
                that.timePicker?.setDate(PickerDateUtils.parseCalendar("", ""))
                that.timePicker?.show()
            }
            22 -> {
                val that = (target as MyFabValueActivity)
                // 返回上一页
                if (!FastClickUtil.isFastClick(v)) that.onBackPressed()
            }
            else -> {
                // The follow button branch runs only for a tap that is not a fast repeat and only
                // when the network check passes.
                val button = (target as FollowButton)
                if (!FastClickUtil.isFastClick(v) && NetworkChecker.checkNetwork()) {
                    // The button is disabled before any request so repeated taps cannot start a
                    // second follow or unfollow.
                    button.isEnabled = false
                    val followListener = button.listener
                    // The listener hears the state from before this click, along with uid, content
                    // id, button text and designer name, and contId is refreshed from itemInfo
                    // first when that is set.
                    if (followListener != null) {
                        val designerInfo = button.itemInfo
                        if (designerInfo != null) {
                            button.contId = designerInfo.contId
                        }
                        followListener.onFollowChanged(
                            button.state,
                            button.uid,
                            button.contId,
                            null,
                            button.followText,
                            button.designerName
                        )
                    }
                    val followStatus = button.state
                    val context = button.context
                    // State 0 means not yet followed: a logged-in user follows at once, and
                    // otherwise one-key login opens with callbacks that hold the button and the
                    // target uid.
                    if (followStatus == 0) {
                        val targetUid = button.uid
                        button.isEnabled = false
                        if (LoginInfo.getInstance().isLogin) {
                            button.follow(targetUid, false)
                        } else {
                            val loginHelper = OneKeyLoginHelper.instance
                            // The button's context must be an Activity here, or the cast throws.
                            loginHelper.openOneKeyLogin(context as Activity, FollowDismissCallback(button))
                            // The login listener is attached after the login screen is opened and
                            // keeps the uid so the follow can continue once login succeeds.
                            loginHelper.listener = FollowLoginCallback(button, targetUid)
                        }
                    } else if (button.showConfirmDialog) {
                        val dialog = PhoneDialog(context, ActionListener2(button, 10))
                        dialog.setCancelListener(CartDialogListener(button, 1))
                        dialog.show()
                    } else {
                        button.unfollow(button.uid)
                    }
                }
            }
        }
    }
}
