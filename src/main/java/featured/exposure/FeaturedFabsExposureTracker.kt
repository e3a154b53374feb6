/*
 * Sends a one-time exposure event for each fabs card that sits horizontally on screen in a
 * RecyclerView with a LinearLayoutManager. Callers fill adapter, recyclerView or layoutManager,
 * and sectionIndex, then call trackExposure, which steps from the first to the last visible
 * position. Sent cards are remembered in CacheRegistry.fabsExposedKeys. A trailing extra adapter
 * item beyond dataList is recorded once in CacheRegistry.exposedKeys, so deduplication is shared
 * across instances.
 */
package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.featured.NewFeaturedItemFabs
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.featured.adapter.FeaturedFabsAdapter
import track.TrackEventBuilder

class FeaturedFabsExposureTracker {
    @JvmField var adapter: FeaturedFabsAdapter? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var sectionIndex: Int = 0

    fun trackExposure() {
        // The layout manager is resolved lazily and kept. A RecyclerView whose manager is not
        // linear leaves it null, and the pass returns at the -1 check.
        if (layoutManager == null) {
            layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        }
        var firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
        if (firstItemPosition == -1 || lastItemPosition == -1 || firstItemPosition > lastItemPosition) {
            return
        }
        while (true) {
            // With 4 entries in dataList and itemCount 5, position 4 is the extra item and gets
            // recorded. Positions past the data that are not itemCount - 1 are just passed over.
            if (firstItemPosition == -1 || firstItemPosition >= (adapter?.dataList?.size ?: 0)) {
                if (firstItemPosition != 0) {
                    if (firstItemPosition == (adapter?.itemCount ?: 0) - 1) {
                        val cacheKey = "13010110"
                        if (CacheRegistry.exposedKeys.containsKey(cacheKey)) {
                            return
                        }
                        CacheRegistry.exposedKeys[cacheKey] = 0
                    }
                }
            } else {
                val item: NewFeaturedItemFabs? = adapter?.dataList?.get(firstItemPosition)
                if (item != null) {
                    val itemView = layoutManager?.findViewByPosition(firstItemPosition)
                    if (itemView != null) {
                        val itemWidth = itemView.width
                        val itemLeft = itemView.left
                        val screenWidth = ScreenUtils.getScreenWidth()

                        // Either horizontal check returns from the whole method rather than
                        // skipping one card. With width 250 and screen 1080, a left above 830 or
                        // below -250 stops the pass.
                        if ((itemLeft < 0) && ((Math.abs(itemLeft) > itemWidth))) {
                            return
                        } else if (itemLeft > screenWidth - itemWidth) {
                            return
                        }

                        // The dedup key joins uid and subjectId, while the event carries contId
                        // and no uid.
                        val cacheKey = "${item.uid}${item.subjectId}"
                        if (!CacheRegistry.fabsExposedKeys.containsKey(cacheKey)) {
                            CacheRegistry.fabsExposedKeys[cacheKey] = 0
                            TrackEventBuilder("120113").run {
                                setSubjectId(item.subjectId)
                                setContId(item.contId)
                                setSection(sectionIndex)
                                setPosition(firstItemPosition)
                                track()
                            }
                        }
                    }
                }
            }
            // The counter advances only after the last-position check, so one call covers
            // first..last inclusive.
            if (firstItemPosition == lastItemPosition) {
                return
            }
            firstItemPosition++
        }
    }
}
