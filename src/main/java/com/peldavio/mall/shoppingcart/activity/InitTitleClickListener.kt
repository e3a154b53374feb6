/*
 * Serves as the click handler for a title ImageView, shared as a single object; the clicked view
 * itself is not used.
 */
package com.peldavio.mall.shoppingcart.activity

import android.widget.ImageView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.TrackerDataManager
import app.route.CartRouter

object InitTitleClickListener :(ImageView) -> Unit {
    /**
     * Reports event 170211 with tab 0 only when EventCollectSwitch.state is 1. The wish list opens regardless.
     */
    override fun invoke(it: ImageView) {
        val category = 0
        // The tracker data carries only tab 0 here; no sku or spu ids are attached.
        val fbTrackerData = TrackerDataManager.createTrackerData()
        category?.let {
            fbTrackerData.tab = category
        }
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val router =
                RouteUtils.createRouter("170211", "eventId", "170211")
            router.payload = fbTrackerData
            router.upload(2)
        }
        CartRouter.openWishList()
    }
}
