/*
 * Click action for a featured match image. It builds tracker data holding the item position and,
 * when present, the collectionId, uploads it only when the collection switch is on, then opens the
 * match-buy goods detail page for that collection.
 */
package com.peldavio.featured.holder

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.peldavio.data.manager.TrackerDataManager
import app.route.MallRouter

internal class FeaturedMatchClickLambda(
    private val position: Int,
    private val data: NewFeaturedMatch
) : Function1<AppCompatImageView, Unit> {
    override fun invoke(it: AppCompatImageView): Unit {
        val trackerData = TrackerDataManager.createTrackerData()
        trackerData.setN(position)
        val collectionId = data.collectionId
        if (!TextUtils.isEmpty(collectionId)) {
            trackerData.setCollectionId(collectionId)
        }
        // The upload is skipped unless EventCollectSwitch.state equals 1. Navigation always happens.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val router = RouteUtils.createRouter("121102", "eventId", "121102")
            router.payload = trackerData
            router.upload(2)
        }
        // This runs even when collectionId is empty, because only the tracker field is guarded.
        MallRouter.openGoodsDetailMatchBuy(3, "", data.collectionId)
    }
}
