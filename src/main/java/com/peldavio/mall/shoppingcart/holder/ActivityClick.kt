/*
 * Handles a tap on a cart item's promotion banner. When the device is online and the promotion
 * supports items, it records a tracking event and routes by promotion type. Types 0 and 2 open the
 * full gift list, type 1 opens the match dialog, and any other type does nothing.
 */
package com.peldavio.mall.shoppingcart.holder

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.data.manager.TrackerDataManager
import app.route.MallRouter
import app.tracker.TrackerEvent
import app.util2.NetworkChecker

class ActivityClick(
    private val card: ShoppingCartGoodsCard,
    private val holder: ShoppingCartViewHolder
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(view: ConstraintLayout) {
        if (NetworkChecker.checkNetwork()) {
            // A zero supportSpuList means the promotion has nothing to show, so the tap is ignored
            // before any tracking.
            if (card.activityContent.supportSpuList == 0) {
                return
            } else if (card.activityContent.type == 0 || card.activityContent.type == 2
            ) {
                val activityId = card.activityId
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(activityId)) {
                    data.setActivityId(activityId)
                }
                data.setActivityType(card.activityContent.type.toString())
                data.setTab(holder.pageType)
                // events are only uploaded while tracking is switched on
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = TrackerEvent("170213")
                    event.trackerData = data
                    event.upload(2)
                }
                // Routing happens whether or not the event was uploaded; only the upload depends
                // on the switch.
                MallRouter.openFullGiftList(card.activityContent.activityType, card.activityId)
            } else if (card.activityContent.type == 1) {
                // In this branch the dialog opens first and event 170217 is recorded afterwards,
                // the reverse of the gift-list branch.
                MallRouter.openDialogMatch(
                    card.activityContent.activityId,
                    "",
                    tab = holder.pageType
                )
                val activityId = card.activityId
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(activityId)) {
                    data.setActivityId(activityId)
                }
                data.setTab(holder.pageType)
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = TrackerEvent("170217")
                    event.trackerData = data
                    event.upload(2)
                }
            }
        }
    }
}
