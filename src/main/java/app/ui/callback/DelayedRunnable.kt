package app.ui.callback

import com.peldavio.common.base.CommonActivity
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * A video step posted a little later by a list: [type] picks it and the cast of [target].
 * 1: a video of DesignerVideoAdapter played to its end: unless it is full screen, the player is
 * released and the row at [position] drawn again (with its cover).
 * 2: TigerFeaturedFragment plays the video at [position] if that row is fully on screen.
 */
class DelayedRunnable(private val position: Int, private val type: Int, private val target: Any) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                val adapter = target as DesignerVideoAdapter
                // The adapter's context must be a CommonActivity, or this cast throws.
                if (!GSYVideoManager.isFullState(adapter.context as CommonActivity<*>)) {
                    adapter.smallVideoHelper.releaseVideoPlayer()
                    if (adapter.innerAdapter != null) {
                        adapter.innerAdapter?.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            else -> {
                val fragment = target as TigerFeaturedFragment
                fragment.scrollCalculator?.playWithHolderPositionVisible(
                    fragment.viewBinding.recyclerViewFeatured, position
                )
            }
        }
    }
}
