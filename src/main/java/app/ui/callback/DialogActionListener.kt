/*
 * A Runnable that picks its action by type and casts holder to match. Type 0 reports a font
 * failure with index. Type 1 releases a DesignerVideoAdapter's small video player and refreshes
 * its rows. Any other value asks a TigerFeaturedFragment's adapter to update the video at index. A
 * holder of the wrong class throws ClassCastException when run.
 */
package app.ui.callback

import com.peldavio.common.base.CommonActivity
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import com.peldavio.featured.fragment.TigerFeaturedFragment
import androidx.core.content.res.ResourcesCompat
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DialogActionListener(private val index: Int, private val type: Int, private val holder: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val adapter = holder as ResourcesCompat.FontCallback
                adapter.onFontRetrievalFailed(index)
            }
            1 -> {
                val adapter = holder as DesignerVideoAdapter
                val context = adapter.context as CommonActivity<*>
                // Nothing happens while the video is in full-screen state; otherwise the player is
                // released and the list is redrawn.
                if (!GSYVideoManager.isFullState(context)) {
                    val videoContainer = adapter.smallVideoHelper
                    videoContainer.releaseVideoPlayer()
                    val inner = adapter.innerAdapter
                    // If there is an inner adapter, its whole data set is refreshed; otherwise
                    // only the row at index is refreshed.
                    if (inner != null) {
                        inner.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            else -> {
                val adapter: TigerFeaturedFragment = holder as TigerFeaturedFragment
                adapter.adapter.notifyVideo(index)
            }
        }
    }
}
