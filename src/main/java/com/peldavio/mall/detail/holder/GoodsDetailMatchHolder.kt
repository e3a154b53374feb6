package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.mall.SpuInfo
import app.util.dpToPx
import ui.binding.ItemGoodsDetailMatchBinding

class GoodsDetailMatchHolder(val binding: ItemGoodsDetailMatchBinding, val spuInfo: SpuInfo?) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Three quarters of ScreenUtils.getScreenWidth() minus 55dp, in px: at density 3, 55dp is 165px, so 1080 gives
     * (1080 - 165) / 4 * 3.
     */
    val itemWidth = (ScreenUtils.getScreenWidth() - 55F.dpToPx()) / 4 * 3
    companion object {
        const val DEFAULT_STATE = 0
    }
}
