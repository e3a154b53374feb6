package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.mall.SpuInfo
import app.util.dpToPx
import ui.binding.ItemGoodsDetailMatchBinding

class GoodsDetailMatchHolder(@JvmField val binding: ItemGoodsDetailMatchBinding, val spuInfo: SpuInfo?) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Three quarters of ScreenUtils.getScreenWidth() minus 55dp, in px: at density 3, 55dp is 165px, so 1080 gives
     * (1080 - 165) / 4 * 3.
     */
    val itemWidth = (ScreenUtils.getScreenWidth() - dpToPx(55F)) / 4 * 3

    /**
     * The text beside the image may be as tall as the image: itemWidth at the 0.67 width/height
     * ratio of the detail images. The adapter divides it by the line height to get the max lines.
     */
    val textMaxHeight = (itemWidth / 0.67f).toInt()
    companion object {
        const val DEFAULT_STATE = 0
    }
}
