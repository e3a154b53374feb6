/*
 * Shows up to six images of a goods module as a mosaic: a large image on the left and two stacked
 * small ones to its right. When there are more than three images, a second row of three small ones
 * follows. The holder creates six hidden image views once. Each bind sizes the container,
 * positions each used view with FrameLayout margins, loads its image and sets its click handler.
 * Unused views are hidden and cleared.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.ScreenUtils
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.DpSizeHelper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.DeepLinkDispatcher as RouteDispatcher
import com.peldavio.common.bean.mall.GoodsModuleElement
import imageloader.ImageLoader
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.login.LoginInfo
import r6.GlobalFabsBinding
import app.display.DensityUtil
import viewutil.ViewUtils

class PurchaseGoodsDetailGlobalFabsHolder(
    private val binding: GlobalFabsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the six views added to binding.content in init; index i shows images[i].
     */
    private val imageViews = ArrayList<AppCompatImageView>(6)

    /**
     * 拼图位置数据类
     */
    private data class MosaicPosition(
        val left: Int,
        val top: Int,
        val width: Int,
        val height: Int
    )

    init {
        repeat(6) {
            val imageView = AppCompatImageView(binding.root.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                visibility = View.GONE
            }
            binding.content.addView(imageView)
            imageViews.add(imageView)
        }
    }

    fun bind(data: GoodsModuleElement) {
        val images = data.images.take(6)
        ViewUtils.setVisible(binding.root, images.isNotEmpty())
        // With nothing to show, the root and every image view are hidden.
        if (images.isEmpty()) {
            imageViews.forEach { it.isVisible = false }
            return
        }

        // 拼图区域总宽度
        val padding = DensityUtil.dp2px(5.0F)
        val singleImageWidth = DpSizeHelper.minusDp(40.0F, ScreenUtils.getScreenWidth())
        
        // 小图宽度为三等分，首图宽度为两张小图宽度加一个间距
        val smallImageWidth = (singleImageWidth - padding * 2) / 3
        // The large image spans two small widths plus one gap, plus any remainder of the integer
        // division. Example with a total of 310 and padding 5: small width 100, large width 205,
        // large height 307, small height 151.
        val firstImageWidth = singleImageWidth - padding - smallImageWidth
        
        // 首图高度为其宽度的 1.5 倍，右侧两张小图上下平分首图高度
        val firstImageHeight = (firstImageWidth * 1.5f).toInt()
        val smallImageHeight = ((firstImageHeight - padding) * 0.5f).toInt()
        
        // 判断是否显示两行（图片数量 > 3）
        val showSecondRow = images.size > 3
        val rowHeight = smallImageHeight
        
        val frameLayoutParams = binding.content.layoutParams
        // With a second row the container is large height + padding + small height, 463 in the
        // example. Reassigning layoutParams applies the change.
        frameLayoutParams.height = if (showSecondRow) firstImageHeight + padding + rowHeight else firstImageHeight
        binding.content.layoutParams = frameLayoutParams
        
        for (i in 0 until 6) {
            val imageView = imageViews.getOrNull(i)
            val image = images.getOrNull(i)
            if (imageView != null) {
                ViewUtils.setVisible(imageView, image != null)
            }
            
            if (image != null && imageView != null) {
                // 计算每个位置的参数
                val position = when (i) {
                    // Indices 1 and 2 share the right column. Indices 3 to 5 form the second row,
                    // each offset by one small width plus padding.
                    0 -> MosaicPosition(0, 0, firstImageWidth, firstImageHeight)
                    1 -> MosaicPosition(firstImageWidth + padding, 0, smallImageWidth, smallImageHeight)
                    2 -> MosaicPosition(firstImageWidth + padding, smallImageHeight + padding, smallImageWidth, smallImageHeight)
                    3 -> MosaicPosition(0, firstImageHeight + padding, smallImageWidth, rowHeight)
                    4 -> MosaicPosition(padding + smallImageWidth, firstImageHeight + padding, smallImageWidth, rowHeight)
                    5 -> MosaicPosition((padding + smallImageWidth) * 2, firstImageHeight + padding, smallImageWidth, rowHeight)
                    else -> MosaicPosition(0, 0, 0, 0)
                }
                
                val params = FrameLayout.LayoutParams(position.width, position.height).apply {
                    leftMargin = position.left
                    topMargin = position.top
                }
                imageView.layoutParams = params
                
                ImageLoader.load(binding.root.context, imageView, image.src)
                // Taps within 500 ms are dropped. Navigation needs a non-empty schema and a
                // logged-in user.
                imageView.setDebounceClickListener(500L) {
                    if (image.schema.isNotEmpty() && LoginInfo.getInstance().isLogin) {
                        val uri = Uri.parse(image.schema)
                        RouteDispatcher.handleUri(binding.root.context, uri)
                    }
                }
            } else if (imageView != null) {
                // Views without an image lose their previous drawable, so a recycled holder shows
                // no stale picture.
                imageView.setImageDrawable(null)
            }
        }
    }
}
