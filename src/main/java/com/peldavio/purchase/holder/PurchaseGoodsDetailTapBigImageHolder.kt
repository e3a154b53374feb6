/*
 * Binds one goods-detail module to a full-width image. The first entry of data.images drives
 * everything: its width and height set the view's aspect ratio, ImageLoader loads its src, and
 * RouteDispatcher opens its schema on tap. When that entry is absent or unusable, the whole row is
 * hidden instead.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.ScreenUtils
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.account.dispatch.DeepLinkDispatcher as RouteDispatcher
import imageloader.ImageLoader
import app.util2.setDebounceClickListener
import detailbinding.GoodsDetailTapBigImageBinding
import viewutil.ViewUtils

/**
 * 大图模块
 */
class PurchaseGoodsDetailTapBigImageHolder(
    val binding: GoodsDetailTapBigImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 进行数据的刷新处理
     **/
    fun bind(data: GoodsModuleElement) {
        val imageView = binding.ivImage as AppCompatImageView
        val smallImg = data.images.firstOrNull()
        // Holders are reused, so the invalid case also clears any drawable and click listener left
        // from an earlier bind.
        if (smallImg == null || smallImg.src.isNullOrEmpty() || smallImg.width <= 0 || smallImg.height <= 0) {
            ViewUtils.setVisible(binding.root, false)
            imageView.setImageDrawable(null)
            imageView.setOnClickListener(null)
            return
        }

        ViewUtils.setVisible(binding.root, true)
        val maxWidth = (DpSizeHelper.minusDp(40.0f, ScreenUtils.getScreenWidth())).toInt()
        val layoutParams = imageView.layoutParams
        layoutParams.width = maxWidth
        // Height keeps the image's ratio: for example, maxWidth 1000 with a 750×1500 image gives a
        // height of 2000.
        layoutParams.height = (maxWidth.toFloat() * smallImg.height / smallImg.width).toInt()
        imageView.layoutParams = layoutParams

        ImageLoader.load(
            binding.root.context,
            imageView,
            smallImg.src
        )

        val schema = smallImg.schema ?: ""
        setDebounceClickListener(imageView) {
            if (schema.isNotEmpty()) {
                val mUri = Uri.parse(schema)
                RouteDispatcher.handleUri(binding.root.context, mUri)
            }
        }
    }
}
