/*
 * Sizes the header image to the full screen width, with a height of 1.5 times that width, once
 * when the holder is created. For example, a screen 1080 pixels wide gives an image of 1080 by
 * 1620.
 */
package com.peldavio.user.point.adapter.viewholder

import com.blankj.utilcode.util.ScreenUtils
import androidx.recyclerview.widget.RecyclerView
import databinding.FollowItemBinding

class PointGoodsHeaderHolder(val binding: FollowItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    init {
        //修改图片尺寸
        val image = binding.avatar
        val coverParams = image.layoutParams
        val width = ScreenUtils.getScreenWidth()
        coverParams.height = (width * 1.5).toInt()
        coverParams.width = width
        image.layoutParams = coverParams

    }
}
