/*
 * Sets a scene card's sizes once, when the holder is created. The poster width comes from
 * DpSizeHelper.minusDp with 120 dp and the screen width. The poster height is two thirds of that
 * width, and the back view is half the poster's height.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import app.binding5.ItemSubscriptionSwitchBinding

class MallClassifySceneViewHolder(val context: Context,val binding: ItemSubscriptionSwitchBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        val imageWidth = DpSizeHelper.minusDp(120.0f, ScreenUtils.getScreenWidth())
        // This is integer math. For example, a width of 960 gives 640, and a width of 1000 gives
        // 666.
        val imageHeight = imageWidth * 2 / 3

        val ivPosterParams = binding.ivPoster.layoutParams as ConstraintLayout.LayoutParams
        ivPosterParams.width = imageWidth
        ivPosterParams.height = imageHeight
        // Assigning layoutParams again makes the view lay itself out with the new sizes.
        binding.ivPoster.layoutParams = ivPosterParams

        // ivback
        val ivBackParam = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        // For example, a poster height of 640 gives a back view height of 320.
        ivBackParam.height = imageHeight / 2
        binding.ivBack.layoutParams = ivBackParam
    }
}
