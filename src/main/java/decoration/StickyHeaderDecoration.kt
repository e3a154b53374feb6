package decoration

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.stickyheader.StickyHeadContainer
import progress.ProgressListener

/**
 * Keeps the header container above a list in step with the list's header rows (view type
 * [stickyType], 2 the month header by default): once the first visible row lies at or below a
 * header row, the container shows that header's group (onDataChange) and the listener gets the
 * offset by which the next header row pushes it up; above the first header it is hidden.
 */
class StickyHeaderDecoration @JvmOverloads constructor(
    private val container: StickyHeadContainer,
    private val stickyType: Int = 2
) : RecyclerView.ItemDecoration() {

    private var listener: ProgressListener? = null

    fun setOnStickyChangeListener(listener: ProgressListener?) {
        this.listener = listener
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter ?: return
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || first >= adapter.itemCount) {
            listener?.onLoadingHidden()
            return
        }
        // The header row that the first visible row belongs to.
        var headerPosition = -1
        for (i in first downTo 0) {
            if (adapter.getItemViewType(i) == stickyType) {
                headerPosition = i
                break
            }
        }
        if (headerPosition == -1) {
            listener?.onLoadingHidden()
            return
        }
        container.onDataChange(headerPosition)
        // A header row just under the container pushes it up by the overlap.
        val childHeight = container.childHeight
        val below = parent.findChildViewUnder(c.width / 2f, childHeight + 0.01f)
        var offset = 0
        if (below != null) {
            val position = parent.getChildAdapterPosition(below)
            if (position != RecyclerView.NO_POSITION && position != headerPosition &&
                adapter.getItemViewType(position) == stickyType && below.top > 0
            ) {
                offset = below.top - childHeight
            }
        }
        listener?.onLoadingProgress(offset)
    }
}
