package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentItemBinding
import app.util.dp2px
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.mall.SpuInfo

class SpuInfoViewHolder(val binding: CommentItemBinding, val spuInfo: SpuInfo?) :
        RecyclerView.ViewHolder(binding.container) {
    /**
     * This takes three quarters of a quarter of ScreenUtils.getScreenWidth() minus 55dp. With 1080 and 165px, (1080 -
     * 165) / 4 * 3 is about 685.
     */
    val itemWidth = (ScreenUtils.getScreenWidth() - dp2px(55f)) / 4 * 3
}
