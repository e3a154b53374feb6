/*
 * Click callback for an AppCompatTextView. If NetworkChecker.checkNetwork() returns true, it
 * reports a TrackEventBuilder event carrying spuId and type, then calls
 * MallRouter.openAllMatch(spuId); otherwise it does nothing.
 */
package com.peldavio.mall.detail.holder

import androidx.appcompat.widget.AppCompatTextView
import app.route.MallRouter
import track.TrackEventBuilder
import app.util2.NetworkChecker

internal class GoodsDetailMatchBuyBottomHolderBind1(private val spuId: String, private val type: Int) : (AppCompatTextView) -> Unit {

    override fun invoke(it: AppCompatTextView) {
        if (NetworkChecker.checkNetwork()) {
            val event = TrackEventBuilder("150659")
            event.setSpuId(spuId)
            event.setType(type)
            event.report()
            MallRouter.openAllMatch(spuId)
        }
    }
}
