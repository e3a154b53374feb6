package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

/**
 * Spacing of a two-column goods grid, the same gaps as [SpacingItemDecoration]: 30dp below each
 * item, 15dp at the outer edges and half of that on the inner side. Works for a grid or a
 * staggered grid; a row that spans both columns gets the bottom gap only.
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    val spanCount: Int = 2
    val bottomSpacing: Int = 30 // item 之间间隔高
    val edgeSpacing: Int = 15 // item 边沿间隔宽

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.bottom = SizeUtils.dp2px(bottomSpacing.toFloat())
        val params = view.layoutParams
        val (spanIndex, spanSize) = when (params) {
            is GridLayoutManager.LayoutParams -> params.spanIndex to params.spanSize
            is StaggeredGridLayoutManager.LayoutParams ->
                params.spanIndex to (if (params.isFullSpan) spanCount else 1)
            else -> return
        }
        if (spanSize >= spanCount) return
        val edge = SizeUtils.dp2px(edgeSpacing.toFloat())
        if (spanIndex % spanCount == 0) {
            outRect.left = edge
            outRect.right = edge / spanCount
        } else {
            outRect.left = edge / spanCount
            outRect.right = edge
        }
    }
}
