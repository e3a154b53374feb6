/*
 * Holds the right-image goods detail row and an optional SpuInfo. It works out coverWidth once,
 * when the holder is created, from the screen width at that moment.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.ScreenUtils
import androidx.recyclerview.widget.RecyclerView
import purchasebinding.PurchaseItemGoodsDetailTypeRightImgBinding
import app.util.toInt
import com.peldavio.common.bean.mall.SpuInfo

class SpuCoverViewHolder(val binding: PurchaseItemGoodsDetailTypeRightImgBinding, val spuInfo: SpuInfo?) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Integer division runs before *3, e.g. ScreenUtils.getScreenWidth() - toInt(55f) = 1025 gives 256, then 768.
     */
    val coverWidth: Int = (ScreenUtils.getScreenWidth() - toInt(55f)) /4*3
    /**
     * Has the value 0, the same as the other holders' TYPE_ constants.
     */
    companion object {
        const val TYPE_COVER = 0
    }
}
