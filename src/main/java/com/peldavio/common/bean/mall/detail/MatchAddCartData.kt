/*
 * Carries the off-sale SPU and SKU ids from a match add-to-cart, and is Serializable so Java
 * serialization can write it.
 */
package com.peldavio.common.bean.mall.detail

import java.io.Serializable

data class MatchAddCartData(
        // 搭配中已经下架的商品Ids
        var  saleOutSpuIds: ArrayList<String> = ArrayList(),
        // 搭配中自身下架的skuIds
        var  saleOutSkuIds: ArrayList<String> = ArrayList()
): Serializable
