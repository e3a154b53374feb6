/*
 * Reacts to the outcome of a comment post by closing the progress dialog, then either putting the
 * new comment into CommentActivity's lists or reporting the error. On success, the comment goes to
 * the top of mAdapter's list or is appended to the replies of the primary at selectedPosition. The
 * comment count, input field and stored draft are then reset. Error code 2061 opens a mute-reason
 * dialog, code 2128 is passed over silently, and any other code shows the server's msg in a toast.
 */
package com.peldavio.comment.activity

import app.comment.ui.CommentSecondaryAdapter
import app.comment.ui.ScrollToLastRunnable
import app.comment.ui.ScrollToPrimaryRunnable
import androidx.lifecycle.Observer
import app.cache.decodeString
import app.cache.getString
import app.cache.remove
import com.peldavio.comment.R
import com.peldavio.common.bean.comment.BaseCommentPrimaryData
import com.peldavio.common.dialog.MessageDialog
import click.dispatch.DesignerViewHolder as CommentPrimaryViewHolder
import viewutil.ViewUtils
import app.click2.ToastUtils2
/**
 * Handles the result of posting a comment. mode picks where the new comment goes: 1 adds a primary
 * comment, and 2 or 3 add a reply under the primary at activity.selectedPosition.
 */
class CommentAddObserver(
    val activity: CommentActivity,
    val mode: Int // 1：新增主评论 2、3：在主评论下新增子评论
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // The progress dialog is hidden before any check, so it closes on null and error results
        // too. A null value passes this nullable cast and then matches no branch below, while a
        // non-null value of another type throws ClassCastException.
        val commentBean = data as BaseCommentPrimaryData?
        activity.hideDialog()
        when {
            commentBean != null && commentBean.code == 2000 -> {
                when (mode) {
                    REPLY_PRIMARY -> {
                        val newData = commentBean.data
                        ViewUtils.setVisible(activity.viewBinding.tvEmpty, false)
                        val primaryAdapter = activity.mAdapter
                        // The flag is set only when the list was empty before this insert, that
                        // is, when this is the first comment in the list.
                        if (primaryAdapter.comments.size == 0) {
                            primaryAdapter.isFirstInsert = true
                        }
                        primaryAdapter.comments.add(0, newData)
                        primaryAdapter.notifyItemInserted(0)
                        if (primaryAdapter.comments.size != 0) {
                            // Every existing row has moved down one place, so all rows from 0 to
                            // the end are re-bound.
                            primaryAdapter.notifyItemRangeChanged(0, primaryAdapter.comments.size)
                        }
                        // DelayedAction with index 0 scrolls rvComments to position 0 after 200
                        // ms, which brings the new top comment into view.
                        activity.postDelayed(DelayedAction(activity, 0), 200L)
                    }
                    REPLY_INSIDE -> {
                        val newData = commentBean.data
                        // The primary is taken out here and put back at the same index in both
                        // branches below, so the list size ends unchanged. A selectedPosition out
                        // of range makes removeAt throw IndexOutOfBoundsException.
                        val primaryData = activity.mAdapter.comments.removeAt(activity.selectedPosition)
                        primaryData.commentVoList.add(newData)
                        // findViewByPosition returns null when that row is not currently laid out,
                        // for example when it is scrolled off screen, and then only the outer row
                        // is marked changed.
                        val primaryView = activity.layoutManager.findViewByPosition(activity.selectedPosition)
                        if (primaryView != null) {
                            val primaryAdapter = activity.mAdapter
                            val position = activity.selectedPosition
                            val viewHolder = activity.viewBinding.rvComments
                                .getChildViewHolder(primaryView) as CommentPrimaryViewHolder
                            val recyclerView = activity.viewBinding.rvComments
                            // The primary is re-added before any notify call so the adapter's list
                            // matches the positions it reports. The inner adapter is then told of
                            // one insert at the last reply index: with two replies before,
                            // commentVoList now holds 3 and the insert is at 2.
                            primaryAdapter.comments.add(position, primaryData)
                            (viewHolder.binding.itemRv.adapter as CommentSecondaryAdapter)
                                .notifyItemInserted(primaryData.commentVoList.size - 1)
                            primaryAdapter.notifyItemChanged(position)
                            // Posting moves the scroll onto the inner list's message queue, so it
                            // runs after this observer returns rather than in the middle of the
                            // notify calls.
                            viewHolder.binding.itemRv.post(
                                ScrollToLastRunnable(primaryView, viewHolder, primaryData, recyclerView)
                            )
                        } else {
                            activity.mAdapter.comments.add(activity.selectedPosition, primaryData)
                            activity.mAdapter.notifyItemChanged(activity.selectedPosition)
                        }
                    }
                    REPLY_OTHER -> {
                        val newData = commentBean.data
                        // These are the same steps as REPLY_INSIDE, except that selectedIndex is
                        // captured and handed to ScrollToPrimaryRunnable in place of
                        // ScrollToLastRunnable.
                        val primaryData = activity.mAdapter.comments.removeAt(activity.selectedPosition)
                        primaryData.commentVoList.add(newData)
                        val primaryView = activity.layoutManager.findViewByPosition(activity.selectedPosition)
                        if (primaryView != null) {
                            val primaryAdapter = activity.mAdapter
                            val position = activity.selectedPosition
                            val offset = activity.selectedIndex
                            val viewHolder = activity.viewBinding.rvComments
                                .getChildViewHolder(primaryView) as CommentPrimaryViewHolder
                            val recyclerView = activity.viewBinding.rvComments
                            primaryAdapter.comments.add(position, primaryData)
                            (viewHolder.binding.itemRv.adapter as CommentSecondaryAdapter)
                                .notifyItemInserted(primaryData.commentVoList.size - 1)
                            primaryAdapter.notifyItemChanged(position)
                            viewHolder.binding.itemRv.post(
                                ScrollToPrimaryRunnable(offset, primaryView, recyclerView, viewHolder, primaryData)
                            )
                        } else {
                            activity.mAdapter.comments.add(activity.selectedPosition, primaryData)
                            activity.mAdapter.notifyItemChanged(activity.selectedPosition)
                        }
                    }
                }
                // These steps run after every success whatever the mode, even a mode that matched
                // no branch above.
                val countTV = activity.viewBinding.tvCommentCount
                // 评论总条数加1
                activity.commentCount += 1
                // For example, a commentCount of 5 becomes 6, and the label is "6" followed
                // directly by the common_item_comment string, with no space added.
                countTV.text = activity.commentCount.toString() + activity.getString(R.string.common_item_comment)
                activity.viewBinding.etInput.hint = activity.getString(R.string.common_comment)
                activity.pageIndex = 1
                activity.viewBinding.etInput.setText("")
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
                // The stored key is read and decoded to find the draft entry to delete. This must
                // run before the next line, which removes the very entry this lookup reads.
                remove(decodeString(getString("comment_content_cache_key")))
                remove("comment_content_cache_key")
            }
            // Code 2061 opens a dialog with cancelling turned off, and CommentReportDialogListener
            // handles its buttons.
            commentBean != null && commentBean.code == 2061 -> {
                // 禁言理由dialog
                val messageDialog = MessageDialog(
                    activity.getActivity()
                ).apply {
                    titleView.text = activity.getString(R.string.account_already_forbid_send)
                    messageView.text = activity.getString(R.string.comment_dialog_messsge)
                    setCancelText(activity.getString(R.string.contact_cs))
                    confirmView.text = activity.getString(R.string.i_know)
                    setCancelColor(R.color.color_031C24)
                    setCancelable(false)
                    listener = CommentReportDialogListener(this@CommentAddObserver.activity)
                }
                messageDialog.showDialog()
            }
            // 其余错误码提示服务端返回的信息
            commentBean != null && commentBean.code != 2128 -> {
                // This is reached for any non-null result whose code is not 2000, 2061 or 2128.
                // Code 2128 and a null result produce no message.
                ToastUtils2.show(activity.getActivity(), commentBean.msg)
            }
        }
    }

    companion object {
        const val REPLY_PRIMARY = 1
        const val REPLY_INSIDE = 2
        const val REPLY_OTHER = 3
    }
}
