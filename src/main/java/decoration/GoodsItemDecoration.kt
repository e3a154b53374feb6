package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil

/**
 * Spacing of the goods detail list. Only the "more goods" cards (the one-span rows of the
 * two-column grid, from moreStartPosition on) get offsets: 15 dp at the outer edges, 5 dp on each
 * side of the gap between the columns and 10 dp below each card.
 */
class GoodsItemDecoration : RecyclerView.ItemDecoration() {

    /** Adapter position of the first "more goods" card; 0 while the list has none. */
    var moreStartPosition = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (moreStartPosition <= 0 || position < moreStartPosition) return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize != 1) return
        val outer = DensityUtil.dp2px(15f)
        val inner = DensityUtil.dp2px(5f)
        if (params.spanIndex == 0) {
            outRect.left = outer
            outRect.right = inner
        } else {
            outRect.left = inner
            outRect.right = outer
        }
        outRect.bottom = DensityUtil.dp2px(10f)
    }
}
