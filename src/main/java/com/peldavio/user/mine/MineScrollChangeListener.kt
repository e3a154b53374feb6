package com.peldavio.user.mine

import androidx.core.widget.NestedScrollView
import databinding.HomeFragmentBinding
import viewutil.ViewUtils

class MineScrollChangeListener(private val fragment: MineFragment) : NestedScrollView.c_2 {
    override fun a(
        v: NestedScrollView,
        scrollY: Int
    ) {
        // flTop is shown only when scrollY is above 3700. At exactly 3700 it stays hidden.
        if (scrollY > 3700) {
            ViewUtils.setVisible((fragment.viewBinding as HomeFragmentBinding).flTop, true)
        } else {
            ViewUtils.setVisible((fragment.viewBinding as HomeFragmentBinding).flTop, false)
        }
    }
}
