/*
 * Handles clicks by casting target to whichever receiver type names and passing position on to it.
 * The cases are an anchor jump in CampaignActivity, an item callback for NewArrivalTopAdapter,
 * tracking plus navigation for a NewFeaturedItemData, delete or photo callbacks for two different
 * PhotoAdapter classes, and FullPopupMenu.b for any other value.
 */
package com.peldavio.featured.activity

import app.adapter.PhotoAdapter
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.adapter.NewArrivalTopAdapter
import com.qiyukf.unicorn.widget.FullPopupMenu
import app.route.FeaturedRouter
import app.util2.FastClickUtil

class FeaturedClickListener(
    val position: Int,
    val type: Int,
    val target: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> { // CampaignActivity 滚动到锚点
                val activity = target as CampaignActivity
                // position indexes visibleItemIds, and the stored value is the adapter position to
                // scroll to, placed at the top edge by offset 0. A null layoutManager makes the
                // click do nothing.
                activity.layoutManager?.scrollToPositionWithOffset(activity.visibleItemIds[position], 0)
            }

            1 -> { // NewArrivalTopAdapter item click
                // The cast is nullable, so a null target means no callback fires.
                val listener = target as NewArrivalTopAdapter.OnItemClickListener?
                listener?.onItemClick(position)
            }

            2 -> { // NewFeaturedItemData item click
                val data = target as NewFeaturedItemData
                // Rapid repeat clicks are dropped before any tracking or navigation happens.
                if (FastClickUtil.isFastClick(v)) return
                val subjectId = data.subjectId
                val trackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(subjectId)) {
                    trackerData.subjectId = subjectId
                }
                // The clicked position is recorded as n in the tracking data.
                trackerData.n = position
                if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.upload(bean)
                }
                // Navigation runs whether or not the tracking event was uploaded.
                FeaturedRouter.openNewCampaign(3, data.relationId, "")
            }

            // Type 3 expects app.adapter.PhotoAdapter, while type 4 expects the separate
            // app.feed.adapter.PhotoAdapter class.
            3 -> { // PhotoAdapter
                (target as PhotoAdapter).listener?.onDeleteClick(position)
            }

            4 -> { // PhotoAdapter photo item click
                (target as app.feed.adapter.PhotoAdapter).itemClickListener?.onPhotoClick(position)
            }

            else -> { // FullPopupMenu
                FullPopupMenu.b(target as FullPopupMenu, position, v)
            }
        }
    }
}
