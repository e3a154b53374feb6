/*
 * Tells a SmartRefreshLayout when its RecyclerView may refresh or load more: refresh only at
 * scroll offset 0, and load more only at the exact bottom. Within preloadThreshold scroll units of
 * the end, and unless the layout is already loading, it calls preload early, or autoLoadMore at
 * the bottom.
 */
package app.list.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

class PreloadScrollListener(
    private val recyclerView: RecyclerView,
    private val refreshLayout: SmartRefreshLayout,
    private val preloadThreshold: Int,
    private val preload: () -> Unit
) : ScrollBoundaryDecider {


    override fun canRefresh(view: View): Boolean {
        return recyclerView?.run {
            return computeVerticalScrollOffset() == 0
        } ?: false
    }

    override fun canLoadMore(view: View): Boolean {
        recyclerView ?: return false
        val (range, offset, extent, height) = arrayOf(
            recyclerView.computeVerticalScrollRange(),
            recyclerView.computeVerticalScrollOffset(),
            recyclerView.computeVerticalScrollExtent(),
            recyclerView.height
        )
        // Content shorter than the view can't scroll, so load more stays off and no preload runs.
        if (height > range) {
            return false
        }
        val scrolledDistance = offset + extent
        // With a threshold of 400 and a range of 5000: an offset of 3700 plus an extent of 1000
        // gives 4700, so 5000 falls in 4700..5100 and preload runs. An offset of 4000 gives 5000,
        // the exact bottom, so autoLoadMore runs.
        if (range in scrolledDistance..(scrolledDistance + preloadThreshold)) {
            if (refreshLayout?.state != RefreshState.Loading) {
                if (range == scrolledDistance) {
                    // autoLoadMore starts the footer's load only while the layout is idle, load
                    // more is enabled and there is more data.
                    refreshLayout?.autoLoadMore()
                } else {
                    preload?.run {
                        invoke()
                    }
                }
            }
        }
        // True only once the bottom of the visible window reaches or passes the end of the
        // content.
        return range <= scrolledDistance
    }
}
