package com.peldavio.comment.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.MessageJumpHandler
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.designer.activity.DesignerConversionActivity
import com.peldavio.designer.activity.DesignerSingleCooperationSearchFilterActivity
import com.peldavio.designer.holder.VideoListViewHolder
import com.peldavio.fabs.activity.FabsClickListener
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.mall.common.activity.DialogMatchActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.message.view.MessageItemView
import com.peldavio.purchase.activity.PurchaseOrderDetailsActivity
import com.peldavio.search.activity.SearchFilterDesignerActivity
import com.peldavio.user.page.ui.UserPageActivity
import app.click.ViewClickListener
import app.click2.ToastUtils2
import app.util2.FastClickUtil

/**
 * Click listener shared by several screens; [type] selects the action and [target] is the object
 * the action runs on, so each branch casts [target] to the type its caller passes.
 */
class DispatchClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // OrderSelectGiftCardActivity: the content panel takes the tap so that it does not
            // reach the root, which closes the sheet.
            0 -> {}
            // UploadImageDialog: the album row; the listener hears it as onShow.
            1 -> {
                val dialog = target as UploadImageDialog
                if (dialog.autoDismiss) {
                    dialog.dismiss()
                }
                dialog.listener.onShow()
            }
            // DesignerSingleCooperationSearchFilterActivity: a tap outside the input hides the
            // keyboard.
            2 -> (target as DesignerSingleCooperationSearchFilterActivity).hideSoftKeyboard()
            // VideoListViewHolder: the trailing "more" cell opens the full video list.
            3 -> {
                val holder = target as VideoListViewHolder
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                val context = v.context
                val intent = Intent(context, DesignerConversionActivity::class.java)
                intent.putExtra("designer_title", holder.title)
                intent.putExtra("designer_data", holder.dataList)
                if (context !is android.app.Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            // TalkListActivity: the dark share icon shares like the light one.
            5 -> FabsClickListener(target as TalkListActivity, 1).onClick(v)
            // NewArrivalHistoryFragment: the month pointer opens the picker at the month it shows.
            6 -> {
                val fragment = target as NewArrivalHistoryFragment
                fragment.showMonthPicker(fragment.viewBinding.tvPointMouth.text.toString())
            }
            // DialogMatchActivity
            9 -> (target as DialogMatchActivity).finish()
            // GoodsMeasureActivity: the size introduction opens the measuring guide, as the
            // sample image does.
            10 -> ViewClickListener(target as GoodsMeasureActivity, 12).onClick(v)
            // MessageItemView: a message row opens the page of its message type.
            16 -> {
                val view = target as MessageItemView
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                val msgInfo = view.msgInfo ?: return
                if (view.msgType == 6) {
                    val jumpUrl = msgInfo.enterpriseWechatGuideCard?.jumpUrl
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        DeepLinkDispatcher.handleUri(view.context, Uri.parse(jumpUrl))
                    }
                    return
                }
                val path = when (view.msgType) {
                    1 -> "customerService"
                    2 -> "system"
                    3 -> "logistics"
                    4 -> "interactive"
                    5 -> "feedback"
                    else -> return
                }
                val handler = MessageJumpHandler()
                // For feedback, type 1 opens the feedback list, otherwise the feedback form.
                handler.type = msgInfo.isFeedback
                handler.handle(path)
            }
            // PurchaseOrderDetailsActivity: retry loads the order again.
            20 -> (target as PurchaseOrderDetailsActivity).initData()
            // SkuInfo: the delivery note shows its toast text.
            21 -> {
                val info = target as SkuInfo
                if (!TextUtils.isEmpty(info.deliverDescToast)) {
                    ToastUtils2.show(info.deliverDescToast, false)
                }
            }
            // SearchFilterDesignerActivity: a tap outside the input hides the keyboard.
            22 -> (target as SearchFilterDesignerActivity).hideSoftKeyboard()
            // UserPageActivity
            25 -> (target as UserPageActivity).finish()
        }
    }
}
