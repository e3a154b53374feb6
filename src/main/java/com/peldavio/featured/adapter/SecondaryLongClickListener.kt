/*
 * Forwards a long press on a reply to the adapter's long-click callback with parentPosition, index
 * and commentId, then returns true to consume the event.
 */
package com.peldavio.featured.adapter

import android.view.View

class SecondaryLongClickListener(val adapter: SecondaryCommentAdapter, val position: Int) :
    View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        adapter.secondaryLongClickListener?.onItemLongClick(
            adapter.parentPosition,
            position,
            adapter.dataList[position].commentId
        )
        return true
    }

}
