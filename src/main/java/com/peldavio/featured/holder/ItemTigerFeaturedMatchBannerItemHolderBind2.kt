/*
 * Click action for a featured match banner. It sends a tracking event with the holder's
 * sourceType, the item position and the match collectionId, then navigates to the featured match
 * screen, passing nothing about the chosen match.
 */
package com.peldavio.featured.holder

import androidx.appcompat.widget.AppCompatImageView
import com.peldavio.common.bean.featured.NewFeaturedMatch
import app.router.Router
import track.TrackEventBuilder

internal class ItemTigerFeaturedMatchBannerItemHolderBind2(
    private val holder: FeaturedMatchViewHolder,
    private val position: Int,
    private val match: NewFeaturedMatch
) : Function1<AppCompatImageView, Unit> {
    override fun invoke(it: AppCompatImageView): Unit {
        TrackEventBuilder(eventId = "120146").apply {
            sourceType(holder.sourceType)
            position(position)
            collectionId(match.collectionId)
        }.send()
        Router.route("/featured/FeaturedMatchActivity").navigate(true)
    }
}
