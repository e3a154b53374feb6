/*
 * Restyles the signature field as it gains or loses focus, mirroring the nickname listener. With
 * focus, the cursor and tip show, text aligns to the start, and the signature underline is
 * highlighted while the nickname underline is reset. Without focus, the tip hides and text aligns
 * to the end. The clear button shows only when the field is focused and non-empty.
 */
package com.peldavio.user.page.ui

import android.view.Gravity
import android.view.View
import com.peldavio.user.R

class SignatureFocusListener(private val activity: UserInfoActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.viewBinding.etSignature.isCursorVisible = true
            activity.viewBinding.signatureTipView.visibility = View.VISIBLE
            activity.viewBinding.signatureLine.setBackgroundResource(R.drawable.shape_imaginary_031c24_line)
            // Resetting the other field's underline keeps only the focused field highlighted.
            activity.viewBinding.nickNameLine.setBackgroundResource(R.drawable.shape_imaginary_e6e6e6_line)
            activity.viewBinding.etSignature.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            activity.viewBinding.signatureTipView.visibility = View.GONE
            activity.viewBinding.etSignature.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        if (hasFocus && activity.viewBinding.etSignature.text.toString().isNotEmpty()) {
            activity.viewBinding.ivClearSignature.visibility = View.VISIBLE
        } else {
            activity.viewBinding.ivClearSignature.visibility = View.GONE
        }
    }

}
