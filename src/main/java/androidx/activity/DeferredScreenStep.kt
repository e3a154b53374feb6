package androidx.activity

import androidx.viewpager2.widget.ViewPager2
import app.exposure.SearchDesignerSecondaryExposureTracker
import com.blankj.utilcode.util.ActivityUtils
import com.peldavio.designer.activity.DesignerConversionActivity
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.holder.CampaignTabViewHolder
import com.peldavio.mall.refund.dialog.SizeSelectDialog

/**
 * A step posted by a screen; type picks the step and the cast of target: 3 closes every activity
 * of the app (a second back press on the login screen), 5 starts the video at the top of a
 * DesignerConversionActivity list, 10 checks the videos and the to-top button of a FabsFragment
 * whose list is back at its top, 11 fits the pager of a CampaignTabViewHolder to its page once the
 * pages are added, 14 binds the scroll bar of the refund size dialog to its pager's list, 15
 * reports the visible designers of a SearchDesignerSecondaryExposureTracker.
 */
class DeferredScreenStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> ActivityUtils.finishAllActivities()
            5 -> {
                val activity = target as DesignerConversionActivity
                activity.scrollCalculator?.playVideo(activity.viewBinding.recyclerView)
            }
            10 -> {
                val fragment = target as FabsFragment
                fragment.videoHelper?.onScrollChanged()
                fragment.scrollToTop()
            }
            11 -> {
                val holder = target as CampaignTabViewHolder
                holder.bindPager(holder.binding.secondView as ViewPager2)
            }
            14 -> {
                val dialog = target as SizeSelectDialog
                dialog.scrollBar?.bindRecyclerView(dialog.recyclerView)
            }
            15 -> (target as SearchDesignerSecondaryExposureTracker).reportVisibleExposure()
        }
    }
}
