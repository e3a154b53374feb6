/*
 * Routes clicks from many screens, dialogs, adapters and data beans through one
 * View.OnClickListener. The constructor stores a target object and an integer clickType, and
 * onClick picks a branch by clickType, casts target to the type that branch expects and acts on
 * it. Values 0 to 28 each have a branch, and any other value falls through to the UserInfoActivity
 * branch. Several branches first drop repeated taps with FastClickUtil.isFastClick or stop without
 * network via NetworkChecker.checkNetwork, and some queue a tracking event before navigating
 * through Router. If target does not match clickType, the cast throws a ClassCastException when
 * the view is tapped.
 */
package com.peldavio.account.login.ui

import app.binding3.LoginBinding
import app.binding3.WriteOffAccountBinding
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.ui.platform.PostedReplayStep
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import app.account.LoginHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.peldavio.account.R.mipmap
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.writeoff.ui.WriteOffAccountConditionActivity
import com.peldavio.comment.activity.ShareFinishListener
import com.peldavio.comment.activity.WechatShareActivity
import com.peldavio.common.bean.designer.DesignerHomeCooperation
import com.peldavio.common.bean.designer.DesignerHomeInspiration
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerConversionActivity
import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.event.detail.activity.InviteChangeInfoActivity
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.mall.address.activity.AddNewAddressActivity
import com.peldavio.mall.address.activity.AddNewAddressSelectListener
import com.peldavio.mall.address.dialog.SelectorAddressDialog
import com.peldavio.mall.classify.activity.MallClassifySearchActivity
import com.peldavio.mall.detail.dialog.GoodsLabelDialog
import com.peldavio.mall.detail.dialog.PackGoodsSelectDialog
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.order.activity.SimilarSingleSpuActivity
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.mall.refund.dialog.SizeSelectDialog
import com.peldavio.mall.refund.view.ReturnsDetailInfoView
import com.peldavio.message.fragment.MessageFragment
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.search.activity.SearchActivity
import com.peldavio.user.R.color
import com.peldavio.user.page.ui.ReportActivity
import com.peldavio.user.page.ui.UserInfoActivity
import app.util2.ClipboardUtil
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.binding5.NickNameBinding
import log.Logger
import ui.binding.ActivityMallSearchClassifyBinding
import ui.binding.OrderDetailBinding
import message.binding.FragmentMessageBinding
import app.route.LogisticsRouter
import app.router.Router
import app.points.SearchActivityBinding
import app.click2.ToastUtils2
import app.feed.adapter.DesignerVideoAdapter

/**
 * target and clickType are fixed at construction and must agree: each clickType casts target to
 * exactly one type, for example 18 expects a String and 22 expects a MsgDetailBean.
 */
class DispatchClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch stands alone, and a return inside one branch ends onClick without running
        // anything else.
        when (clickType) {
            // LoginActivity
            0 -> {
                val activity = target as LoginActivity
                val binding = activity.viewBinding as LoginBinding // 显式转换
                // The new checked state comes from activity.agreed, not from the checkbox's own
                // state, so agreed false gives a checked box and agreed true gives an unchecked
                // one.
                binding.cbButton.setChecked(!activity.agreed)
            }
            // StyleActivity
            1 -> {
                val activity = target as StyleActivity
                activity.finishAndNavigate()
            }
            // WriteOffAccountConditionActivity
            2 -> {
                val activity = target as WriteOffAccountConditionActivity
                // The flag is flipped first because the icon and the button below both read the
                // new value: false becomes true and the selected icon is shown.
                activity.isCommitting = !activity.isCommitting
                val checked = activity.isCommitting
                val binding = activity.viewBinding as WriteOffAccountBinding // 显式转换
                binding.closeTipIcon.setImageResource(
                    if (checked) mipmap.img_circle_small_select else mipmap.img_circle_small_normal
                )
                // The next-step button follows isCommitting only while isCheck is true; otherwise
                // its enabled state is left as it was.
                if (activity.isCheck) {
                    binding.nextStepText.isEnabled = activity.isCommitting
                }
            }
            // WechatShareActivity
            3 -> {
                val activity = target as WechatShareActivity
                // Shares activity.shareData from the activity, with a ShareFinishListener built
                // around the same activity as the callback.
                ShareUtils.share(activity.getActivity(), activity.shareData, ShareFinishListener(activity))
            }
            // UploadImageDialog
            4 -> {
                val dialog = target as UploadImageDialog
                // The camera row. With autoDismiss the dialog closes before the listener hears it
                // (as onCancel); without it the dialog stays open.
                if (dialog.autoDismiss) {
                    dialog.dismissDialog()
                }
                dialog.listener.onCancel()
            }
            // DesignerConversionActivity
            5 -> {
                val activity = target as DesignerConversionActivity
                // A tap that isFastClick flags returns before anything else, including the
                // tracking event.
                if (FastClickUtil.isFastClick(view)) return

                val designerShareDefault = "130401"
                val popPageDefault = 0
                // The event is queued only when EventCollectSwitch.state is 1 and RouteUtils.equalsParams returns
                // false for these arguments. The same pattern repeats in the other tracked
                // branches.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(designerShareDefault, "eventId", designerShareDefault, "eventId", designerShareDefault, popPageDefault.toString())) {
                    val trackerData = TrackerDataManager.createTrackerBean(2, designerShareDefault, null)
                    FBTrackerUploadManager.addTracker(trackerData)
                }
                // The event above is queued even when shareBean is null or miniId is empty,
                // because these checks come after it.
                val shareInfo = activity.shareBean ?: return
                // TextUtils.isEmpty treats a null and an empty miniId alike, and both stop the
                // share.
                if (TextUtils.isEmpty(shareInfo.miniId)) return
                if (activity.shareBean != null) {
                    ShareUtils.share(activity.getActivity(), activity.shareBean!!)
                }
            }
            // DesignerFragment
            6 -> (target as DesignerFragment).refreshData()
            7 -> {
                val designerHomeCooperation = target as DesignerHomeCooperation
                // Both guards must pass: a flagged fast tap or a failed network check skips
                // tracking and navigation alike.
                if (!FastClickUtil.isFastClick(view) && NetworkChecker.checkNetwork()) {
                    if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("130119", "eventId", "130119", "eventId", "130119", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(2, "130119", null)
                        FBTrackerUploadManager.addTracker(bean)
                    }
                    val title = designerHomeCooperation.title
                    val cooperationVoList = designerHomeCooperation.cooperationVoList
                    // The title and the cooperation list go to the route as extras under
                    // designer_title and designer_data.
                    val builder = Router.route("/designer/DesignerSingleCooperationActivity")
                    builder.withString("designer_title", title)
                    builder.withObject("designer_data", cooperationVoList)
                    builder.navigate(true)
                }
            }
            8 -> {
                val designerHomeInspiration = target as DesignerHomeInspiration
                if (!FastClickUtil.isFastClick(view) && NetworkChecker.checkNetwork()) {
                    val defaultId = "130121"
                    val pageId = 0
                    if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(defaultId, "eventId", defaultId, "eventId", defaultId, pageId.toString())) {
                        val bean = TrackerDataManager.createTrackerBean(2, defaultId, null)
                        FBTrackerUploadManager.addTracker(bean)
                    }
                    val title = designerHomeInspiration.title
                    val inspirationList = designerHomeInspiration.inspirationList
                    // Uses the same designer_title and designer_data keys as branch 7, but here
                    // they carry the inspiration list.
                    val builder = Router.route("/designer/DesignerInspirationActivity")
                    builder.withString("designer_title", title)
                    builder.withObject("designer_data", inspirationList)
                    builder.navigate(true)
                }
            }
            // InviteChangeInfoActivity
            9 -> {
                val activity = target as InviteChangeInfoActivity
                val binding = activity.viewBinding as NickNameBinding // 显式转换
                binding.nickNameInput.setText("")
                // The counter text is reset directly next to clearing the input, so the two stay
                // in step.
                binding.nameCountText.setText("0/24")
            }
            // MainActivity
            10 -> {
                val activity = target as MainActivity
                val mallBtnDefault = "150101"
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(mallBtnDefault, "eventId", mallBtnDefault, "eventId", mallBtnDefault, "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, mallBtnDefault, null)
                    FBTrackerUploadManager.addTracker(bean)
                }
                // Tracking is queued before the switch to the tab at index 1.
                activity.selectTab(1)
            }
            // AddNewAddressActivity
            11 -> {
                val activity = target as AddNewAddressActivity
                if (FastClickUtil.isFastClick(view)) return
                // isAreaLoaded is read from AddNewAddressActivity itself, not from this instance.
                // The picker opens only when it is true and the province, city and county lists
                // are all non-empty. Otherwise the tap calls loadAreaData(true) and no dialog
                // opens, so on an unloaded screen the first tap loads the data.
                if (AddNewAddressActivity.isAreaLoaded && activity.provinceMsgs.size > 0 && activity.cityMsgs.size > 0 && activity.countyMsgs.size > 0) {
                    // A visible soft keyboard is hidden before the dialog is shown.
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(activity)
                    }
                    // The dialog receives the area data along with the activity's current
                    // province, city and county ids and names.
                    val addressDialog = SelectorAddressDialog(
                        activity.areaInfo,
                        activity.provinceId,
                        activity.cityId,
                        activity.countyId,
                        activity.provinceName,
                        activity.cityName,
                        activity.countyName
                    )
                    // The chosen area comes back through an AddNewAddressSelectListener built
                    // around this activity.
                    addressDialog.addressListener = AddNewAddressSelectListener(activity)
                    addressDialog.showIn(activity.supportFragmentManager)
                } else {
                    activity.loadAreaData(true)
                }
            }
            // MallClassifySearchActivity
            12 -> {
                val activity = target as MallClassifySearchActivity
                if (FastClickUtil.isFastClick(view)) return

                val defaultId = "180300"
                val pageId = 0
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(defaultId, "eventId", defaultId, "eventId", defaultId, pageId.toString())) {
                    val bean = TrackerDataManager.createTrackerBean(2, defaultId, null)
                    FBTrackerUploadManager.addTracker(bean)
                }
                val binding = activity.viewBinding as ActivityMallSearchClassifyBinding // 显式转换 
                // The search field and the image-search icon become shared elements named search
                // and tusou. The scene transition pairs them only with views that carry the same
                // transition names on the target screen.
                val pair1 = Pair<View, String>(binding.etSearch, "search")
                val pair2 = Pair<View, String>(binding.ivTusou, "tusou")
                val activity1 = activity.getActivity()
                val searchResultBean = activity.pageSource
                val builder = Router.route("/search/SearchActivity")
                builder.withObject("page_source", searchResultBean)
                // withInt takes the value first and the key second, as in the other withInt calls
                // in these files.
                builder.withInt(2, "ANIMAL")
                // 共享元素转场动画
                builder.options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity1, pair1, pair2)
                // Navigates from activity1, the activity the transition options were built for.
                builder.navigate(activity1)
            }
            // GoodsLabelDialog
            13 -> {
                (target as GoodsLabelDialog).dismissDialog()
            }
            // PackGoodsSelectDialog.Builder
            14 -> {
                val builder = target as PackGoodsSelectDialog.Builder
                // Without a selected sku, null goes to the listener and the dialog stays open.
                // With one, a SizeLength goes out and the dialog is dismissed.
                if (builder.skuInfo == null) {
                    builder.listener.onChartSizeConfirmed(null)
                } else {
                    val spuId = builder.spuInfo.spuId
                    // skuId can still be null here, and in that case an empty string is sent as
                    // skuId.
                    val skuInfo = builder.skuInfo?.skuId
                    builder.listener.onChartSizeConfirmed(
                        SizeLength(
                            skuId = skuInfo ?: "",
                            spuId = spuId
                        )
                    )
                    builder.dismissDialog()
                }
            }
            // ConfirmOrderActivity
            15 -> {
                val activity = target as ConfirmOrderActivity
                Logger.d("cjycjycjy", "clMoney onClick")
                val binding = activity.viewBinding as OrderDetailBinding // 显式转换
                // Runs only while statusSwitchV reports status 1; in any other status the tap does
                // nothing.
                if (binding.statusSwitchV.getStatus() == 1) {
                    KeyboardUtils.hideSoftInput(activity)
                    // Swaps the two switches to statuses 2 and 1, then posts PostedReplayStep with
                    // 11 to run after 100 ms.
                    binding.statusSwitchV.setStatus(2)
                    binding.statusSwitchU.setStatus(1)
                    activity.postDelayed(PostedReplayStep(activity, 11), 100L)
                    binding.inputField.clearFocus()
                    binding.primaryButton.setBackgroundColor(Color.parseColor("#031C24"))
                    binding.secondaryButton.setBackgroundColor(Color.parseColor("#031C24"))
                    binding.secondaryButton.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.primaryButton.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.secondaryButton.setEnabled(true)
                    activity.integralSwitchEnabled = false
                    // integralPoints is zeroed before cipherQuery(false) runs, so that call sees
                    // zero points with the integral switch off.
                    activity.integralPoints = 0
                    activity.cipherQuery(false)
                }
            }
            // OrderDetailsActivity
            16 -> {
                val activity = target as OrderDetailsActivity
                activity.onGetIntegralClick(view)
            }
            // SimilarSingleSpuActivity
            17 -> {
                val activity = target as SimilarSingleSpuActivity
                // The selected ids are cleared before loadData, so the reload starts with no
                // selection.
                activity.selectedIdList.clear()
                activity.loadData()
            }
            // ConfirmCoGoodsItemCard
            18 -> {
                // Here target is the toast text itself, not a screen.
                val content = target as String
                ToastUtils2.show(view.context, content)
            }
            // ApplyReturnsActivity
            19 -> {
                ApplyReturnsActivity.onSubmitClick(target as ApplyReturnsActivity, view)
            }
            // SizeSelectDialog
            20 -> {
                val dialog = target as SizeSelectDialog
                if (FastClickUtil.isFastClick(view)) return
                // The size is reported before the dialog is dismissed, and a flagged fast tap
                // returns before either step.
                dialog.sizeHelper.onSizeSelected(dialog.selectedSize)
                dialog.dismissDialog()
            }
            // ReturnsDetailInfoView
            21 -> {
                val returnsView = target as ReturnsDetailInfoView
                // Copies the tvNumber text as it reads at click time, using the context of the
                // binding's root.
                ClipboardUtil.copyToClipboard(
                    returnsView.binding.root.context,
                    returnsView.binding.tvNumber.getText().toString()
                )
            }
            22 -> {
                val itemData = target as MsgDetailBean
                // A null or empty orderId skips navigation. skuId is passed on unchecked.
                if (TextUtils.isEmpty(itemData.orderId)) return

                LogisticsRouter.openLogisticsDetail(
                    null,
                    null,
                    itemData.orderId,
                    itemData.skuId
                )
            }
            // MessageFragment
            23 -> {
                val fragment = target as MessageFragment
                (fragment.viewBinding as FragmentMessageBinding).clNotificationTips.setVisibility(View.GONE)
                // Besides hiding the tips view, the tap stores notification_close as true in
                // SPUtils' default preferences, so the choice outlasts this fragment.
                SPUtils.getInstance().put("notification_close", true)
            }
            // PaymentPlatformActivity
            24 -> {
                val activity = target as PaymentPlatformActivity
                activity.onBackPressed()
            }
            // PurchasePaymentPlatformActivity
            25 -> {
                val activity = target as PurchasePaymentPlatformActivity
                // Forwards the tap as a simulated click on clWechat, so clWechat's own click
                // handler runs.
                activity.viewBinding.clWechat.performClick()
            }
            // SearchActivity
            26 -> {
                val activity = target as SearchActivity
                // Without network nothing happens, not even filling the search field.
                if (NetworkChecker.checkNetwork()) {
                    // The clicked view must be an AppCompatTextView, and its text is the keyword
                    // for every step below.
                    val textView = view as AppCompatTextView
                    val binding = activity.viewBinding as SearchActivityBinding // 显式转换
                    binding.etSearch.setText(textView.getText().toString())
                    // Puts the cursor at the end of the filled text, so for a keyword of 5
                    // characters the selection is 5.
                    binding.etSearch.setSelection(textView.getText().toString().length)
                    val keyword = textView.getText().toString()
                    var trackerData: FBTrackerData? = null
                    // An empty keyword leaves trackerData null, so the event is still queued but
                    // without k_w.
                    if (keyword.isNotEmpty()) {
                        trackerData = TrackerDataManager.createTrackerData().apply {
                            k_w = keyword
                        }
                    }
                    val popPageDefault = 0
                    if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("180105", "eventId", "180105", "eventId", "180105", popPageDefault.toString())) {
                        val bean = TrackerDataManager.createTrackerBean(2, "180105", trackerData)
                        FBTrackerUploadManager.addTracker(bean)
                    }
                    // checkAndSearch receives the same text that was just put into the field.
                    activity.checkAndSearch(textView.getText().toString())
                }
            }
            // DesignerVideoAdapter
            27 -> {
                val adapter = target as DesignerVideoAdapter
                // orientationUtils is optional. Without it, only the fullscreen call below runs.
                if (adapter.orientationUtils != null) {
                    adapter.orientationUtils!!.resolveByClick()
                }
                adapter.smallVideoHelper.gsyVideoPlayer.startWindowFullscreen(adapter.context, false, true)
            }
            // ReportActivity
            28 -> {
                val activity = target as ReportActivity
                activity.hideSoftKeyboard()
            }
            // UserInfoActivity
            else -> {
                val activity = target as UserInfoActivity
                // The nickname is saved only while the title bar's right text has the color
                // LoginHelper.queryIntConfig returns for color_E88C73. The text color serves as
                // the gate, and a network check follows.
                if (activity.baseBinding.titleBar.getDefultRightTextView()
                        .currentTextColor == LoginHelper.queryIntConfig(color.color_E88C73)
                ) {
                    if (NetworkChecker.checkNetwork()) {
                        activity.saveNickname()
                    }
                }
            }
        }
    }
}
