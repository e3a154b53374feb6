/*
 * Click handler for the item's bottom text. When showStat is null or non-zero, it reports the tap
 * with the bottom type and posts a SpuInfo built from the item fields on the wish-list click
 * event. When showStat is 0, it only passes the spuId to onSpuIdClick.
 */
package com.peldavio.view.goods

import android.widget.TextView
import app.util2.NetworkChecker
import com.peldavio.common.bean.mall.SpuInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref

class StatClickLambda(
    private val showStat: Int?,
    private val holder: CommonGoodsHolder,
    private val spuId: String?,
    private val bottomType: Ref.IntRef,
    private val productionName: String?,
    private val brandSuffix: String?,
    private val imgUrl: String?,
    private val spuBrand: String?,
    private val stockNum: Int?,
    private val minSkuPriceStr: String?,
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (!NetworkChecker.checkNetwork()) return
        if (showStat == null || showStat != 0) {
            // bottomType is a shared IntRef, so the value read is the one at click time, not at
            // construction.
            holder.onItemClickWithPosition?.invoke(it, bottomType.element)
            val spuInfo = SpuInfo().apply {
                spuName = this@StatClickLambda.productionName ?: ""
                // Brand fields are set only when goodsBrandVo is non-null; other nulls become
                // empty strings, and stockNum and showStat default to 1.
                goodsBrandVo?.brandSuffix = this@StatClickLambda.brandSuffix ?: ""
                coverImage = this@StatClickLambda.imgUrl ?: ""
                spuId = this@StatClickLambda.spuId ?: ""
                goodsBrandVo?.spuBrand = this@StatClickLambda.spuBrand ?: ""
                stockNum = this@StatClickLambda.stockNum ?: 1
                minSkuPriceStr = this@StatClickLambda.minSkuPriceStr ?: ""
                showStat = this@StatClickLambda.showStat ?: 1
            }
            LiveEventBus.get("wish_list_item_click", SpuInfo::class.java).post(spuInfo)
        } else holder.onSpuIdClick?.invoke(spuId ?: "")
    }
}
