/*
 * Shows or hides adFrame2 on every scroll callback using only the vertical offset. Because scrollX
 * and the old offsets are ignored, the result depends only on the current position: 3701 shows it
 * and 0 hides it.
 */
package com.peldavio.user.mine

import androidx.core.widget.NestedScrollView
import databinding.HomeFragmentBinding
import viewutil.ViewUtils

class MineScrollChangeListener(private val fragment: MineFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        // adFrame2 (fl_top) is shown only when scrollY is above 3700. At exactly 3700 it stays hidden.
        if (scrollY > 3700) {
            ViewUtils.setVisible((fragment.viewBinding as HomeFragmentBinding).adFrame2, true)
        } else {
            ViewUtils.setVisible((fragment.viewBinding as HomeFragmentBinding).adFrame2, false)
        }
    }
}
