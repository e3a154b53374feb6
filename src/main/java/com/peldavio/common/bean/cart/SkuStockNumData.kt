/*
 * Holds a single stock count, which reads zero when not set.
 */
package com.peldavio.common.bean.cart

class SkuStockNumData(
    var stockNum: Int = 0
)
