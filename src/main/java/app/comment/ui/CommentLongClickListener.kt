/*
 * Forwards a long click on the row at position, passed as both index arguments, with its commentId
 * to the adapter's optional listener.
 */
package app.comment.ui

import android.view.View

class CommentLongClickListener(
    private val adapter: CommentPrimaryAdapter,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.primaryLongClickListener?.onItemLongClick(position, position, adapter.comments[position].commentId)
        return true
    }
}
