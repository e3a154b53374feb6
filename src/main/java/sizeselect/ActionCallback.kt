package sizeselect

import com.peldavio.common.bean.mall.SkuInfo

/**
 * Hears, when the points sku picker closes, the sku chosen in it; null when none was chosen.
 */
interface ActionCallback {
    fun onSelected(skuInfo: SkuInfo?)
}
