/*
 * Binds a goods-detail module's images into one of two grid layouts, a four-image grid or a
 * six-image grid, chosen by the exact image count. Each image is loaded through GlideLoader and
 * gets a debounced click that opens a preview of the whole image list, starting at that image.
 * Counts other than four or six match no branch, so neither grid's visibility nor its images are
 * touched.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.purchase.binding.ItemPointExchangeBinding
import app.route.PurchaseRouter
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.peldavio.common.bean.mall.GoodsModuleElement

class PurchaseGoodsDetail46ImgHolder(val binding: ItemPointExchangeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: GoodsModuleElement) {
        // When images is null nothing is bound at all, including the grid visibility.
        if (data.images != null) {
            // The list is built once, in image order, and shared by every click, so preview index
            // i always matches image i; tapping the third of six images opens a six-entry preview
            // at index 2.
            val uriList = arrayListOf<String>()
            data.images!!.forEach {
                uriList.add(it.src)
            }
            // Only exactly 4 or 6 images are handled. Five images, for example, match neither
            // branch and leave the views as they were.
            when (data.images!!.size) {
                4 -> {
                    // Both containers are set on every bind so only the matching grid shows.
                    ViewUtils.setVisible(binding.clParent4, true)
                    ViewUtils.setVisible(binding.clParent6, false)
                    val context = binding.root.context
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.gridImage1, data.images!![0].src)
                    binding.gridImage1.setDebounceClickListener { previewImages(0, uriList) }
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.gridImage2, data.images!![1].src)
                    binding.gridImage2.setDebounceClickListener { previewImages(1, uriList) }
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.gridImage3, data.images!![2].src)
                    binding.gridImage3.setDebounceClickListener { previewImages(2, uriList) }
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.gridImage4, data.images!![3].src)
                    binding.gridImage4.setDebounceClickListener { previewImages(3, uriList) }
                }
                // The six-image layout uses its own views, image1 to image6 inside clParent6,
                // separate from the four-image gridImage views.
                6 -> {
                    ViewUtils.setVisible(binding.clParent4, false)
                    ViewUtils.setVisible(binding.clParent6, true)
                    val context = binding.root.context
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.image1, data.images!![0].src)
                    binding.image1.setDebounceClickListener { previewImages(0, uriList) }
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.image2, data.images!![1].src)
                    binding.image2.setDebounceClickListener { previewImages(1, uriList) }
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.image3, data.images!![2].src)
                    binding.image3.setDebounceClickListener { previewImages(2, uriList) }
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.image4, data.images!![3].src)
                    binding.image4.setDebounceClickListener { previewImages(3, uriList) }
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.image5, data.images!![4].src)
                    binding.image5.setDebounceClickListener { previewImages(4, uriList) }
                    GlideLoader.loadCroppedWithLauncherBackground(context, binding.image6, data.images!![5].src)
                    binding.image6.setDebounceClickListener { previewImages(5, uriList) }
                }
            }
        }
    }

    /**
     * Passes the full list and the tapped position to the purchase image preview; the boolean is
     * true in every call made here.
     */
    private fun previewImages(index: Int, uriList: ArrayList<String>) {
        PurchaseRouter.openPurchaseImagePreview(uriList, true, index)
    }
}
