package com.peldavio.user.page.ui

import android.view.Gravity
import android.view.View
import com.peldavio.user.R

class SignatureFocusListener(private val activity: UserInfoActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.viewBinding.c.isCursorVisible = true
            activity.viewBinding.r.visibility = View.VISIBLE
            activity.viewBinding.h.setBackgroundResource(R.drawable.shape_imaginary_031c24_line)
            activity.viewBinding.g.setBackgroundResource(R.drawable.shape_imaginary_e6e6e6_line)
            activity.viewBinding.c.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            activity.viewBinding.r.visibility = View.GONE
            activity.viewBinding.c.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        if (hasFocus && activity.viewBinding.c.text.toString().isNotEmpty()) {
            activity.viewBinding.f.visibility = View.VISIBLE
        } else {
            activity.viewBinding.f.visibility = View.GONE
        }
    }

}
