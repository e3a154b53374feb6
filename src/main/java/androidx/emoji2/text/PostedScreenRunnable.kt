package androidx.emoji2.text

import android.animation.AnimatorSet
import com.peldavio.fabs.activity.MainFabsListActivity
import com.peldavio.featured.activity.FeaturedSingleSpuActivity

/**
 * A step posted by a screen; type picks the step and the cast of target: 1 releases the video
 * MainFabsListActivity plays before its list loads again, 3 reports the goods FeaturedSingleSpuActivity
 * has scrolled to, 6 plays an AnimatorSet again.
 */
class PostedScreenRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            1 -> (target as MainFabsListActivity).releasePlayingVideo()
            3 -> (target as FeaturedSingleSpuActivity).exposureHelper?.trackExposure()
            6 -> (target as AnimatorSet).start()
        }
    }
}
