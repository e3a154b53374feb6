/*
 * Handles a tap on a store-order text view. When the bean's schema is non-empty, it builds tracker
 * data with the schema as the app URL and reports event 170328 only while EventCollectSwitch.state
 * is 1. It then opens the schema as a Uri through DeepLinkDispatcher on the owner's activity. An
 * empty schema makes the tap do nothing.
 */
package com.peldavio.mall.order.fragment

import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.peldavio.account.dispatch.TrackEventFactory as EventFactory
import com.peldavio.account.dispatch.DeepLinkDispatcher as SchemeDispatcher
import com.peldavio.common.bean.mall.order.DinaPlusOrderBean
import com.peldavio.data.manager.FBTrackerManager

class StoreOrderClickListener(private val bean: DinaPlusOrderBean, private val owner: StoreOrderFragment) : Function1<AppCompatTextView, Unit> {
    override fun invoke(it: AppCompatTextView) {
        if (bean.data.schema.isNotEmpty()) {
            val schema = bean.data.schema
            val bundle = FBTrackerManager.createTrackerData()
            if (!TextUtils.isEmpty(schema)) {
                bundle.setAppUrl(schema)
            }
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = EventFactory.create("170328", "eventId", "170328")
                event.trackerData = bundle
                event.report(2)
            }
            // Navigation happens whether or not the event was reported, since the report is gated
            // only by the switch.
            SchemeDispatcher.handleUri(owner.attachActivity, Uri.parse(bean.data.schema))
        }
    }

}
