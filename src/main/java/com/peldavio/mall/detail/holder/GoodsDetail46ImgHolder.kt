/*
 * Binds a goods-detail module of four or six images into one of two fixed grids in a RecyclerView
 * item. bind reads the element's image list, shows the container that matches the count and hides
 * the other, loads each src into its slot through GlideLoader, and attaches a click listener.
 * Every click goes through showImagePreview with the slot's position and the full src list, so the
 * preview opens on the tapped image with all of them available. A null list, or any count other
 * than four or six, leaves the views as they were.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.GoodsModuleElement
import app.util2.setDebounceClickListener
import binding.ItemGoodsDetail46ImgBinding
import app.common.image.GlideLoader
import app.route.PurchaseRouter
import viewutil.ViewUtils

class GoodsDetail46ImgHolder(val binding: ItemGoodsDetail46ImgBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: GoodsModuleElement) {
        // A null images list skips the whole body, so no view changes on this bind.
        data.images?.let {
            // Collects every src once, in order, so all slot listeners share one list and differ
            // only by their index into it.
            val list = ArrayList<String>()
            for (item in it) {
                list.add(item.src)
            }

            val size = it.size
            // The slot-to-index mapping is fixed: in the four-image grid image1..image4 take
            // entries 0..3, and in the six-image grid image5..image10 take entries 0..5. Any other
            // count, including zero, falls through both branches with no load and no listener.
            if (size == 4) {
                ViewUtils.setVisible(binding.clParent4, true)
                ViewUtils.setVisible(binding.clParent6, false)
                val context = binding.root.context
                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image1,
                    it[0].src
                )
                // The lambda captures the shared list and a literal index. For example, tapping
                // image3 opens the preview at position 2 of the four URLs.
                binding.image1.setDebounceClickListener {
                    showImagePreview(0, list)
                }
                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image2,
                    it[1].src
                )
                binding.image2.setDebounceClickListener {
                    showImagePreview(1, list)
                }
                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image3,
                    it[2].src
                )
                binding.image3.setDebounceClickListener {
                    showImagePreview(2, list)
                }
                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image4,
                    it[3].src
                )
                binding.image4.setDebounceClickListener {
                    showImagePreview(3, list)
                }
            } else if (it.size == 6) {
                ViewUtils.setVisible(binding.clParent4, false)
                ViewUtils.setVisible(binding.clParent6, true)
                val context = binding.root.context
                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image5,
                    it[0].src
                )
                binding.image5.setDebounceClickListener {
                    showImagePreview(0, list)
                }

                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image6,
                    it[1].src
                )
                binding.image6.setDebounceClickListener {
                    showImagePreview(1, list)
                }

                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image7,
                    it[2].src
                )
                binding.image7.setDebounceClickListener {
                    showImagePreview(2, list)
                }

                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image8,
                    it[3].src
                )
                binding.image8.setDebounceClickListener {
                    showImagePreview(3, list)
                }

                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image9,
                    it[4].src
                )
                binding.image9.setDebounceClickListener {
                    showImagePreview(4, list)
                }

                GlideLoader.loadCroppedWithLauncherBackground(
                    context,
                    binding.image10,
                    it[5].src
                )
                binding.image10.setDebounceClickListener {
                    showImagePreview(5, list)
                }
            }
        }
    }

    /**
     * Forwards to PurchaseRouter with the whole list and the start position. The true argument is
     * the same on every call.
     */
    private fun showImagePreview(index: Int, mList: ArrayList<String>) {
        PurchaseRouter.openPurchaseImagePreview(mList, true, index)
    }
}
