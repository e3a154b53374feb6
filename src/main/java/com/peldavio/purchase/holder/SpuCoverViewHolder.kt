package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.BannerBinding
import app.util.toInt
import com.blankj.utilcode.util.r_2
import com.peldavio.common.bean.mall.SpuInfo

class SpuCoverViewHolder(val binding: BannerBinding, val spuInfo: SpuInfo?) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Integer division runs before *3, e.g. r_2.d() - toInt(55f) = 1025 gives 256, then 768.
     */
    val coverWidth: Int = (r_2.d() - toInt(55f)) /4*3
    companion object {
        const val TYPE_COVER = 0
    }
}
