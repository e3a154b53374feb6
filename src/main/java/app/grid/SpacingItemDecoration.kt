package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.t_2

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
        // This uses spanIndex, the column the item was laid into, rather than its adapter
        // position, so staggered items get the correct side.
        val itemPosition = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex


        outRect.bottom = t_2.a(bottomSpacing.toFloat())

        // The outer side gets the full edge spacing and the inner side gets it divided by
        // spanCount. Two adjacent inner sides together give about one edge gap, since integer
        // division may drop a pixel.
        if (itemPosition % spanCount == 0) {
            outRect.left = t_2.a(edgeSpacing.toFloat())
            outRect.right = t_2.a(edgeSpacing.toFloat()) / spanCount
        } else {
            outRect.left = t_2.a(edgeSpacing.toFloat()) / spanCount
            outRect.right = t_2.a(edgeSpacing.toFloat())
        }
    }
}
