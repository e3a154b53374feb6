/*
 * Gives a total order for rect placement by top-left corner only, so width and height never affect
 * the result.
 */
package app.grid.sort

import android.graphics.Rect
import com.peldavio.common.view.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.peldavio.common.view.spannedgridlayoutmanager.SpannedGridState

/**
 * Orders rects row by row for a vertical grid and column by column for a horizontal one.
 */
class RectOrderComparator(val owner: SpannedGridState) : Comparator<Rect> {
    override fun compare(rect1: Rect, rect2: Rect): Int {
        // Rects with the same top-left corner compare as equal.
        if (rect1.top == rect2.top && rect1.left == rect2.left) return 0
        return when (owner.orientation) {
            SpannedGridLayoutManager.Orientation.VERTICAL -> {
                if (rect1.top == rect2.top) rect1.left < rect2.left
                else rect1.top < rect2.top
            }
            SpannedGridLayoutManager.Orientation.HORIZONTAL -> {
                if (rect1.left == rect2.left) rect1.top < rect2.top
                else rect1.left < rect2.left
            }
        } .let { if (it) -1 else 1 }
    }
}
