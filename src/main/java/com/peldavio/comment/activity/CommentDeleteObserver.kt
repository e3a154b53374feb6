/*
 * Applies the server reply to a comment delete request and, on success, removes the comment
 * locally and updates the count, empty view and selection. actionType 1 drops a top-level comment
 * from the activity's adapter, while 2 and 3 drop a reply from the nested adapter of the row at
 * position.
 */
package com.peldavio.comment.activity

import androidx.lifecycle.Observer
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.comment.R
import app.comment.ui.CommentSecondaryAdapter
import click.dispatch.DesignerViewHolder as CommentPrimaryViewHolder
import app.click2.ToastUtils2
import viewutil.ViewUtils

class CommentDeleteObserver(
    val activity: CommentActivity,
    val actionType: Int,
    val position: Int,
    val subPosition: Int
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        val data = response as CommonBaseBean?
        val activity = activity
        // Hidden first so the progress dialog closes on success and failure alike.
        activity.hideDialog()
        // 2000 is the success code; anything else, including a null reply, shows the server
        // message instead.
        if (data != null && data.code == 2000) {
            when (actionType) {
                1 -> {
                    // A top-level comment takes its replies with it: one with 3 replies lowers
                    // commentCount by 4.
                    activity.commentCount -= activity.mAdapter.comments[position].commentVoList.size + 1
                    activity.mAdapter.notifyItemRemoved(position)
                    with(activity.mAdapter.comments) {
                        removeAt(position)
                        // Rebinds the rows that shifted up, unless the removed item was the last
                        // one.
                        if (position != size) {
                            activity.mAdapter.notifyItemRangeChanged(position, size)
                        }
                    }
                }
                2, 3 -> {
                    // The nested adapter is reached through the on-screen row, so if that row is
                    // not laid out this branch changes neither the list nor the count.
                    val itemView = activity.layoutManager.findViewByPosition(position)
                    if (itemView != null) {
                        val viewHolder =
                            activity.viewBinding.rvComments.getChildViewHolder(itemView) as CommentPrimaryViewHolder
                        with(viewHolder.binding.itemRv.adapter as CommentSecondaryAdapter) {
                            comments.removeAt(subPosition)
                            // 更新RecyclerView
                            notifyItemRemoved(subPosition)
                            if (subPosition != comments.size) {
                                notifyItemRangeChanged(
                                    subPosition,
                                    this.comments.size
                                )
                            }
                            // Rebinds the parent row so its reply area reflects the removal.
                            activity.mAdapter.notifyItemChanged(position)
                            activity.commentCount -= 1
                        }
                    }
                }
            }
            ToastUtils2.show(
                activity.activity,
                activity.getString(R.string.delete_success)
            )
            activity.viewBinding.tvCommentCount.text =
                activity.commentCount.toString() + activity.getString(R.string.common_item_comment)
            // Clears a selection that pointed at the removed row.
            if (activity.selectedPosition == position) {
                activity.selectedPosition = -1
            }
            // With no top-level comments left, the empty-state text is shown.
            if (activity.mAdapter.comments.size <= 0) {
                val tvEmpty = activity.viewBinding.tvEmpty
                ViewUtils.setVisible(tvEmpty, true)
            }
        } else {
            ToastUtils2.show(activity.activity, data?.msg)
        }
    }
}
