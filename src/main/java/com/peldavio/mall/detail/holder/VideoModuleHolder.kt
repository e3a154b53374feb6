/*
 * Binds the two video thumbnails of a goods module. With two or more images, images[0] and
 * images[1] are loaded into ivVideo1 and ivVideo2 and each gets its own click handler. The
 * holder's spuInfo is read by DetailClickListener for its track event.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.event.detail.activity.LotteryActionClickListener
import app.common.image.GlideLoader
import ui.binding.VideoModuleBinding

class VideoModuleHolder(@JvmField val binding: VideoModuleBinding, val spuInfo: SpuInfo?) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 视频
     */
    fun bindVideos(data: GoodsModuleElement) {
        val images = data.images
        // Null and empty image lists both count as empty. With exactly one image, no thumbnail is
        // loaded, yet ivVideo1 still gets its listener.
        val flag = images.isNullOrEmpty()
        if (!flag && data.images.size > 1) {
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.root.context,
                binding.ivVideo1,
                data.images[0].src,
            )
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.root.context,
                binding.ivVideo2,
                data.images[1].src,
            )
        }

        // LotteryActionClickListener type 1 reads images[0] and DetailClickListener type 0 reads
        // images[1], so each is set only when its image exists.
        binding.ivVideo1.setOnClickListener (if (!flag) LotteryActionClickListener(1, data, this) else null)
        //视频
        binding.ivVideo2.setOnClickListener (if (!flag && data.images.size > 1) DetailClickListener(0,data,this) else null)
    }
}
