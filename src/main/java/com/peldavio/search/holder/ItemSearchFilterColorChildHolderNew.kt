/*
 * Binds one colour option of the search filter. It shows the colour name and swatch image and
 * draws a filled or outlined border from the item's isSelect flag. On a debounced click it flips
 * that flag on the bound object itself and posts that object on the LiveEventBus colour-selection
 * channel. Because the selection state lives on the bean, a later bind of the same object after
 * recycling redraws whatever the click left there.
 */
package com.peldavio.search.holder

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.search.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.net.AppHelper
import app.common.image.GlideLoader
import app.purchase.binding.ContainerItemBinding

class ItemSearchFilterColorChildHolderNew(val binding: ContainerItemBinding) :
    RecyclerView.ViewHolder(binding.container) {
    fun bind(itemData: SpuFilterColorVo) {
        binding.textView.text = itemData.colorName
        // With no image, the pending Glide load for the view is cleared and the drawable dropped,
        // so a recycled view does not keep showing the previous row's swatch.
        if (TextUtils.isEmpty(itemData.colorImage)) {
            Glide.with(binding.container.context).clear(binding.imageView)
            binding.imageView.setImageDrawable(null)
        } else {
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.container.context, binding.imageView,
                itemData.colorImage
            )
        }
        if (itemData.isSelect) {
            binding.firstView.background = AppHelper.loadDrawable(
                R.drawable.shape_holo_031c24_corner_2_bg
            )
        } else {
            binding.firstView.background = AppHelper.loadDrawable(
                R.drawable.shape_stroke_d8d8d8_round2_bg
            )
        }
        binding.container.setDebounceClickListener {
            itemData.isSelect = !itemData.isSelect
            if (itemData.isSelect) {
                binding.firstView.background = AppHelper.loadDrawable(
                    R.drawable.shape_holo_031c24_corner_2_bg
                )
            } else {
                binding.firstView.background = AppHelper.loadDrawable(
                    R.drawable.shape_stroke_d8d8d8_round2_bg
                )
            }
            LiveEventBus.get(
                "event_search_filter_color_select_new",
                SpuFilterColorVo::class.java
            ).post(itemData)
        }
    }
}
