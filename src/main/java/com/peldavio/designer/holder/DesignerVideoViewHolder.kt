/*
 * Sizes a video group item from the screen width once, at creation. The cover and the root share a
 * width of 42% of the screen, and the title height depends on isLarge. videoHelper and
 * orientationUtils start null.
 */
package com.peldavio.designer.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.designer.adapter.DesignerHomeAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.binding4.GroupItemBinding
import app.display.DensityUtil
class DesignerVideoViewHolder(
    val context: Context,
    val binding: GroupItemBinding,
    isLarge: Boolean,
    val designerAdapter: DesignerHomeAdapter
) : RecyclerView.ViewHolder(binding.root) {
    var videoHelper: GSYVideoHelper? = null
    var orientationUtils: OrientationUtils? = null

    init {
        // Cover is 42% of the screen width, its height follows a 0.67 width/height ratio
        val imgWidth = (ScreenUtils.getScreenWidth() * 0.42).toInt()
        // Example: on a 1080 px screen, imgWidth = 453 (453.6 truncated), and the height is 453 /
        // 0.67 = 676 px.
        binding.centerLayout.apply {
            updateLayoutParams<FrameLayout.LayoutParams> {
                width = imgWidth
                height = (imgWidth / 0.67).toInt()
            }
        }
        // The root gets the same width as the cover, so the item is no wider than it; the root's
        // height keeps its inflated value.
        binding.root.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = imgWidth
            }
        }
        binding.tvTitle.apply {
            updateLayoutParams<LinearLayout.LayoutParams> {
                // isLarge selects a 34 dp title height, otherwise 16 dp. It is used only here and
                // is not kept as a property.
                height = if (isLarge) DensityUtil.fromDp(34f) else DensityUtil.fromDp(16f)
            }
        }
    }
}
