/*
 * One cover image with its spuId and an Rci, all defaulting empty.
 */
package com.peldavio.common.bean.goods

import com.peldavio.data.bean.Rci

data class GoodsDetailMatchBuyCollocationImg(
    var image: String = "",
    var spuId: String = "",
    var rci: Rci = Rci(),
)
