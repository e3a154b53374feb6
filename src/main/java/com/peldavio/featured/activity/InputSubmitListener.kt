/*
 * Sends the typed comment when the keyboard's send action fires on the campaign screen's input.
 * Text is trimmed of spaces and control characters and must be non-empty; then sendComment gets
 * the current pageIndex, which reply setup sets to 2, and the keyboard is hidden.
 */
package com.peldavio.featured.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.CampaignBinding
import com.blankj.utilcode.util.KeyboardUtils
import app.util2.FastClickUtil

/**
 * 点击键盘发送按钮，发起请求
 */
class InputSubmitListener(val activity: CampaignActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // A fast repeat returns before the action is checked, so a double send is dropped.
        if (FastClickUtil.isFastClick(v)) return false
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val content = (activity.viewBinding as CampaignBinding).etInput.text.toString().trim { it <= ' ' }
            if (content.isNotEmpty()) {
                activity.sendComment(activity.pageIndex)
                KeyboardUtils.hideSoftInput(v)
            }
            // Every path returns false, leaving the action unconsumed for the editor's default
            // handling.
            return false
        }
        return false
    }
}
