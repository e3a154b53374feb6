package com.peldavio.designer.holder

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.r_2
import com.blankj.utilcode.util.t_2
import com.peldavio.designer.adapter.DesignerHomeAdapter
import com.peldavio.designer.adapter.VideoAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.binding4.DesignerItemBinding
import dimen.DimenUtils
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
        val imgWidth = r_2.d() - t_2.a(40f)
        val imgHeight = DimenUtils.dp2px(20f) + (imgWidth * 0.56).toInt()
        binding.run {
            videoLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = r_2.d()
                height = imgHeight
            }
        }
    }
}
