/*
 * Click handler for a match banner image. It first sends tracking event 120124 with the values it
 * was built with, then opens the goods detail page for the banner's goods, but only if the network
 * check passes.
 */
package com.peldavio.featured.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.peldavio.common.bean.featured.NewFeaturedMatchImage
import app.util2.NetworkChecker
import app.route.MallRouter
import track.TrackEventBuilder

class MatchBannerClickListener(
    private val width: Int,
    private val height: Int,
    private val position: Int,
    private val collectionId: String,
    private val data: NewFeaturedMatchImage
) : (AppCompatImageView) -> Unit {
    override fun invoke(it: AppCompatImageView) {
        val griPutBean = TrackEventBuilder("120124")
        griPutBean.setVerticalPosition(width)
        griPutBean.setHorizontalPosition(height)
        griPutBean.setItemPosition(position)
        griPutBean.setCollectionId(collectionId)
        griPutBean.setSpuId(data.spuId)
        griPutBean.send()

        // The tracking event above is sent even when offline; only the navigation is skipped.
        if (!NetworkChecker.checkNetwork()) {
            return
        }
        MallRouter.openGoodsDetail(data.spuId,data.rci)
    }
}
