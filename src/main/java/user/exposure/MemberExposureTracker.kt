/*
 * Walks the visible rows of the member home list and handles two kinds of row. For nested product
 * grids, it sends a one-time exposure event for each product that is at least half on screen. For
 * the banner row, it starts or stops autoplay depending on how much of the banner is visible.
 * Dedup state is kept on each nested holder's tracker, so repeated calls send nothing new for
 * products already reported.
 */
package user.exposure

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.youth.banner.Banner
import com.peldavio.user.R
import com.peldavio.user.member.adapter.MemberHomeAdapter
import com.peldavio.user.member.holder.MemberHomeBannerHolder
import com.peldavio.user.member.holder.PubRecyclerHolder
import app.util4.StatusBarUtils
import track.TrackEventBuilder
import kotlin.math.abs

class MemberExposureTracker(
    val recyclerView: RecyclerView,
    val adapter: MemberHomeAdapter
) {
    /**
     * The cast runs at construction, so the RecyclerView must already have a LinearLayoutManager
     * or a subclass such as GridLayoutManager.
     */
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val interestSpuReportedMap = mutableMapOf<String, Int>()
    fun reportVisibleExposure() {
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition = layoutManager.findLastVisibleItemPosition()
        // Both ends are -1 only when nothing is laid out; a single -1 is filtered inside the loop
        // instead.
        if (startPosition == -1 && endPosition == -1) return
        for (i in startPosition..endPosition) {
            // Skips -1 and any position at or beyond the size of memberHomeDataList.
            if (i == -1 || i >= adapter.memberHomeDataList.size) continue
            // Only positions with a bound view holder are handled; others give null and are
            // skipped.
            recyclerView.findViewHolderForAdapterPosition(i)?.let { holder ->
                when (holder) {
                    is PubRecyclerHolder -> {
                        val tracker = holder.tracker
                        if (tracker != null) {
                            // The first time a row is seen, its layout manager is taken from the
                            // nested RecyclerView and cast to GridLayoutManager.
                            if (tracker.layoutManager == null) {
                                tracker.layoutManager =
                                    tracker.recyclerView?.layoutManager as GridLayoutManager?
                            }
                            val first = tracker.layoutManager?.findFirstVisibleItemPosition() ?: -1
                            val last = tracker.layoutManager?.findLastVisibleItemPosition() ?: -1
                            if (first != -1 && last != -1 && first <= last) {
                                for (position in first..last) {
                                    val view = tracker.layoutManager?.findViewByPosition(position) ?: continue
                                    val location = IntArray(2)
                                    // Screen coordinates are used, so top is measured from the top
                                    // of the display rather than from the nested list.
                                    view.getLocationOnScreen(location)
                                    val top = location[1]
                                    val halfHeight = view.height / 2
                                    val screenHeight = ScreenUtils.getScreenHeight()
                                    // Example: halfHeight 150 lets top range from -150 up to
                                    // screenHeight minus 150 minus statusBarHeight.
                                    val statusBarHeight =
                                        StatusBarUtils.getStatusBarHeight(tracker.recyclerView?.context)
                                    // At least half of the item is on screen
                                    if ((top >= 0 || abs(top) <= halfHeight) &&
                                        top <= screenHeight - halfHeight - statusBarHeight
                                    ) {
                                        val info = tracker.adapter?.spuList?.get(position)
                                        if (info != null) {
                                            if (!tracker.reportedSpuMap.containsKey(info.spuId)) {
                                                // The spu is marked before sending. The map belongs
                                                // to this row's tracker, so the same spuId in a
                                                // different row is reported again.
                                                tracker.reportedSpuMap[info.spuId] = 0
                                                TrackEventBuilder("172908").run {
                                                    setSpuId(info.spuId)
                                                    // The position combines the row group and the slot:
                                                    // groupIndex 2 and position 3 give 23.
                                                    setPosition(tracker.groupIndex * 10 + position)
                                                    setRci(info.rci)
                                                    send()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is MemberHomeBannerHolder -> {
                        // The row's item view comes from the outer layout manager; the !! below
                        // requires it to contain banner_view.
                        val cp = layoutManager.findViewByPosition(i)
                        cp?.let {
                            val bannerView = it.findViewById<Banner<*, *>>(R.id.banner_view)!!
                            val outLocalRect = Rect()
                            var exp = 0
                            bannerView.getLocalVisibleRect(outLocalRect)
                            if (outLocalRect.top <= 0) {
                                // This is the percentage of the banner's height that is visible,
                                // using integer division: 120 visible out of 300 gives 40. When
                                // the visible rect's top is above 0, exp stays 0.
                                exp = (100 * outLocalRect.height()) / bannerView.getHeight()
                            }

                            // Autoplay runs only when more than 50 percent is visible; otherwise
                            // the banner is stopped, which includes the case where exp stayed 0.
                            exp?.let { expose ->
                                if (expose > 50) {
                                    (holder.binding.bannerView as Banner<*, *>).start()
                                } else {
                                    (holder.binding.bannerView as Banner<*, *>).stop()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
