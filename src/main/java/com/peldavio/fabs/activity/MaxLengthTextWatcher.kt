/*
 * Limits the content field to 500 characters, cutting off extra text and showing a hint; otherwise
 * it lets the activity recompute whether submitting is allowed.
 */
package com.peldavio.fabs.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import app.click2.ToastUtils2
import com.peldavio.fabs.R

/**
 * 内容超过 500 字时截断并提示的 TextWatcher；未超出时刷新提交状态。
 */
class MaxLengthTextWatcher(private val activity: AddFabLineActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        if (s.length > 500) {
            // Submit is turned off before the text is cut, so it is never enabled while the text
            // is over the limit.
            activity.baseBinding.titleBar.setSubmitEnabled(false)
            val hintStr = activity.getString(R.string.already_exceed_500_word)
            ToastUtils2.show(activity, hintStr, Toast.LENGTH_SHORT)
            // Only the first 500 characters are kept, so 520 typed characters become 500.
            val result = s.toString().substring(0, 500)
            activity.viewBinding.etContent.setText(result)
            activity.viewBinding.etContent.requestFocus()
            // The cursor goes to the end of the cut text, since setText resets the selection.
            activity.viewBinding.etContent.setSelection(result.length)
        } else {
            activity.updateSubmitState()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
