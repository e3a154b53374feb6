package featured.exposure

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util4.StatusBarUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * The goods-list exposure loop of the full-gift, new-arrival and featured single-spu lists: calls
 * onRow with every position from the first to the last visible one of lm, below count (the rows
 * after the goods, such as load-more, have no spu), whose row is at least half on screen. A row
 * whose top lies more than half its height above the list, or less than half its height above
 * the bottom of the screen (less the status bar), is skipped.
 */
fun forEachHalfVisibleRow(lm: LinearLayoutManager, count: Int, context: Context?, onRow: (Int) -> Unit) {
    val first = lm.findFirstVisibleItemPosition()
    val last = lm.findLastVisibleItemPosition()
    if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION || first > last) {
        return
    }
    val screenHeight = ScreenUtils.getScreenHeight()
    val statusHeight = StatusBarUtils.getStatusBarHeight(context)
    for (pos in first..last) {
        if (pos >= count) break
        val itemView = lm.findViewByPosition(pos) ?: continue
        val halfHeight = itemView.height / 2
        val top = itemView.top
        if (top < 0 && Math.abs(top) > halfHeight) continue
        if (top > screenHeight - halfHeight - statusHeight) continue
        onRow(pos)
    }
}

/**
 * The exposure loop of the lists that count a row as seen once any part of it is on screen (the
 * goods impressions, the similar goods, a subject's contents): calls onRow with every position
 * from the first to the last visible one of lm whose row has a visible part, stopping at count
 * (the rows after the items, such as a footer, have none).
 */
fun forEachPartlyVisibleRow(lm: LinearLayoutManager, count: Int, onRow: (Int) -> Unit) {
    val first = lm.findFirstVisibleItemPosition()
    val last = lm.findLastVisibleItemPosition()
    if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION || first > last) {
        return
    }
    for (pos in first..last) {
        if (pos >= count) return
        val itemView = lm.findViewByPosition(pos) ?: continue
        if (!itemView.getLocalVisibleRect(Rect())) continue
        onRow(pos)
    }
}
