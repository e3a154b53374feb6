/*
 * Gives each item of a two-span staggered grid a bottom gap and horizontal insets. The outer edge
 * gets the full edge spacing and the inner edge gets half of it.
 */
package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

/**
 * 通用的瀑布流分割线
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    val spanCount: Int = 2
    val bottomSpacing: Int = 30 // item 之间间隔高
    val edgeSpacing: Int = 15 // item 边沿间隔宽

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Requires StaggeredGridLayoutManager params. This is the item's column, not its adapter
        // position.
        val itemPosition = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex


        outRect.bottom = SizeUtils.dp2px(bottomSpacing.toFloat())

        // Example: if dp2px(15) is 45, a left-column item gets left 45 and right 22, and a
        // right-column item gets left 22 and right 45. The gap between the columns is then 44.
        if (itemPosition % spanCount == 0) {
            outRect.left = SizeUtils.dp2px(edgeSpacing.toFloat())
            outRect.right = SizeUtils.dp2px(edgeSpacing.toFloat()) / spanCount
        } else {
            outRect.left = SizeUtils.dp2px(edgeSpacing.toFloat()) / spanCount
            outRect.right = SizeUtils.dp2px(edgeSpacing.toFloat())
        }
    }
}
