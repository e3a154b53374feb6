/*
 * Sends one exposure tracking event per item uid when a list stops scrolling. Each time the list
 * goes idle, it walks the visible positions from first to last through the holder's exposureState,
 * which supplies the layout manager, adapter data, subject id, source and the map of uids already
 * reported. The walk ends at the first item that is mostly off screen. Uids already in exposedUids
 * are skipped, so each uid is reported once for as long as that map lives.
 */
package com.peldavio.featured.holder

import android.support.v4.media.TrackHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import app.util4.StatusBarUtils

class CampaignExposureScrollListener(val holder: FeaturedBannerHolder) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state counts, so items that flash past during a fling are not reported.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        holder.exposureState?.let {
            var firstVisibleItem: Int
            var lastVisibleItem: Int
            // The layout manager is cached on first use. The cast throws if the list has no
            // LinearLayoutManager.
            if (it.layoutManager == null) it.layoutManager = it.recyclerView?.layoutManager as LinearLayoutManager
            firstVisibleItem = it.layoutManager?.findFirstVisibleItemPosition() ?: -1
            lastVisibleItem = it.layoutManager?.findLastVisibleItemPosition() ?: -1
            // An empty or inconsistent visible range sends nothing.
            if (firstVisibleItem == -1 || lastVisibleItem == -1 || firstVisibleItem > lastVisibleItem) return
            while (true) {
                val itemRect = it.layoutManager?.findViewByPosition(firstVisibleItem)
                if (itemRect != null) {
                    val itemWidth = itemRect.width
                    val toLeft = itemRect.left
                    val screenWidth = ScreenUtils.getScreenWidth()
                    val toTop = itemRect.top
                    // Only half the height is used, so the vertical test is looser than the
                    // horizontal one. With a height of 400, a top of -250 stops the walk because
                    // 250 > 200, while with a width of 300 a left of -250 does not, because 250 <
                    // 300.
                    val itemHeight = (itemRect.height) / 2
                    val screenHeight = ScreenUtils.getScreenHeight()
                    val statusBarHeight = StatusBarUtils.getStatusBarHeight(it.recyclerView?.context)

                    // Stop once an item is mostly outside the screen
                    if (toLeft < 0 && Math.abs(toLeft) > itemWidth || toLeft > screenWidth - itemWidth
                        || toTop < 0 && Math.abs(toTop) > itemHeight || toTop > screenHeight - itemHeight - statusBarHeight
                    ) return

                    val adapter = it.adapter
                    val data = if (adapter != null && adapter.dataList != null) {
                        adapter.dataList?.get(firstVisibleItem)
                    } else null
                    data?.apply {
                        if (!it.exposedUids.containsKey(uid)) {
                            val event = TrackHelper.startEvent("120219", "eventId", "120219")
                            event.setSubjectId(it.subjectId)
                            event.setUid(uid)
                            event.setPosition(firstVisibleItem)
                            event.setSource(it.sourceType)
                            event.send()
                            // Only the key matters for the exposedUids check; the stored 0 is
                            // never read here.
                            it.exposedUids[uid] = 0
                        }
                    }
                }
                // The range is inclusive, so the last visible item is checked before the loop
                // ends.
                if (firstVisibleItem == lastVisibleItem) break
                firstVisibleItem += 1
            }
        }
    }
}
