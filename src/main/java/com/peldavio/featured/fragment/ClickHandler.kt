/*
 * Routes a click to one of four unrelated actions chosen by kind, casting first and second to the
 * types that branch expects, so a wrong pairing only fails on click. Kind 0 opens the month picker
 * seeded with the shown text, and kind 1 returns the address picker to its first page. Kind 2
 * hands the click to the cart holder. Any other kind sends a tracking event for the order and then
 * calls QiyuReportUtil.commonService with the activity.
 */
package com.peldavio.featured.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.util2.NetworkChecker
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.address.dialog.SelectorAddressDialog
import com.peldavio.mall.detail.holder.MatchCartViewHolder
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.user.point.ui.PointRecordDetailActivity
import compat.ColorResources as ColorHelper
import track.TrackEventBuilder
import ui.binding.CityPickerDialogBinding

class ClickHandler(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val view1 = first as AppCompatTextView
                val q = second as NewArrivalHistoryFragment
                q.showMonthPicker(view1.text.toString())
            }
            1 -> {
                val cityPickerBinding = first as CityPickerDialogBinding
                val selectorAddressDialog = second as SelectorAddressDialog
                // Acts only when the pager is not already on page 0. The province label is then
                // highlighted and the city and area labels get the other color; with no context
                // the page still changes but the colors stay as they were.
                if (cityPickerBinding.viewPager.currentItem != 0) {
                    cityPickerBinding.viewPager.currentItem = 0
                    val context = selectorAddressDialog.context
                    context?.let {
                        cityPickerBinding.provinceText.setTextColor(ColorHelper.getColor(it, R.color.color_E88C73))
                        cityPickerBinding.cityText.setTextColor(ColorHelper.getColor(it, R.color.color_031C24))
                        cityPickerBinding.areaText.setTextColor(ColorHelper.getColor(it, R.color.color_031C24))
                    }
                }
            }
            2 -> {
                val matchCartViewHolder = first as MatchCartViewHolder
                MatchCartViewHolder.onCartClick(view, second as ShoppingCartGoodsCard, matchCartViewHolder)
            }
            else -> {
                val info = first as OrderDetailsBean.OrderDetailInfo
                val activity = second as PointRecordDetailActivity
                // Without network the click does nothing at all: no event is sent and the service
                // call is skipped.
                if (!NetworkChecker.checkNetwork()) {
                    return
                }
                val builder = TrackEventBuilder("174902")
                builder.setOrderId(info.orderId)
                // The sku id comes from the first order item; a null or empty list, or a null
                // first item, sends null instead.
                builder.setSkuId(
                    if (info.orderItems.isNullOrEmpty() || info.orderItems!![0] == null) {
                        null
                    } else {
                        info.orderItems!![0].skuId
                    },
                )
                builder.setType(info.orderStatus)
                val fromType = activity.pageType
                // Tracker data is created only when the builder has none, so that the from-type
                // has something to be set on; a null pageType leaves the from-type unset.
                if (builder.trackerData == null) {
                    builder.trackerData = TrackerDataManager.createTrackerData()
                }
                if (fromType != null) {
                    builder.trackerData?.setFromType(fromType)
                }
                builder.send()
                QiyuReportUtil.commonService(activity)
            }
        }
    }
}
