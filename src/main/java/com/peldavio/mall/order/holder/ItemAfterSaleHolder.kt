/*
 * Binds one after-sale record into a list row: refund time and type, image, designer, brand
 * suffix, name, price, paid amount, quantity, specs, status and a description line. Clicking the
 * row, when the network check passes, reports a tracking event and opens a refund screen chosen by
 * salesAfterType.
 */
package com.peldavio.mall.order.holder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.route.RefundRouter
import app.util2.DateUtil
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.mall.R
import track.TrackEventBuilder
import ui.binding.AfterSaleItemBinding
import java.text.SimpleDateFormat
import java.util.Date

class ItemAfterSaleHolder(val binding: AfterSaleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(orderInfo: OrderItemInfo) {
        binding.refundTimeText.text = DateUtil.formatDate(orderInfo.refundTime, "yyyy-MM-dd HH:mm:ss")
        binding.refundTypeText.text = orderInfo.refundTypeStr
        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context, binding.skuImage, orderInfo.skuImg
        )
        binding.designerNameText.text = orderInfo.designerName
        // An empty brand suffix hides its view, and the text is assigned either way.
        if (TextUtils.isEmpty(orderInfo.brandSuffix)) {
            binding.brandSuffixText.visibility = View.GONE
        } else {
            binding.brandSuffixText.visibility = View.VISIBLE
        }
        binding.brandSuffixText.text = orderInfo.brandSuffix
        binding.spuNameText.text = orderInfo.spuName
        binding.priceText.text = StringUtils.getString(R.string.money_symbol) + orderInfo.skuRmbPriceStr
        if (!TextUtils.isEmpty(orderInfo.realPayMoneyStr)) {
            binding.realPayText.text = StringUtils.getString(R.string.real_pay_no) + StringUtils.getString(R.string.money_symbol) + orderInfo.realPayMoneyStr
        }
        // Example: a totalNum of 3 shows as "x3".
        binding.numText.text = "x" + orderInfo.totalNum
        if (orderInfo.isSizeSpu == 1) {
            //尺码商品
            binding.specsText.text = orderInfo.skuSpecs
        } else {
            binding.specsText.text = orderInfo.skuSpecs
        }
        binding.statusText.text = orderInfo.refundDetailStatusStr
        // Date reads a positive residueTime as epoch milliseconds, and the full date-time is
        // placed between two resource strings. Otherwise topDesc is shown, or an empty string when
        // it is null.
        var desc  = if (orderInfo.residueTime > 0){
            StringUtils.getString(R.string.please_zai) + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                Date(orderInfo.residueTime)
            ) + StringUtils.getString(R.string.post_goods_desc)
        }else{
            orderInfo.topDesc ?: ""
        }
        binding.descText.text =desc
        binding.root.setDebounceClickListener {
            // Without network the click does nothing: no tracking event and no navigation.
            if (NetworkChecker.checkNetwork()) {
                //点击了售后详情
                val builder = TrackEventBuilder("170319")
                builder.setOrderId(orderInfo.orderId)
                builder.setItemSkuId(orderInfo.skuId)
                builder.setItemsId(orderInfo.itemsId)
                // The tab index is fixed at 5 for every after-sale row.
                builder.setTabIndex(5)
                builder.report()
                // 0 opens the refund application with refundType and itemsId. 1 and 2 open the
                // refund detail by refundId. 4 opens returns with refundId and itemsId. 3 passes
                // the whole record to the after-sale selector, and any other value does nothing.
                when (orderInfo.salesAfterType) {
                    0   /* 申请退货 */ -> {
                        RefundRouter.openApplyRefund(
                            orderInfo.refundType,
                            orderInfo.itemsId
                        )
                    }
                    1,2     /* 售后详情 */ -> {
                        RefundRouter.openRefund(orderInfo.refundId)
                    }
                    4   /* 无忧退货详情*/ -> {
                        RefundRouter.openReturns(orderInfo.refundId, orderInfo.itemsId)
                    }
                    3       /* 选择售后-待售后 */ -> {
                        RefundRouter.openSelectAfterSale(orderInfo)
                    }
                    else -> {}
                }
            }
        }
    }
}
