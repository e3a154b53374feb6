/*
 * Handles clicks, with type choosing the action. Type 0 hides the soft keyboard. Type 1 may report
 * a tracking event, then opens home and posts an event_to_mall bus message. Type 2 posts
 * wish_list_reset. Type 3 and any other value do nothing. Types 1 and 2 drop clicks that
 * FastClickUtil reports as too quick.
 */
package com.peldavio.featured.activity

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.route.HomeRouter
import app.util2.FastClickUtil

class FeaturedActionClickListener(
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> { // CampaignActivity
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v)
            }

            1 -> {
                if (FastClickUtil.isFastClick(v)) return

                // Tracking is conditional, but the navigation and bus post below run either way.
                if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", null)
                    FBTrackerUploadManager.upload(bean)
                }
                HomeRouter.openHome(8, null, null)
                // Posted after openHome; LiveEventBus observers of event_to_mall receive the same
                // string as the payload.
                LiveEventBus.get(
                    "event_to_mall", String::class.java
                ).post("event_to_mall")
            }

            2-> { // WishListAdapter: clear all filters
                if (!FastClickUtil.isFastClick(v)) {
                    LiveEventBus.get("wish_list_reset", String::class.java).post("")
                }
            }

            3-> {

            }

            else -> {

            }
        }
    }
}
