/*
 * Routes one click to one of several actions chosen by an integer code, reading the click's target
 * and data by casting them to the types that code expects. Codes 0 and 1 drop repeated fast taps
 * and then open a deep link, from the lottery activity or from the first image of a goods module.
 * Code 1 also reports a click event first. Code 2 opens order details for a result, and code 3
 * passes a text view's text to a growth fragment. Any other code is handed to the card-float
 * button's static handler.
 */
package com.peldavio.event.detail.activity

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.route.OrderRouter
import app.util2.FastClickUtil
import growth.GrowthFragment
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.mall.detail.holder.VideoModuleHolder
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.qiyukf.unicorn.ui.viewholder.MsgViewHolderCardFloatMessage

/**
 * The types of target and data must match the branch chosen by action, or the cast throws
 * ClassCastException when the click happens.
 */
class LotteryActionClickListener(
    val action: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val url = target as String
                val activity = this.data as LotteryActivity
                // A tap inside FastClickUtil's fast-click window is dropped before the link is
                // dispatched.
                if (FastClickUtil.isFastClick(view)) return
                DeepLinkDispatcher.handleUri(activity, Uri.parse(url))
            }
            1 -> {
                val component = target as GoodsModuleElement
                val holder = data as VideoModuleHolder
                if (FastClickUtil.isFastClick(view)) return
                // An empty images list throws IndexOutOfBoundsException here, so a module with
                // action 1 needs at least one image.
                val schema = component.images[0].schema
                // If the schema is null or empty, nothing is tracked or opened.
                if (!TextUtils.isEmpty(schema)) {
                    val builder = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                    // When the holder has no spuInfo, a null SPU id is set.
                    builder.setSpuId(holder.spuInfo?.spuId)
                    builder.setJumpUrl(component.images[0].schema)
                    builder.reportClick()
                    val uri = Uri.parse(component.images[0].schema)
                    com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(holder.binding.root, "binding.root.context", uri)
                }
            }
            2 -> {
                val adapter = target as OrderListAdapter
                val itemInfo = this.data as OrdersItemInfo
                // The order id and status of this row go through the adapter's activity, so the
                // result comes back to that activity.
                OrderRouter.openOrderDetailsForResult(adapter.activity, itemInfo.orderId, itemInfo.orderStatus)
            }
            3 -> {
                val view1 = target as AppCompatTextView
                val fragment = this.data as GrowthFragment
                // The fragment receives the text as it is shown at click time, converted to a
                // String.
                fragment.onTextClick(view1.text.toString())
            }
            else -> MsgViewHolderCardFloatMessage.CardFloatButtonItemView.a(
                target as MsgViewHolderCardFloatMessage.CardFloatButtonItemView,
                this.data as com.qiyukf.unicorn.h.a.d.c_2.b_2,
                view
            )
        }
    }
}
