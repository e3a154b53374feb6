/*
 * Routes a view click to one of many screen-specific actions, chosen by the integer index given at
 * construction together with a target object. Each branch casts target to the type its index
 * expects, so a target that does not match its index fails with ClassCastException inside onClick.
 * Many branches first call FastClickUtil.isFastClick and return early, so repeated taps are
 * dropped before any work is done. Index 0 sends the selected styles to the server and observes
 * the result. Other indexes dismiss dialogs, finish screens, copy text, reset search filters or
 * send tracking events, and any index outside 0 to 25 goes to the CampaignHolder branch.
 */
package com.peldavio.account.login.ui

import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch

import api.AccountApi
import app.util3.AppUtils2 as AppUtils
import app.cache.CacheStore
import campaign.holder.CampaignHolder
import network.NetworkUtils2
import app.binding4.DesignerSearchFilterBinding
import ui.binding.ApplyReturnsBinding
import app.network.ApiClient
import request.RequestBodyUtil
import app.route.WebRouter
import app.points.SearchFilterDesignerBinding
import databinding.ActivityPointRecordDetailBinding
import app.util2.AgreementConfig
import app.util2.ClipboardUtil
import app.util2.FastClickUtil
import app.click2.ToastUtils2
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.ShareDialog
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerSingleCooperationSearchFilterActivity
import com.peldavio.event.detail.activity.InviteChangeInfoActivity
import com.peldavio.event.detail.activity.InviteChangeInfoDialogListener
import com.peldavio.event.detail.dialog.LotteryRecordDialog
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AddFabLineActivity
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.fabs.activity.TopicSelectActivity
import com.peldavio.featured.activity.FeaturedRankingActivity
import com.peldavio.mall.R
import com.peldavio.mall.classify.activity.ClassifySingleSpuActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.dialog.PackGoodsSelectDialog
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.mall.refund.activity.ReturnsReasonSelectListener
import com.peldavio.mall.refund.dialog.RefundReasonDialog
import com.peldavio.mall.refund.fragment.RefundDetailFragment
import com.peldavio.mall.refund.view.ReturnLogisticsInfoView
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.message.fragment.MessageFragment
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.search.activity.SearchFilterDesignerActivity
import com.peldavio.user.member.dialog.StoreMemberGiftCouponDialog
import com.peldavio.user.page.ui.ReportActivity
import com.peldavio.user.point.ui.PointRecordDetailActivity

import org.json.JSONObject

// Dispatches a click to the handler chosen by index.
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // No branch checks the target's type before casting, so the caller must pair each index
        // with its matching target.
        when (index) {
            0 -> {
                val activity = target as StyleActivity
                if (FastClickUtil.isFastClick(v)) return
                // The selection is read once, and both the tracking string and the request body
                // below are built from this same list.
                val selectedList = activity.selectedStyles
                // Comma-separated names of the selected styles
                val styleNames = selectedList.foldIndexed("") { index, acc, match ->
                    return@foldIndexed if (index == selectedList.size - 1) {
                        // The last element gets no trailing comma, so styles A, B and C fold to
                        // "A,B,C". An empty selection folds to "", and the isEmpty check below
                        // then leaves styleName unset.
                        acc + match.styleName
                    } else {
                        acc + match.styleName + ","
                    }
                }
                val type = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 0)
                val trackerData = TrackerDataManager.createTrackerData()
                if (type != null) trackerData.type = type
                if (!TextUtils.isEmpty(styleNames)) trackerData.styleName = styleNames
                // The tracker data is uploaded only when the collect switch state is 1 and the
                // equalsParams check returns false. Otherwise the tracker data built above is
                // simply discarded.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    FBTrackerUploadManager.instance.upload(TrackerDataManager.createTrackerBean(2, "", trackerData))
                }
                // The request body is a JSON object holding the current uid and a dressingStyles
                // array of styleId and styleName maps, kept in selection order.
                val params = HashMap<String, Any?>()
                params["uid"] = LoginInfo.getInstance().uid
                val styles = ArrayList<HashMap<String, Any?>>()
                for (i in 0 until selectedList.size) {
                    val style = HashMap<String, Any?>()
                    style["styleId"] = selectedList[i].styleId
                    style["styleName"] = selectedList[i].styleName
                    styles.add(style)
                }
                params["dressingStyles"] = styles
                // If creating the API or building the request throws, the stack trace is printed
                // and data becomes null.
                val data = try {
                    ApiClient.getInstance().create(AccountApi::class.java)
                        .updateDressingStyles(RequestBodyUtil.toRequestBody(JSONObject(params)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // The activity is the lifecycle owner of this observation, and the result goes to
                // StyleResultObserver with index 1.
                data!!.observe(activity, StyleResultObserver(activity, 1))
            }
            1 -> {
                val dialog = target as ShareDialog
                // The dialog is dismissed before its listener is told about the cancel.
                dialog.dismiss()
                dialog.listener.onCancel()
            }
            2 -> {
                val activity = target as DesignerSingleCooperationSearchFilterActivity
                if (FastClickUtil.isFastClick(v)) return
                activity.apply {
                    // Old results are cleared, the search box is emptied and the filter runs again
                    // with an empty query, which resets the list.
                    searchResults.clear()
                    (viewBinding as DesignerSearchFilterBinding).etSearch.setText("")
                    filterDesigners("")
                }
            }
            3 -> {
                val activity = target as InviteChangeInfoActivity
                if (FastClickUtil.isFastClick(v)) return
                val dialog =
                    UploadImageDialog(
                        activity,
                        InviteChangeInfoDialogListener(activity)
                    )
                // The dialog's wechatView is made visible before the dialog is shown.
                dialog.wechatView.visibility = View.VISIBLE
                dialog.show()
            }
            4 -> {
                (target as LotteryRecordDialog).dismiss()
            }
            5 -> {
                val activity = target as MainActivity
                // This uses the same tracking gate as index 0 but uploads no tracker data, and the
                // tab switch happens whether or not the upload runs.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    FBTrackerUploadManager.instance.upload(TrackerDataManager.createTrackerBean(2, "", null))
                }
                activity.selectTab(1)
            }
            6 -> {
                (target as AddFabLineActivity).finishEditing()
            }
            7 -> {
                (target as TalkListActivity).finish()
            }
            8 -> {
                (target as TopicSelectActivity).loadTalkList()
            }
            9 -> {
                val activity = target as FeaturedRankingActivity
                if (FastClickUtil.isFastClick(v)) return
                // Sharing needs both a non-empty ranking list and a shareBean. If either is
                // missing, control falls through to the toast below.
                if (activity.rankingList.isNotEmpty()) {
                    val shareBean = activity.shareBean
                    if (shareBean != null) {
                        // The circle content is copied from the title before the share opens, and
                        // the early return keeps the toast from showing.
                        shareBean.wechatCircleContent = shareBean.title
                        WebRouter.openWechatShare(shareBean)
                        return
                    }
                }
                ToastUtils2.show("没有分享数据", false)
            }
            10 -> {
                (target as ClassifySingleSpuActivity).finish()
            }
            11 -> {
                (target as GoodsMeasureActivity).showHipPicker()
            }
            12 -> {
                (target as PackGoodsSelectDialog.Builder).apply {
                    // The chosen SKU is reported as a size change. A null skuInfo turns the string
                    // fields into empty strings and skuInventoryType into 1, while isSizeSpu is
                    // always 2. The dialog is dismissed only after the listener returns.
                    listener.onChartSizeChanged(
                        SizeLength(
                            size = skuInfo?.specsValName1 ?: "",
                            skuId = skuInfo?.skuId ?: "",
                            spuId = spuInfo.spuId,
                            deliverDesc = skuInfo?.deliverDesc ?: "",
                            deliverDescToast = skuInfo?.deliverDescToast ?: "",
                            isSizeSpu = 2,
                            skuInventoryType = skuInfo?.skuInventoryType ?: 1
                        )
                    )
                    dismiss()
                }
            }
            // The same view is passed on to the activity's own click handler.
            13 -> {
                (target as OrderDetailsActivity).onClick(v)
            }
            14 -> {
                val activity = target as ApplyReturnsActivity
                if (FastClickUtil.isFastClick(v)) return
                // The keyboard is hidden only while a submission is in progress, and the reason
                // dialog below is still prepared either way.
                if (activity.isSubmitting) {
                    activity.hideSoftKeyboard()
                }

                // With no reasons loaded there is nothing to choose from, so no dialog opens.
                if (activity.reasonList.size == 0) return
                val dialog =
                    RefundReasonDialog(activity)
                val reasons = activity.reasonList
                dialog.apply {
                    // The reason whose text is shown on screen is preselected. If no entry
                    // matches, indexOf returns -1.
                    selectedIndex =
                        reasons.indexOf((activity.viewBinding as ApplyReturnsBinding).tvRefundReason.text.toString())
                    adapter.items = reasons
                    adapter.notifyDataSetChanged()
                    listener = ReturnsReasonSelectListener(activity)
                }
                dialog.show()
            }
            15 -> {
                val fragment = target as RefundDetailFragment
                // Tracking runs only when the refund has at least one item, and it uses the first
                // item's skuId. A null refundInfo or items list counts as zero items.
                if ((fragment.refundInfo?.itemsList?.size ?: 0) > 0) {
                    val builder = TrackHelper.startEvent("", "eventId", "")
                    builder.setSkuId(fragment.refundInfo?.itemsList?.get(0)?.skuId)
                    builder.setOrderId(fragment.refundInfo?.orderId)
                    builder.setType(fragment.refundInfo?.type)
                    builder.setRefundId(fragment.refundInfo?.refundId)
                    builder.send()
                }

                // When offline, a network message toast is shown and the refund service report is
                // skipped.
                if (!NetworkUtils2.isConnected(fragment.context)) {
                    ToastUtils2.show(
                        fragment.context,
                        fragment.context?.getString(R.string.common_network)
                    )
                } else {
                    QiyuReportUtil.refundService(fragment.hostActivity, fragment.refundInfo)
                }
            }
            16 -> {
                val infoView = target as ReturnLogisticsInfoView
                // The text of etTableNumber is copied, using the root view's context.
                ClipboardUtil.copyToClipboard(infoView.binding.root.context, infoView.binding.etTableNumber.text.toString())
            }
            17 -> {
                val fragment = target as ShoppingCartFragment
                // The stored close count is read with a default of 0 and written back one higher
                // under the same key, so the first close stores 1.
                CacheStore.putInt(CacheStore.getInt("enterprise_wechat_close_num", 0) + 1, "enterprise_wechat_close_num")
                // The flag is set before the floating view is hidden.
                AgreementConfig.isLoggedIn = true
                fragment.hideFloatView()
            }
            18 -> {
                // App settings are opened from the fragment's host activity.
                AppUtils.openAppSettings((target as MessageFragment).hostActivity)
            }
            19 -> {
                (target as PayResultActivity).checkOrderStatus()
            }
            20 -> {
                (target as PaymentPlatformActivity).checkOrderPaySuccessStatus()
            }
            21 -> {
                (target as PurchasePaymentPlatformActivity).onBackPressed()
            }
            22 -> {
                val activity = target as SearchFilterDesignerActivity
                if (FastClickUtil.isFastClick(v)) return
                // This mirrors index 2: clear the filtered list, empty the search box, then filter
                // again with an empty query.
                activity.filteredDesigners.clear()
                (activity.viewBinding as SearchFilterDesignerBinding).etSearch.setText("")
                activity.filterDesigners("")
            }
            23 -> {
                (target as StoreMemberGiftCouponDialog).dismiss()
            }
            24 -> {
                // The click goes to the static submit handler along with the activity and the
                // view.
                ReportActivity.onSubmitClick(target as ReportActivity, v)
            }
            25 -> {
                val activity = target as PointRecordDetailActivity
                // The order id shown in tvOrderId is copied, with the activity as context.
                ClipboardUtil.copyToClipboard(
                    activity,
                    (activity.viewBinding as ActivityPointRecordDetailBinding).tvOrderId.text.toString()
                )
            }
            else -> {
                // Every index not listed above ends up here, so the target must be a
                // CampaignHolder.
                val holder = target as CampaignHolder
                if (FastClickUtil.isFastClick(v)) return
                // This branch does nothing while connected and only shows the network message when
                // offline.
                if (!NetworkUtils2.isConnected(holder.binding.layout.context)) {
                    val binding = holder.binding
                    ToastUtils2.show(
                        binding.layout.context,
                        binding.layout.context.getString(com.peldavio.view.R.string.common_network)
                    )
                }
            }
        }
    }

}
