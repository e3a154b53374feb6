/*
 * Resizes a ViewPager2 to the natural height of a given view by measuring the view at its current
 * exact width with unbounded height. The pager's layout height is replaced only when it differs,
 * so no relayout is requested when nothing changed.
 */
package featured.popup

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.peldavio.featured.holder.CampaignPagerViewHolder
import log.Logger

class PagerHeightTask(
    val view: View,
    val viewPager: ViewPager2,
    val holder: CampaignPagerViewHolder
) : Runnable {
    override fun run() {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (viewPager.layoutParams.height != view.measuredHeight) {
            val layoutParams = viewPager.layoutParams
            layoutParams.height = view.measuredHeight
            viewPager.layoutParams = layoutParams
            Logger.d("devtag", "vp height = " + holder.binding.viewPager.measuredHeight)
        }
    }
}
