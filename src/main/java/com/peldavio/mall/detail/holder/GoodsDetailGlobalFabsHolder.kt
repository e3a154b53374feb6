/*
 * Lays out up to six product images in a fixed mosaic inside a RecyclerView item. There is a tall
 * first tile on the left, two half-height tiles stacked beside it, and a second row of three small
 * tiles. Six image views are created once per holder and added to the content container. Each bind
 * sizes the container, positions and loads the visible views, and hides the unused ones. Tapping a
 * tile opens its schema link through the deep-link dispatcher, but only for a logged-in user.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher as RouteDispatcher
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.video.VideoInfo
import imageloader.ImageLoader
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.login.LoginInfo
import r6.GlobalFabsBinding as GoodsDetailGlobalFabsBinding
import app.display.DensityUtil
import viewutil.ViewUtils

class GoodsDetailGlobalFabsHolder(
    private val binding: GoodsDetailGlobalFabsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Pixel frame of one tile. It is applied as a width, a height and left/top margins inside the
     * content FrameLayout.
     */
    private data class MosaicPosition(
        val left: Int,
        val top: Int,
        val width: Int,
        val height: Int
    )

    /**
     * Built once per holder and reused across binds. The count of six matches the cap in bind and
     * the six entries of positionList.
     */
    private val imageViews: ArrayList<AppCompatImageView> =
        ArrayList<AppCompatImageView>(6).also { views ->
            val context: Context = binding.root.context
            repeat(6) {
                val view = AppCompatImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    visibility = View.GONE
                }
                binding.content.addView(view)
                views.add(view)
            }
        }

    fun bind(data: GoodsModuleElement) {
        // Extra images beyond six are dropped. With none left, the whole item is hidden and the
        // method returns before any sizing.
        val images: List<VideoInfo> = data.images.take(6)
        ViewUtils.setVisible(binding.root, images.isNotEmpty())
        val imageViews = imageViews
        if (images.isEmpty()) {
            imageViews.forEach { it.visibility = View.GONE }
            return
        }

        val gapPx = DensityUtil.dp2px(5f)
        val containerWidth = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth()).toFloat()
        val columns = 3
        // Worked example with containerWidth 1000 and gapPx 15: otherImageWidth = (1000 - 30) / 3
        // = 323, firstImageWidth = 1000 - 15 - 323 = 662, firstImageHeight = 993, otherImageHeight
        // = (993 - 15) * 0.5 = 489. Two stacked small tiles (489 + 15 + 489) then exactly match
        // the first tile's height.
        val otherImageWidth = ((containerWidth - gapPx * (columns - 1)) / columns).toInt()
        val firstImageWidth = (containerWidth - gapPx - otherImageWidth).toInt()
        val firstImageHeight = (firstImageWidth * 1.5f).toInt()
        val otherImageHeight =
            (((firstImageHeight - gapPx) * 0.5f).toInt())
        // Four or more images add the second row. With the numbers above, the container becomes
        // 993 + 15 + 489 = 1497 tall. With four images, only the first tile of that row is filled.
        val rowCount = if (images.size > 3) 2 else 1
        binding.content.layoutParams =
            binding.content.layoutParams.apply {
                height = if (rowCount == 2) {
                    firstImageHeight + gapPx + otherImageHeight
                } else {
                    firstImageHeight
                }
            }

        imageViews.forEachIndexed { index, imageView ->
            val image = images.getOrNull(index)
            ViewUtils.setVisible(imageView, image != null)
            // The drawable is cleared so a recycled, hidden view does not keep a previous item's
            // image.
            if (image == null) {
                imageView.setImageDrawable(null)
                return@forEachIndexed
            }

            val rowOffset = firstImageHeight + gapPx
            val columnOffset = firstImageWidth + gapPx
            val positionList = listOf(
                MosaicPosition(
                    left = 0,
                    top = 0,
                    width = firstImageWidth,
                    height = firstImageHeight
                ),
                MosaicPosition(
                    left = columnOffset,
                    top = 0,
                    width = otherImageWidth,
                    height = otherImageHeight
                ),
                MosaicPosition(
                    left = columnOffset,
                    top = otherImageHeight + gapPx,
                    width = otherImageWidth,
                    height = otherImageHeight
                ),
                MosaicPosition(
                    left = 0,
                    top = rowOffset,
                    width = otherImageWidth,
                    height = otherImageHeight
                ),
                MosaicPosition(
                    left = otherImageWidth + gapPx,
                    top = rowOffset,
                    width = otherImageWidth,
                    height = otherImageHeight
                ),
                MosaicPosition(
                    left = (otherImageWidth + gapPx) * 2,
                    top = rowOffset,
                    width = otherImageWidth,
                    height = otherImageHeight
                )
            )

            val position = positionList[index]
            imageView.layoutParams = FrameLayout.LayoutParams(
                position.width,
                position.height
            ).apply {
                leftMargin = position.left
                topMargin = position.top
            }
            ImageLoader.loadImage(binding.root.context, imageView, image.src)
            // Taps within 500 ms are ignored. Without a schema, or when logged out, a tap does
            // nothing.
            imageView.setDebounceClickListener(500L) {
                if (image.schema.isNotEmpty() && LoginInfo.getInstance().isLogin) {
                    val uri = Uri.parse(image.schema)
                    RouteDispatcher.handleUri(binding.root.context, uri)
                }
            }
        }
    }
}
