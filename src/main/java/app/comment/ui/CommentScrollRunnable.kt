/*
 * Flags the comment with the given id as located and rebinds it, scrolling to it when it is a
 * reply. Only the first primary comment is checked. A match on its own id flags row 0. Otherwise
 * the matching reply is flagged, both adapters are notified, and a kind-0 DelayedScrollRunnable is
 * posted to the inner list so measuring waits for its relayout.
 */
package app.comment.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.dispatch.DesignerViewHolder
import kotlin.jvm.internal.Ref

class CommentScrollRunnable(
    private val adapter: CommentPrimaryAdapter,
    private val commentId: String,
    private val layoutManager: LinearLayoutManager,
    private val recyclerView: RecyclerView
) : Runnable {

    override fun run() {
        val primaryList = adapter.comments
        val targetIndex = Ref.IntRef()
        targetIndex.element = -1
        // Needs at least one primary comment; an empty list throws here.
        if (primaryList[0].commentId != commentId) {
            val primary = primaryList[0]
            for (idx in primary.commentVoList.indices) {
                if (primary.commentVoList[idx].commentId == commentId) {
                    targetIndex.element = idx
                    break
                }
            }
            if (targetIndex.element == -1) return
            primary.commentVoList[targetIndex.element].isLocation = true
            // Gives up without scrolling when row 0 has no laid-out view.
            val firstVisibleView = layoutManager.findViewByPosition(0) ?: return
            val primaryViewHolder = recyclerView.getChildViewHolder(firstVisibleView) as DesignerViewHolder
            val secondaryAdapter = primaryViewHolder.binding.itemRv.adapter as CommentSecondaryAdapter
            secondaryAdapter.notifyItemChanged(targetIndex.element)
            adapter.notifyItemChanged(0)
            primaryViewHolder.binding.itemRv.post(DelayedScrollRunnable(0, recyclerView, primaryViewHolder, targetIndex))
        } else {
            val primary = primaryList.removeAt(0).apply { isLocation = true }
            primaryList.add(0, primary)
            adapter.notifyItemChanged(0)
        }
    }
}
