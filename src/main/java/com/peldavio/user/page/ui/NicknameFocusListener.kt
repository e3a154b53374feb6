/*
 * Restyles the nickname field as it gains or loses focus. With focus, the cursor and length tip
 * show, text aligns to the start, and the nickname underline takes the highlight drawable while
 * the signature underline is reset. Without focus, the tip hides and text aligns to the end. The
 * clear button shows only while the field is focused and holds text.
 */
package com.peldavio.user.page.ui

import android.view.Gravity
import android.view.View
import com.peldavio.user.R

class NicknameFocusListener(private val activity: UserInfoActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.viewBinding.etNickName.isCursorVisible = true
            activity.viewBinding.nickNameTipView.visibility = View.VISIBLE
            activity.viewBinding.nickNameLine.setBackgroundResource(R.drawable.shape_imaginary_031c24_line)
            activity.viewBinding.signatureLine.setBackgroundResource(R.drawable.shape_imaginary_e6e6e6_line)
            activity.viewBinding.etNickName.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            activity.viewBinding.nickNameTipView.visibility = View.GONE
            activity.viewBinding.etNickName.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        if (hasFocus && activity.viewBinding.etNickName.text.toString().isNotEmpty()) {
            activity.viewBinding.ivClearNickName.visibility = View.VISIBLE
        } else {
            activity.viewBinding.ivClearNickName.visibility = View.GONE
        }
    }

}
