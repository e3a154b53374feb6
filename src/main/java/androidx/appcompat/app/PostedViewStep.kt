package androidx.appcompat.app

import android.animation.ObjectAnimator
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.mall.detail.holder.SpuInfoViewHolder
import com.peldavio.mall.detail.holder.VideoModuleHolder
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.user.page.ui.ReportActivity
import com.peldavio.user.page.ui.UserPageActivity
import databinding.ActivityFeaturedFabsListBinding

/**
 * A step posted by a screen; type picks the step and the cast of target: 3 starts the video at
 * the top of a FeaturedFabsListActivity list, 4 and 5 play the swipe guide of the goods-detail
 * video and image rows, 7 and 8 re-run the cart's exposure pass once its list is set, 10 ends the
 * wait of ReportActivity after a failed upload, 11 lets the lists of UserPageActivity start their
 * videos again after a pause.
 */
class PostedViewStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> {
                val activity = target as FeaturedFabsListActivity
                activity.scrollCalculator?.playVideo(
                    (activity.viewBinding as ActivityFeaturedFabsListBinding).recyclerView
                )
            }
            4 -> playSwipeGuide((target as VideoModuleHolder).binding.ivVideo1)
            5 -> playSwipeGuide((target as SpuInfoViewHolder).binding.clParent)
            7 -> (target as ShoppingCartActivity).cartHelper.refresh()
            8 -> (target as ShoppingCartFragment).swipeHelper.onScrollIdle()
            10 -> (target as ReportActivity).hideDialog()
            11 -> {
                val activity = target as UserPageActivity
                activity.scrollHelper?.resetPlayPosition()
                activity.scrollHelper2?.resetPlayPosition()
            }
        }
    }

    /** The first-visit guide: the row slides 40dp to the left and back, twice. */
    private fun playSwipeGuide(view: View) {
        val distance = SizeUtils.dp2px(40f).toFloat()
        ObjectAnimator.ofFloat(view, "translationX", 0f, -distance, 0f, -distance, 0f).apply {
            duration = 1600L
            start()
        }
    }
}
