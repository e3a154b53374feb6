/*
 * Shows one point-exchange order with its goods name and order time, plus an underlined detail
 * link. Tapping the link, when the network is available, may send a tracker event carrying the
 * order id and schema URL. Then it either opens the schema URL as a deep link or, when there is
 * none, routes to the in-app record detail page with the order id.
 */
package com.peldavio.user.point.holder

import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.user.PointOrderVo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.databinding.ItemPointExchangeRecordBinding
import app.router.Router
import app.util2.DateUtil
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.visible

class ItemPointExchangeRecordHolder(val binding: ItemPointExchangeRecordBinding) : RecyclerView.ViewHolder(binding.root){
    fun bind(data: PointOrderVo){
        binding.tvName.text = data.spuName
        // The pattern gives year.month.day, then hours in 24-hour form, minutes and seconds.
        val dateStr = DateUtil.formatDate(data.orderTime, "yyyy.MM.dd HH:mm:ss")

        binding.tvDate.text = dateStr

        // Assigning `flags` replaces every existing paint flag with underline only. So
        // anti-aliasing must be set after this line, or it would be cleared.
        binding.tvDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG //文字添加下划线
        binding.tvDetail.paint.isAntiAlias = true //消除锯齿
        // The link is visible only when `showDetail` is exactly 1.
        binding.tvDetail.visible(data.showDetail == 1)
        binding.tvDetail.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                val orderId = data.orderId
                val trackerDataManager = TrackerDataManager.createTrackerData()
                // Tracker fields are filled only when non-empty, leaving their defaults otherwise.
                if (!TextUtils.isEmpty(orderId)) {
                    trackerDataManager.orderId = orderId
                }
                val schemaUrl = data.schemaUrl
                if (!TextUtils.isEmpty(schemaUrl)) {
                    trackerDataManager.appUrl = schemaUrl
                }
                // The tracker event is sent only when EventCollectSwitch.state is 1, and navigation follows
                // regardless.
                if (EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("170509", "eventId", "170509")
                    event.trackerData = trackerDataManager
                    event.send(2)
                }

                // An empty schema URL falls back to the native detail page, passing the order id
                // and a `page_type` of 0.
                if (TextUtils.isEmpty(data.schemaUrl)) {
                    Router.route("/user/PointRecordDetailActivity")
                        .withString("orderId", data.orderId)
                        .withInt(0, "page_type")
                        .navigate(true)
                } else {
                    val detailUrl = data.schemaUrl
                    val uri = Uri.parse(detailUrl)
                    com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(binding.root, "binding.root.context", uri)
                }
            }
        }
    }
}
