/*
 * Runs deferred UI work on the campaign screen, chosen by mode. Mode 0 locates the comment the
 * screen was opened for in the comment list; any other mode moves the input's cursor to the end of
 * its text.
 */
package com.peldavio.featured.activity

import app.binding.CampaignBinding
import featured.popup.CommentLocateTask

class ScrollOrFocusRunnable(val activity: CampaignActivity, val mode: Int) : Runnable {
    override fun run() = activity.run {
        when (mode) {
            // Nothing runs unless focusCommentId is set, the adapter's currentIndex is zero or
            // more and its current list has entries.
            0 -> {
                // Brings the comment that the screen was opened for (comment_id) into view.
                if (focusCommentId.isNotEmpty() && mAdapter.currentIndex >= 0 &&
                    mAdapter.getCurrentCommentList().isNotEmpty()
                ) {
                    CommentLocateTask(mAdapter, focusCommentId, viewBinding.recyclerview).run()
                }
            }
            else -> {
                val input = (viewBinding as CampaignBinding).etInput
                // A null text gives position 0; otherwise the cursor goes after the last
                // character, e.g. 12 characters give selection 12.
                input.setSelection(input.text?.length ?: 0)
            }
        }
    }
}
