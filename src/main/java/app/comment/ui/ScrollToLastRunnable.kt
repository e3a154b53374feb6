/*
 * Scrolls the comment list so the last reply of a primary comment sits about a third of the way
 * down the enclosing SmartRefreshLayout.
 */
package app.comment.ui

import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import click.dispatch.DesignerViewHolder
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ScrollToLastRunnable(
    private val primaryView: View,
    private val viewHolder: DesignerViewHolder,
    private val data: CommentPrimaryData,
    private val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        var distance = primaryView.height - viewHolder.binding.itemRv.height
        // Adds every reply row but the last, reaching the top of the last reply; with 3 replies,
        // rows 0 and 1 count.
        for (i in 0 until data.commentVoList.size - 1) {
            distance += viewHolder.binding.itemRv[i].height
        }
        val parentView = recyclerView.parent as SmartRefreshLayout
        distance -= parentView.height / 3
        if (distance >= 0) recyclerView.smoothScrollBy(0, distance)
    }
}
