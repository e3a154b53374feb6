/*
 * Bundles a FootprintListData and a CartGuessLikeData with an Int type tag; each field has a
 * default, with type starting at 0.
 */
package com.peldavio.common.bean.footprint

import com.peldavio.common.bean.mall.CartGuessLikeData

data class FootprintPageItem(
    var footprintData: FootprintListData = FootprintListData(),
    var cartData: CartGuessLikeData = CartGuessLikeData(),
    var type: Int = 0
)
