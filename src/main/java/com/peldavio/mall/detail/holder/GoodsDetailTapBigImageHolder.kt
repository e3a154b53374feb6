/*
 * Shows the first product image at full item width with its height scaled to keep the image's
 * aspect ratio. Tapping it opens the image's schema link through the deep-link dispatcher.
 */
package com.peldavio.mall.detail.holder

import android.net.Uri
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher as RouteDispatcher
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.video.VideoInfo
import imageloader.ImageLoader
import app.util2.setDebounceClickListener
import detailbinding.GoodsDetailTapBigImageBinding
import viewutil.ViewUtils

class GoodsDetailTapBigImageHolder(
    private val binding: GoodsDetailTapBigImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: GoodsModuleElement) {
        val image = data.images.firstOrNull()
        // If there is no image, its src is empty, or its width or height is not positive, the item
        // is hidden. Its drawable and click listener are cleared so a recycled holder shows
        // nothing stale.
        if (image == null || image.src.isNullOrEmpty() || image.isInvalidSize()) {
            ViewUtils.setVisible(binding.root, false)
            binding.ivImage.apply {
                setImageDrawable(null)
                setOnClickListener(null)
            }
            return
        }

        ViewUtils.setVisible(binding.root, true)
        val itemWidth = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth())
        binding.ivImage.layoutParams = binding.ivImage.layoutParams.also {
            it.width = itemWidth
            // The height keeps the source ratio. For example, an itemWidth of 1000 with a 750×1500
            // image gives a height of 2000. The earlier size check keeps width from being zero
            // here.
            it.height = (itemWidth.toFloat() * image.height / image.width).toInt()
        }
        ImageLoader.loadImage(binding.root.context, binding.ivImage, image.src)
        // A null schema becomes empty, so the tap does nothing.
        val schema = image.schema ?: ""
        binding.ivImage.setDebounceClickListener {
            if (schema.isNotEmpty()) {
                val uri = Uri.parse(schema)
                RouteDispatcher.handleUri(binding.root.context, uri)
            }
        }
    }

    private fun VideoInfo.isInvalidSize(): Boolean = width <= 0 || height <= 0
}
