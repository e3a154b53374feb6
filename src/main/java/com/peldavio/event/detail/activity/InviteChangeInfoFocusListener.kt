/*
 * Focus listener for the nickname field. Gaining focus shows the cursor, the length counter and
 * the dark dashed underline, and aligns the text to the start. Losing focus hides the counter and
 * aligns the text to the end.
 */
package com.peldavio.event.detail.activity

import android.view.Gravity
import android.view.View
import com.peldavio.event.R

class InviteChangeInfoFocusListener(val activity: InviteChangeInfoActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.viewBinding.nickNameInput.isCursorVisible = true
            activity.viewBinding.nameCountText.visibility = View.VISIBLE
            activity.viewBinding.line2.setBackgroundResource(R.drawable.shape_imaginary_031c24_line)
            activity.viewBinding.nickNameInput.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            activity.viewBinding.nameCountText.visibility = View.GONE
            activity.viewBinding.nickNameInput.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        // The clear button shows only when the field is focused and not empty, so focusing an
        // empty field hides it. Losing focus here leaves the cursor and underline as they are, and
        // ForwardingListener's keyboard-hide path resets them.
        if (hasFocus && activity.viewBinding.nickNameInput.length() > 0) {
            activity.viewBinding.clearButton.visibility = View.VISIBLE
        } else {
            activity.viewBinding.clearButton.visibility = View.GONE
        }
    }
}
