/*
 * Binds a marketing image. When it is tapped with the network available and canJump true, it opens
 * the full gift list for the given activity type and id.
 */
package com.peldavio.mall.detail.holder

import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.binding5.NewArrivalDetailBinding
import app.common.image.GlideLoader
import app.route.MallRouter
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener

import com.peldavio.common.bean.mall.MerchandiseInformation

class ItemGoodsMarketingImgHolder(val binding: NewArrivalDetailBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(info: MerchandiseInformation, activityId: String, activityType: Int, canJump: Boolean) {
        // Without an image the previous image and click listener are cleared.
        if (!TextUtils.isEmpty(info.image)) {
            // The bound view named recyclerView must be an AppCompatImageView, or this cast
            // throws.
            GlideLoader.loadCroppedWithColorPlaceholder(binding.root.context, binding.recyclerView as AppCompatImageView, info.image)
            binding.root.setDebounceClickListener {
                // Both the network check and canJump must pass; otherwise the tap does nothing.
                if (NetworkChecker.checkNetwork() && canJump) {
                    MallRouter.openFullGiftList(activityType, activityId)
                }
            }
        } else {
            (binding.recyclerView as AppCompatImageView).setImageDrawable(null)
            binding.root.setOnClickListener(null)
        }
    }
}
