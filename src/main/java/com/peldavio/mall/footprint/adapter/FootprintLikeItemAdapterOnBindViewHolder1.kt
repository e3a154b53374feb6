/*
 * A click callback that tracks the item's spuId, its rci and the position it was given at
 * creation, and ignores the clicked View.
 */
package com.peldavio.mall.footprint.adapter

import android.view.View
import com.peldavio.common.bean.mall.MallSpuInfo
import track.TrackEventBuilder

internal class FootprintLikeItemAdapterOnBindViewHolder1(private val data: MallSpuInfo, private val position: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        TrackEventBuilder("174807").apply {
            setSpuId(data.spuId)
            setPosition(position)
            setRci(data.rci)
        }.track()
    }
}
