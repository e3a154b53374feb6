package com.peldavio.purchase.holder

import com.blankj.utilcode.util.ScreenUtils
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ItemSpuCardBinding
import app.util.toInt
import com.peldavio.common.bean.mall.SpuInfo

class SpuCardViewHolder(val binding: ItemSpuCardBinding, val spuInfo: SpuInfo?) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Three quarters of ScreenUtils.getScreenWidth() minus toInt(55f); dividing by 4 first truncates, e.g. 1025 gives
     * 256, then 768.
     */
    val cardWidth: Int = (ScreenUtils.getScreenWidth() - toInt(55f)) /4*3
    companion object {
        const val TYPE_CARD = 0
    }
}
