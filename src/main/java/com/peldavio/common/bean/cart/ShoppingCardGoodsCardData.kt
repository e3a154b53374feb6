/*
 * Wraps one ShoppingCartGoodsCard as data in a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.cart

import com.peldavio.base.bean.CommonBaseBean

data class ShoppingCardGoodsCardData(
    var data: ShoppingCartGoodsCard
) : CommonBaseBean()
