package com.peldavio.user.page.ui

import android.view.Gravity
import android.view.View
import com.peldavio.user.R

class NicknameFocusListener(private val activity: UserInfoActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.viewBinding.b.isCursorVisible = true
            activity.viewBinding.q.visibility = View.VISIBLE
            activity.viewBinding.g.setBackgroundResource(R.drawable.shape_imaginary_031c24_line)
            activity.viewBinding.h.setBackgroundResource(R.drawable.shape_imaginary_e6e6e6_line)
            activity.viewBinding.b.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            activity.viewBinding.q.visibility = View.GONE
            activity.viewBinding.b.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        if (hasFocus && activity.viewBinding.b.text.toString().isNotEmpty()) {
            activity.viewBinding.e.visibility = View.VISIBLE
        } else {
            activity.viewBinding.e.visibility = View.GONE
        }
    }

}
