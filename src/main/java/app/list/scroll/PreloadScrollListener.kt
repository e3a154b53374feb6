package app.list.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import boundary.ImageClickHandler
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import refresh.EventRouteHandler

class PreloadScrollListener(
    private val recyclerView: RecyclerView,
    private val refreshLayout: SmartRefreshLayout,
    private val preloadThreshold: Int,
    private val preload: () -> Unit
) : ImageClickHandler {


    override fun isAtTop(view: View?): Boolean {
        return recyclerView?.run {
            return computeVerticalScrollOffset() == 0
        } ?: false
    }

    override fun checkPreload(view: View?): Boolean {
        recyclerView ?: return false
        val (range, offset, extent, height) = arrayOf(
            recyclerView.computeVerticalScrollRange(),
            recyclerView.computeVerticalScrollOffset(),
            recyclerView.computeVerticalScrollExtent(),
            recyclerView.height
        )
        // Content shorter than the view cannot scroll, so nothing is loaded.
        if (height > range) {
            return false
        }
        val scrolledDistance = offset + extent
        // Acts only when the bottom edge is within preloadThreshold of the end, e.g. range 5000,
        // offset 3800, extent 1000: 4800..5100 contains 5000.
        if (range in scrolledDistance..(scrolledDistance + preloadThreshold)) {
            if (refreshLayout?.state != RefreshState.Loading) {
                // At the exact end the layout's own loading runs; short of it, only preload is
                // called.
                if (range == scrolledDistance) {
                    refreshLayout?.also {
                        // The divisor falls back to 1 when w0 is 0, so this never divides by zero.
                        val percent = 1.0f * (it.w0 * (it.B0 / 2.0f + 0.5f)) / (if (it.w0 == 0) 1 else it.w0)
                        if (it.K0 == RefreshState.None
                            && it.u(it.E)
                            && !it.V
                        ) {
                            val runnable = EventRouteHandler(it, percent, it.f)
                            it.setViceState(RefreshState.Loading)
                            runnable.run()
                        }
                    }
                } else {
                    preload?.run {
                        invoke()
                    }
                }
            }
        }
        // True only when scrolled to or past the end of the content.
        return range <= scrolledDistance
    }
}
