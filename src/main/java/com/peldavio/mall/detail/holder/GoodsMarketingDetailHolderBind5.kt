/*
 * Click handler used as a (View) -> Unit function. When the network check passes, it reports
 * tracking event "150638" with the spuId and the label's activityId, then opens the full gift list
 * for the label's type and activity.
 */
package com.peldavio.mall.detail.holder

import android.view.View
import com.peldavio.common.bean.mall.MarketingLabel
import track.TrackEventBuilder as ReportParams
import app.route.MallRouter
import app.util2.NetworkChecker

internal class GoodsMarketingDetailHolderBind5(
    private val spuId: String,
    private val item: MarketingLabel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if(NetworkChecker.checkNetwork()){
            val builder = ReportParams("150638")
            builder.spuId(spuId)
            builder.activityId(item.activityId)
            builder.report()
            MallRouter.openFullGiftList(item.type, item.activityId)
        }
    }
}
