/*
 * Drives banner autoplay and exposure tracking for a vertical list as it scrolls.
 * updateBannerPlayback walks the rows the LinearLayoutManager reports as visible. Row 0 starts or
 * stops its Banner depending on how much of it is on screen, and records its module id in
 * exposedModules when it starts. Later rows pass their position to the nested trackers held by
 * ModuleListViewHolder and EventTabViewHolder. The cast at construction requires the list's layout
 * manager to be a LinearLayoutManager.
 */
package exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event3.EventAdapter
import app.module.view.BannerViewHolder
import app.module.view.EventTabViewHolder
import app.module.view.ModuleListViewHolder
import app.util4.StatusBarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.youth.banner.Banner
import kotlin.math.abs

class BannerScrollTracker(
    val recyclerView: RecyclerView,
    val adapter: EventAdapter
) {
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    /**
     * Keys are the module ids of banners that have started. The value 0 only marks presence, so
     * each id is stored once.
     */
    val exposedModules = mutableMapOf<Any, Int>()  // 埋点去重

    /**
     * When isInteracting is false and row 0 holds a banner, the banner is stopped and the method
     * returns, so the rows after it are not tracked in that call.
     */
    fun updateBannerPlayback(isInteracting: Boolean) {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Quits only when both ends are missing. A single NO_POSITION end is skipped inside the
        // loop instead.
        if (first == RecyclerView.NO_POSITION && last == RecyclerView.NO_POSITION) return
        for (position in first..last) {
            if (position == RecyclerView.NO_POSITION) continue
            // Skips positions past the end of adapter.items.
            if (position < adapter.items.size) {
                val eventData = adapter.items[position]
                if (position == 0) {
                    val view = layoutManager.findViewByPosition(position)
                    view?.let {
                        val halfHeight = it.height / 2
                        val top = it.top
                        val screenHeight = ScreenUtils.getScreenHeight()
                        val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView.context)

                        if (!isInteracting) {
                            val vh = recyclerView.getChildViewHolder(view)
                            if (vh is BannerViewHolder) {
                                val newBanner = vh.binding.tvConnectStat as Banner<*, *>
                                newBanner.stop()
                                return
                            }
                        }

                        // Hidden above the screen: with height 600, halfHeight is 300, so a top of
                        // -301 stops the banner.
                        if (top < 0 && abs(top) > halfHeight) {
                            val vh = recyclerView.getChildViewHolder(view)
                            if (vh is BannerViewHolder) {
                                val newBanner = vh.binding.tvConnectStat as Banner<*, *>
                                newBanner.stop()
                            }
                        } else if (top > screenHeight - halfHeight - statusBarHeight) {
                            val vh = recyclerView.getChildViewHolder(view)
                            if (vh is BannerViewHolder) {
                                val newBanner = vh.binding.tvConnectStat as Banner<*, *>
                                newBanner.stop()
                            }
                        } else {
                            val vh = recyclerView.getChildViewHolder(view)
                            if (vh is BannerViewHolder) {
                                val newBanner = vh.binding.tvConnectStat as Banner<*, *>
                                newBanner.start()
                                // 记录已曝光
                                if (!exposedModules.containsKey(eventData.moduleData.moduleId)) {
                                    exposedModules[eventData.moduleData.moduleId] = 0
                                }
                            }
                        }
                    }
                } else {
                    val vh = recyclerView.findViewHolderForAdapterPosition(position)
                    vh?.let {
                        if (it is ModuleListViewHolder) {
                            // Stores the row's adapter position before the indicator uses it for
                            // horizontal exposure.
                            it.scrollPosition = position
                            it.indicator?.trackHorizontalExposure(position)

                        }
                        if (it is EventTabViewHolder) {
                            // Only the fragment at selectedPosition gets the vertical exposure
                            // call.
                            it.fragments[it.selectedPosition].exposureTracker?.trackVerticalExposure(position)
                        }
                    }
                }
            }
        }
    }
}
