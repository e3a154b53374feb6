package sizeselect

import com.peldavio.common.bean.mall.SkuInfo

/**
 * Hears the sku confirmed in the points sku picker; null when none is chosen.
 */
interface SkuSpecListener {
    fun onSkuSelected(skuInfo: SkuInfo?)
}
