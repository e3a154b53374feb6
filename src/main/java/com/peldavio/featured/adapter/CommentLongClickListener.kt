/*
 * Forwards a long press on a comment row to the adapter's primaryLongClickListener, passing the
 * bound position twice and that row's commentId, and always consumes the event.
 */
package com.peldavio.featured.adapter

import android.view.View

class CommentLongClickListener(
    private val owner: PrimaryCommentAdapter,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        owner.primaryLongClickListener?.let {
            it.onItemLongClick(
                position, position,
                owner.dataList[position].commentId
            )
        }
        return true
    }
}
