package androidx.activity

import android.animation.AnimatorSet
import app.exposure3.SpuGridExposureTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.designer.fragment.DesignerProductionFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.message.activity.ExperienceFeedbackActivity
import com.peldavio.search.activity.SearchActivity
import fabs.ui.AbsFabsListBinding

/**
 * A step posted by a screen; type picks the step and the cast of target: 4 re-runs the exposure
 * pass of a DesignerProductionFragment, 7 opens the cart tab of MainActivity, 8 starts the video
 * at the top of a fabs list, 10 reports the visible goods of a SpuGridExposureTracker, 12 plays an
 * AnimatorSet again, 13 ends the upload wait of ExperienceFeedbackActivity after a failed upload,
 * 15 puts the cursor back into the empty search field of SearchActivity.
 */
class PostedScreenStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            4 -> (target as DesignerProductionFragment).impressionHelper?.reportVisibleItems()
            7 -> (target as MainActivity).selectTab(2)
            8 -> {
                val activity = target as AbsFabsListActivity
                activity.scrollCalculator.playVideo((activity.viewBinding as AbsFabsListBinding).recyclerView)
            }
            10 -> (target as SpuGridExposureTracker).reportVisibleItems()
            12 -> (target as AnimatorSet).start()
            13 -> {
                val activity = target as ExperienceFeedbackActivity
                activity.hideDialog()
                // The submit button was disabled for the upload; it can be tapped again.
                activity.viewBinding.tvSure.isEnabled = true
            }
            15 -> {
                val activity = target as SearchActivity
                activity.viewBinding.etSearch.requestFocus()
                KeyboardUtils.showSoftInput(activity.viewBinding.etSearch)
            }
        }
    }
}
