/*
 * Lays out three images: one large picture beside two stacked smaller ones. They are sized once
 * from the screen width when the holder is created and filled from a module element's first three
 * entries. bind loads each present entry into its slot and sets a debounced tap that passes the
 * entry's schema to openSchema. openSchema dispatches it as a deep link only when the schema is
 * non-empty and the network check passes. Slots without an entry are cleared so a recycled holder
 * does not show old images.
 */
package com.peldavio.mall.detail.holder

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.video.VideoInfo
import app.util.dp
import app.common.image.GlideLoader
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import modulebinding.ItemGoodsDetailThreeImageBinding

class GoodsDetailThreeImageHolder(val binding: ItemGoodsDetailThreeImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Worked example: if 20f.dp is 60 and 6f.dp is 18 on a 1080 px screen, itemWidth is 960 - 18 =
     * 942. The large image ends up 628 x 942 and each small one 314 x 462, so two small images
     * plus the 18 px gap match the large height.
     */
    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        val parentLayoutParams = binding.firstImage.layoutParams as ConstraintLayout.LayoutParams
        val imageViewWidth = screenWidth - 20f.dp - 20f.dp
        val itemWidth = imageViewWidth - 6f.dp
        parentLayoutParams.width = itemWidth
        parentLayoutParams.height = (itemWidth * 1.5).toInt()
        binding.firstImage.layoutParams = parentLayoutParams

        //大图高度 1.5：1
        val firstImageWidth = binding.firstImage.layoutParams
        // These assignments overwrite the width and height just set on the same params object,
        // using integer division.
        firstImageWidth.width = itemWidth / 3 * 2
        binding.firstImage.layoutParams.height = itemWidth
        //第二张图宽： 总宽的1/3
        binding.secondImage.layoutParams.width = itemWidth / 3
        //高度是（大图高度-6dp）的1/2
        binding.secondImage.layoutParams.height = (itemWidth - 6f.dp)/ 2
        //第三张图宽： 总宽的1/3
        binding.thirdImage.layoutParams.width = itemWidth / 3
        //高度是（大图高度-6dp）的1/2
        binding.thirdImage.layoutParams.height = (itemWidth - 6f.dp)/ 2
    }

    fun bind(value: GoodsModuleElement) {
        // With no entries, all three slots are cleared rather than left with content from an
        // earlier bind.
        if (value.images.isNullOrEmpty()) {
            clearSlot(binding.firstImage)
            clearSlot(binding.secondImage)
            clearSlot(binding.thirdImage)
            return
        }

        GlideLoader.loadCroppedWithLauncherBackground(
            binding.firstImage.context,
            binding.firstImage, (value.images[0] as VideoInfo).src
        )
        // The listener reads value.images at tap time, from the element captured by this bind.
        binding.firstImage.setDebounceClickListener {
            openSchema((value.images[0] as VideoInfo).schema)
        }
        if (value.images.size > 1) {
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.secondImage.context,
                binding.secondImage, (value.images[1] as VideoInfo).src
            )
            binding.secondImage.setDebounceClickListener {
                openSchema((value.images[1] as VideoInfo).schema)
            }
        } else {
            clearSlot(binding.secondImage)
        }

        if (value.images.size > 2) {
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.thirdImage.context,
                binding.thirdImage, (value.images[2] as VideoInfo).src
            )
            binding.thirdImage.setDebounceClickListener {
                openSchema((value.images[2] as VideoInfo).schema)
            }
        } else {
            clearSlot(binding.thirdImage)
        }
    }

    /**
     * Removes the drawable and the click listener from a slot that has no entry.
     */
    private fun clearSlot(view: ImageView) {
        view.setImageDrawable(null)
        view.setOnClickListener(null)
    }

    fun openSchema(schema: String?) {
        // Unless both conditions hold, the tap does nothing.
        if (!TextUtils.isEmpty(schema) && NetworkChecker.checkNetwork()) {
            val uri: Uri = Uri.parse(schema)
            val context = binding.root.context
            DeepLinkDispatcher.handleUri(context, uri)
        }
    }
}
