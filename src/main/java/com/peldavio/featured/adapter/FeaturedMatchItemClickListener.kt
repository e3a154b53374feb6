/*
 * Click handler for a matched-goods image: it first sends event 121103 with the image's position,
 * collection id and spu id, then opens that spu's goods detail page through MallRouter.
 */
package com.peldavio.featured.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.route.MallRouter
import com.peldavio.common.bean.featured.NewFeaturedMatchImage
import track.TrackEventBuilder

internal class FeaturedMatchItemClickListener(

    private val position: Int,

    private val collectionId: String,

    private val image: NewFeaturedMatchImage

) : (AppCompatImageView) -> Unit {

    override fun invoke(it: AppCompatImageView) {

        TrackEventBuilder("121103")
            .setPosition(position)
            .setCollectionId(collectionId)
            .setSpuId(image.spuId)
            .send()

        MallRouter.openGoodsDetail(image.spuId, image.rci)

    }

}
