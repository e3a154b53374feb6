/*
 * Fills a returns-detail card from one ReturnsInfo. setReturnsInfo first writes every text field,
 * then sets row visibility in two passes. The first pass keys on nodeIndex (the progress step) and
 * returnWay, where 2 marks the self-send case per the inline comments. The second pass hides any
 * row whose source fields are empty, so it overrides the first. Finally it attaches click
 * listeners that receive this view and, for the two express-number rows, the same data object.
 */
package com.peldavio.mall.refund.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.common.bean.order.ReturnsInfo
import com.peldavio.designer.holder.MultiClickListener
import com.peldavio.mall.R
import com.peldavio.mall.address.dialog.ActionClickListener
import com.peldavio.mall.refund.activity.ReturnsActivity
import ui.binding.ReturnsDetailInfoBinding
import viewutil.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date

class ReturnsDetailInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching and then added as this view's child, so
     * binding.root sits inside this ConstraintLayout.
     */
    val binding: ReturnsDetailInfoBinding =
        ReturnsDetailInfoBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_returns_detail_info, this, false).apply {
            addView(this)
        })

    /**
     * Unchecked cast: building this view with any context that is not a ReturnsActivity throws
     * ClassCastException at construction.
     */
    var returnsActivity: ReturnsActivity = context as ReturnsActivity

    @SuppressLint("SetTextI18n")
    fun setReturnsInfo(data: ReturnsInfo) {
        binding.apply {
            // 换货规格
            tvReturnsSize.text = data.exchangeSpecs
            // 申请原因
            tvCause.text = data.userReason
            // 申请时间
            val time = if (data.requestTime > 0) SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(data.requestTime)) else ""
            // requestTime is read as epoch milliseconds and formatted in the device's default time
            // zone and locale; zero or a negative value leaves the time blank.
            tvTime.text = time
            // 退货编号
            tvNumber.text = data.refundId
            // 退货方式
            tvRefundMode.text = if (data.returnWay == 2) {
                // Both mode labels get the same text: returnWay 2 selects auto_jihui, and every
                // other value, including 0, falls to the free door-pickup string.
                StringUtils.getString(R.string.auto_jihui)
            } else {
                StringUtils.getString(R.string.free_to_door_take_goods)
            }
            tvVisitRefundMode.text = if (data.returnWay == 2) {
                StringUtils.getString(R.string.auto_jihui)
            } else {
                StringUtils.getString(R.string.free_to_door_take_goods)
            }
            // 仓库地址
            val ddress =
                "${data.consigneeName} ${data.consigneePhone}\n${data.consigneeAddress}"
            // Built as "name phone" above the address; with all three fields empty this is just a
            // space and a newline, which is why the row is hidden further down.
            tvRefundInfo.text = ddress

            // 退货备注
            val numberStr = data.returnsRemark
            tvRefundNode.text = numberStr

            // 上门取件信息
            val refundInfo =
                "${data.takeName} ${if (data.takeCountryCode.isNotEmpty()) "${data.takeCountryCode} ${data.takePhone}" else data.takePhone}\n${data.takeAddress}"
            // A non-empty country code goes before the phone with a space: code "+1" and phone
            // "5550100" give "+1 5550100"; an empty code leaves only the phone.
            tvPickAddress.text = refundInfo

            // 上门时间
            val takeTime = data.takeTime
            tvPickTime.text = takeTime

            // 退货单号与发货单号
            tvReturnGoodsNumber.text = data.returnExpressNo
            tvSendGoodsNumber.text = data.deliveryExpressNo

            // 按退货进度显示
            val nodeIndex = data.nodeIndex
            // Step 1 hides both express-number rows. Any other step shows the return-number row
            // and shows the delivery row only from step 4 on: nodeIndex 3 shows the return number
            // and hides the delivery number.
            if (nodeIndex == 1) {
                ViewUtils.setVisible(clReturnGoodsNumber, false)
                ViewUtils.setVisible(clReturnGoodsNumberLine, false)
                ViewUtils.setVisible(clSendGoodsNumber, false)
                ViewUtils.setVisible(clSendGoodsNumberLine, false)
                // When returnWay is not 2, the door-pickup block is shown but its second mode
                // label is hidden, and the remark and clProper rows are hidden.
                if (data.returnWay != 2) {
                    ViewUtils.setVisible(tvRefundNode, false)
                    ViewUtils.setVisible(tvRefundNodeTitle, false)
                    ViewUtils.setVisible(clVisit, true)
                    ViewUtils.setVisible(tvVisitModeTitle, false)
                    ViewUtils.setVisible(tvVisitRefundMode, false)
                    ViewUtils.setVisible(clProper, false)
                } else {
                    // 自寄
                    ViewUtils.setVisible(tvRefundNode, true)
                    ViewUtils.setVisible(tvRefundNodeTitle, true)
                    ViewUtils.setVisible(clVisit, false)
                    ViewUtils.setVisible(clProper, true)
                }
            } else {
                // After step 1, the exchange rows are hidden and clVisit is shown for both return
                // ways; for self-send, the pickup address and time inside it are hidden instead.
                ViewUtils.setVisible(clReturnGoodsNumber, true)
                ViewUtils.setVisible(clReturnGoodsNumberLine, true)
                if (data.nodeIndex >= 4) {
                    ViewUtils.setVisible(clSendGoodsNumber, true)
                    ViewUtils.setVisible(clSendGoodsNumberLine, true)
                } else {
                    ViewUtils.setVisible(clSendGoodsNumber, false)
                    ViewUtils.setVisible(clSendGoodsNumberLine, false)
                }
                ViewUtils.setVisible(exchangeLine, false)
                ViewUtils.setVisible(clExchange, false)
                ViewUtils.setVisible(clVisit, true)
                ViewUtils.setVisible(clProper, false)

                // 自寄
                if (data.returnWay == 2) {
                    ViewUtils.setVisible(tvPickAddress, false)
                    ViewUtils.setVisible(tvPickAddressTitle, false)
                    ViewUtils.setVisible(tvPickTime, false)
                    ViewUtils.setVisible(tvPickTimeTitle, false)
                }
            }

            if (data.returnWay != 2) {
                // Outside self-send the copy button is hidden here; even with returnWay 2 it is
                // hidden below when all warehouse address fields are empty.
                ViewUtils.setVisible(tvCopy, false)
            }

            // 仓库地址为空
            if (ObjectUtils.isEmpty(data.consigneeAddress) && ObjectUtils.isEmpty(data.consigneeName) && ObjectUtils.isEmpty(
                    data.consigneePhone
                )
            ) {
                // These empty-data checks run after the step rules, so they win: a row the step
                // logic showed is still hidden when its fields are empty.
                ViewUtils.setVisible(tvRefundInfo, false)
                ViewUtils.setVisible(tvRefundInfoTitle, false)
                ViewUtils.setVisible(tvCopy, false)
            }

            // 上门取件信息为空
            if (ObjectUtils.isEmpty(data.takeName) && ObjectUtils.isEmpty(data.takePhone) && ObjectUtils.isEmpty(
                    data.takeAddress
                )
            ) {
                ViewUtils.setVisible(tvPickAddress, false)
                ViewUtils.setVisible(tvPickAddressTitle, false)
            }

            // takeTime
            if (ObjectUtils.isEmpty(data.takeTime)) {
                ViewUtils.setVisible(tvPickTime, false)
                ViewUtils.setVisible(tvPickTimeTitle, false)
            }

            // returnsRemark
            if (ObjectUtils.isEmpty(data.returnsRemark)) {
                // An empty remark hides the remark rows even in the step 1 self-send case, where
                // they were just set visible.
                ViewUtils.setVisible(tvRefundNode, false)
                ViewUtils.setVisible(tvRefundNodeTitle, false)
            }

            // returnExpressNo
            if (ObjectUtils.isEmpty(data.returnExpressNo)) {
                // With nodeIndex 5 and an empty returnExpressNo, the return-number row the step
                // rule showed is hidden again.
                ViewUtils.setVisible(clReturnGoodsNumber, false)
                ViewUtils.setVisible(clReturnGoodsNumberLine, false)
            }

            // deliveryExpressNo
            if (ObjectUtils.isEmpty(data.deliveryExpressNo)) {
                ViewUtils.setVisible(clSendGoodsNumber, false)
                ViewUtils.setVisible(clSendGoodsNumberLine, false)
            }

            // Listeners are set on every call and replace earlier ones; the express-number
            // listeners capture this call's data, and the numeric first arguments are passed as
            // they stand.
            tvCopy.setOnClickListener(DispatchClickListener(this@ReturnsDetailInfoView, 21))

            clReturnGoodsNumber.setOnClickListener(
                MultiClickListener(
                    3,
                    this@ReturnsDetailInfoView,
                    data
                )
            )
            clSendGoodsNumber.setOnClickListener(
                ActionClickListener(
                    2,
                    this@ReturnsDetailInfoView,
                    data
                )
            )
        }
    }
}
