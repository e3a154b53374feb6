package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.util.dp2px
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.mall.SpuInfo
import imagebinding.ItemGoodsDetailTypeRightImgBinding

class SpuInfoViewHolder(@JvmField val binding: ItemGoodsDetailTypeRightImgBinding, val spuInfo: SpuInfo?) :
        RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * This takes three quarters of a quarter of ScreenUtils.getScreenWidth() minus 55dp. With 1080 and 165px, (1080 -
     * 165) / 4 * 3 is about 685.
     */
    val itemWidth = (ScreenUtils.getScreenWidth() - dp2px(55f)) / 4 * 3

    /**
     * The text beside the image may be as tall as the image: itemWidth at the 0.67 width/height
     * ratio of the detail images. The adapter divides it by the line height to get the max lines.
     */
    val textMaxHeight = (itemWidth / 0.67f).toInt()
}
