/*
 * Handles a tap on the cart-recommend dialog's layout. When event collection is on, it uploads
 * event 150683 carrying the dialog's spuId, then opens the shopping cart for that spuId.
 */
package com.peldavio.mall.detail.dialog

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.foundation.layout.EventCollectSwitch
import app.route.CartRouter
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import kotlin.jvm.internal.Lambda

internal class CartRecommendLayoutClickListener(
    private val dialog: CartRecommendDialog
) : Lambda<Unit>(1), Function1<ConstraintLayout, Unit> {
    override fun invoke(it: ConstraintLayout) {
        val spuId = dialog.spuId
        // Stays null when spuId is null or empty, so the event is then uploaded with a null
        // payload.
        var trackerData: FBTrackerData? = null
        if (!spuId.isNullOrEmpty()) {
            trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(spuId)) {
                trackerData.setSpuId(spuId)
            }
        }
        if (EventCollectSwitch.state == 1) {
            RouteUtils.createRouter("150683", "eventId", "150683").also { it.payload = trackerData }.upload(2)
        }
        // The cart opens whether or not the event was sent.
        CartRouter.openShoppingCart(dialog.spuId)
    }
}
