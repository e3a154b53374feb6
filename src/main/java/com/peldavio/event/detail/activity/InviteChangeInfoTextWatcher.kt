/*
 * Nickname text watcher that acts only in onTextChanged, where it toggles the clear button and
 * updates the length counter.
 */
package com.peldavio.event.detail.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class InviteChangeInfoTextWatcher(val activity: InviteChangeInfoActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    @SuppressLint("")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The count updates only while the cursor is visible, so five characters show 5/24.
        // Clearing the field to empty hides the button but keeps the last count text.
        if (s.isNotEmpty() && activity.viewBinding.nickNameInput.isCursorVisible) {
            activity.viewBinding.clearButton.visibility = View.VISIBLE
            activity.viewBinding.nameCountText.text = s.length.toString() + "/24"
        } else {
            activity.viewBinding.clearButton.visibility = View.GONE
        }
    }
}
