/*
 * Holds a designer-home list item and sizes its poster area once, when the holder is created. The
 * player, adapter, helper and orientation fields start null. DesignerVideoCallback reads
 * videoHelper and orientationUtils from here through null-safe calls.
 */
package com.peldavio.designer.holder

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.designer.adapter.DesignerHomeAdapter
import com.peldavio.designer.adapter.VideoAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.binding4.DesignerItemBinding
import app.display.DensityUtil
import app.ui.tasks.LinearVideoTracker

class DesignerItemViewHolder(
    val context: Context,
    val binding: DesignerItemBinding,
    val designerAdapter: DesignerHomeAdapter
) : RecyclerView.ViewHolder(binding.root) {
    var videoPlayer: LinearVideoTracker? = null
    var designerPageAdapter: VideoAdapter? = null
    var videoHelper: GSYVideoHelper? = null
    var orientationUtils: OrientationUtils? = null

    init {
        // Example: on a 1080 px screen at 3x density, imgWidth = 1080 - 120 = 960. imgHeight = 60
        // + 537 = 597 px, since 960 * 0.56 = 537.6 is truncated.
        val imgWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        val imgHeight = DensityUtil.dp2px(20f) + (imgWidth * 0.56).toInt()
        binding.run {
            clPoster.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The width is the full screen width, not imgWidth; imgWidth is used only to
                // derive the height.
                width = ScreenUtils.getScreenWidth()
                height = imgHeight
            }
        }
    }
}
