/*
 * Reports a long press on a reply row to the adapter's secondaryLongClickListener, passing
 * parentPosition, the bound position and that reply's commentId. It returns true, so Android
 * treats the press as handled.
 */
package app.comment.ui

import android.view.View

/**
 * @Desc: 子评论长按监听
 */
class CommentSecondaryLongClickListener(
    private val adapter: CommentSecondaryAdapter,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.comments[position].let {
            adapter.secondaryLongClickListener.onItemLongClick(
                adapter.parentPosition,
                position,
                it.commentId
            )
        }
        return true
    }
}
