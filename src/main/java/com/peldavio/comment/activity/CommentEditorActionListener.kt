/*
 * Handles the keyboard send action on the comment input. When the trimmed text is not empty, it
 * asks the comment activity to send for its current page index and then hides the keyboard.
 */
package com.peldavio.comment.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import app.binding2.CommentActivityBinding
import app.util2.FastClickUtil

class CommentEditorActionListener(
    val activity: CommentActivity,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (FastClickUtil.isFastClick(textView)) return false
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val content = (activity.viewBinding as CommentActivityBinding).etInput.text.toString().trim()
            if (content.isNotEmpty()) {
                activity.sendComment(activity.pageIndex)
                KeyboardUtils.hideSoftInput(textView)
            }
        }
        // Every path returns false, so the editor's default handling of the action still runs
        // after this one.
        return false
    }
}
