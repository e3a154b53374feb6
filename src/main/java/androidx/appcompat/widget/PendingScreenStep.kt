package androidx.appcompat.widget

import android.animation.AnimatorSet
import app.exposure.GridItemExposureTracker
import app.exposure3.SpuListExposureTracker
import com.peldavio.designer.holder.DesignerCooperationViewHolder
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.featured.holder.CampaignVideoHolder
import com.peldavio.mall.detail.adapter.GoodsDetailAdapter
import com.peldavio.message.activity.ExperienceFeedbackActivity
import com.peldavio.purchase.adapter.PurchaseGoodsDetailAdapter
import com.peldavio.video.view.CustomVideoPlayerView

/**
 * A step posted by a screen; type picks the step and the cast of target: 2 makes the content
 * photos of a DesignerCooperationViewHolder square once laid out, 4 opens the message tab of
 * MainActivity, 5 releases the player of a CampaignVideoHolder, 7 and 17 report the visible items
 * of an exposure tracker, 9 and 15 bring the sound state to the full-screen player of a goods
 * detail video, 10 plays an AnimatorSet again, 14 shows the upload wait of
 * ExperienceFeedbackActivity.
 */
class PendingScreenStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val binding = (target as DesignerCooperationViewHolder).binding
                for (photo in listOf(binding.viewStory, binding.viewDynamic, binding.viewFabs, binding.viewGoods)) {
                    if (photo.width > 0 && photo.layoutParams.height != photo.width) {
                        photo.layoutParams = photo.layoutParams.apply { height = photo.width }
                    }
                }
            }
            4 -> (target as MainActivity).selectTab(3)
            5 -> (target as CampaignVideoHolder).releasePlayer()
            7 -> (target as SpuListExposureTracker).reportVisibleItems()
            9 -> ((target as GoodsDetailAdapter).smallVideoHelper.gsyVideoPlayer.fullWindowPlayer
                    as? CustomVideoPlayerView)?.notifyVoice()
            10 -> (target as AnimatorSet).start()
            14 -> (target as ExperienceFeedbackActivity).showDialog()
            15 -> ((target as PurchaseGoodsDetailAdapter).smallVideoHelper.gsyVideoPlayer.fullWindowPlayer
                    as? CustomVideoPlayerView)?.notifyVoice()
            17 -> (target as GridItemExposureTracker).reportVisibleExposure()
        }
    }
}
