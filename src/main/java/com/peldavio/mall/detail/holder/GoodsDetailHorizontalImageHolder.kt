/*
 * Shows one, two or three linked images in a horizontal module by choosing one of three prebuilt
 * view groups from the image count. bind resets visibility, reveals the group that matches
 * data.images.size, loads each image cropped through GlideLoader, and gives each view a debounced
 * click handled by DeepLinkDispatcher. Views are mapped by index: one image goes to image, two go
 * to extraView4 and extraView5, and three go to extraView1 through extraView3.
 */
package com.peldavio.mall.detail.holder

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsModuleElement
import app.util2.setDebounceClickListener
import app.common.image.GlideLoader
import binding.ItemGoodsDetailHorizontalImageBinding
import ext.setVisible

/**
 * The item view is binding.layout, and every image load and deep link in bind takes its context
 * from layout.context.
 */
class GoodsDetailHorizontalImageHolder(val binding: ItemGoodsDetailHorizontalImageBinding) : RecyclerView.ViewHolder(binding.layout) {
    /**
     * Every visibility and image in the groups comes from the current data. The holder stores no
     * state between calls, so each bind fully decides what is shown.
     */
    fun bind(data: GoodsModuleElement) {
        // All groups start hidden so a count with no branch shows nothing from a recycled item.
        binding.run {
            clOne.setVisible(false)
            clTwo.setVisible(false)
            clThree.setVisible(false)
        }
        // An empty list returns once the groups are hidden.
        if (data.images.isEmpty()) {
            return
        }
        // Only sizes 1, 2 and 3 have a branch; any other count leaves every group hidden.
        when (data.images.size) {
            1 -> {
                val images = data.images
                // 单张长图
                binding.run {
                    // Re-hiding clThree and clTwo repeats the reset at the top; after this branch
                    // only clOne is visible.
                    clOne.setVisible(true)
                    clThree.setVisible(false)
                    clTwo.setVisible(false)
                    GlideLoader.loadCroppedWithLauncherBackground(layout.context, image, images[0].src)
                    // The lambda reads images[0].schema when the tap happens, not at bind time,
                    // and it parses that schema with Uri.parse.
                    image.setDebounceClickListener {
                        images[0].run {
                            // The tap opens the image's schema as a deep link.
                            DeepLinkDispatcher.handleUri(layout.context, Uri.parse(schema))
                        }
                    }
                }
            }
            2 -> {
                val images = data.images
                // 两张长图
                binding.run {
                    clOne.setVisible(false)
                    clThree.setVisible(false)
                    clTwo.setVisible(true)
                    // For two images, images[0] goes to extraView4 and images[1] goes to
                    // extraView5; the three-image views are not touched.
                    GlideLoader.loadCroppedWithLauncherBackground(layout.context, extraView4, images[0].src)
                    extraView4.setDebounceClickListener {
                        images[0].run {
                            DeepLinkDispatcher.handleUri(layout.context, Uri.parse(schema))
                        }
                    }
                    GlideLoader.loadCroppedWithLauncherBackground(layout.context, extraView5, images[1].src)
                    extraView5.setDebounceClickListener {
                        images[1].run {
                            DeepLinkDispatcher.handleUri(layout.context, Uri.parse(schema))
                        }
                    }
                }
            }
            3 -> {
                val images = data.images
                // 三张长图
                binding.run {
                    clOne.setVisible(false)
                    clThree.setVisible(true)
                    clTwo.setVisible(false)
                    // For three images, images[0], images[1] and images[2] fill extraView1,
                    // extraView2 and extraView3 in that order, each with its own deep-link click.
                    GlideLoader.loadCroppedWithLauncherBackground(layout.context, extraView1, images[0].src)
                    extraView1.setDebounceClickListener {
                        images[0].run {
                            DeepLinkDispatcher.handleUri(layout.context, Uri.parse(schema))
                        }
                    }
                    GlideLoader.loadCroppedWithLauncherBackground(layout.context, extraView2, images[1].src)
                    extraView2.setDebounceClickListener {
                        images[1].run {
                            DeepLinkDispatcher.handleUri(layout.context, Uri.parse(schema))
                        }
                    }
                    GlideLoader.loadCroppedWithLauncherBackground(layout.context, extraView3, images[2].src)
                    extraView3.setDebounceClickListener {
                        images[2].run {
                            DeepLinkDispatcher.handleUri(layout.context, Uri.parse(schema))
                        }
                    }
                }
            }
        }
    }

}
