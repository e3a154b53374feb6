/*
 * Resizes a ViewPager2 to the full content height of a page. It measures the view at its current
 * width with no height limit, then writes that height to the pager's layout params only when it
 * differs, which avoids an extra relayout.
 */
package app.module.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2

class ViewPagerHeightSync(
    val view: View,
    val viewPager: ViewPager2
) : Runnable {
    override fun run() {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (viewPager.layoutParams.height != view.measuredHeight) {
            val layoutParams: ViewGroup.LayoutParams = viewPager.layoutParams
            layoutParams.height = view.measuredHeight
            viewPager.layoutParams = layoutParams
        }
    }
}
