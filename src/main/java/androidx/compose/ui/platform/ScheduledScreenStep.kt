package androidx.compose.ui.platform

import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.fabs.activity.AddFabLineActivity
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.home.fragment.MallAllSpuFragment
import com.peldavio.search.activity.SearchActivity
import featured.exposure.FeaturedListExposureTracker

/**
 * A step posted by a screen; type picks the step and the cast of target: 2 releases the list
 * video of a paused DesignerFragment, 4 redraws the photo grid of AddFabLineActivity after a drag,
 * 6 starts the video at the top of a CampaignActivity once its comments load, 8 reports the
 * visible items of a FeaturedListExposureTracker, 9 binds the right scroll bar of
 * GoodsSizeTileActivity to the pre-sale table, 10 reports the goods of the all-goods tab of
 * MallAllSpuFragment, 15 opens the result tab of SearchActivity that pageSource names.
 */
class ScheduledScreenStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            2 -> (target as DesignerFragment).stopVideoPlayback()
            4 -> (target as AddFabLineActivity).viewBinding.recyclerView.adapter?.notifyDataSetChanged()
            6 -> {
                val activity = target as CampaignActivity
                activity.scrollCalculator?.playVideo(activity.viewBinding.recyclerview)
            }
            8 -> (target as FeaturedListExposureTracker).trackExposure()
            9 -> {
                val binding = (target as GoodsSizeTileActivity).viewBinding
                binding.scrollBar3.bindRecyclerView(binding.rvLongListTable3)
            }
            10 -> (target as MallAllSpuFragment).channelInfo?.reportExposure()
            15 -> {
                val activity = target as SearchActivity
                // pageSource 4 has the single tab only, so a page beyond the list stays on it.
                if (activity.pageSource < activity.fragments.size) {
                    activity.viewBinding.viewPagerSearch.setCurrentItem(activity.pageSource, false)
                }
            }
        }
    }
}
