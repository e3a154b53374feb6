/*
 * Scrolls the comment list so the reply that is position places from the end sits about a third of
 * the way down the refresh layout.
 */
package app.comment.ui

import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import click.dispatch.DesignerViewHolder
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ScrollToPrimaryRunnable(
    private val position: Int,
    private val primaryView: View,
    private val recyclerView: RecyclerView,
    private val viewHolder: DesignerViewHolder,
    private val data: CommentPrimaryData
) : Runnable {
    override fun run() {
        var distance = primaryView.height - viewHolder.binding.itemRv.height
        // With 5 replies and position 1 this sums rows 0..2, reaching the top of reply 3; position
        // 0 targets the last reply.
        for (i in 0 until data.commentVoList.size - 1 - position) {
            distance += viewHolder.binding.itemRv[i].height
        }
        val parentView = recyclerView.parent as SmartRefreshLayout
        distance -= parentView.height / 3
        if (distance >= 0) recyclerView.smoothScrollBy(0, distance)
    }
}
