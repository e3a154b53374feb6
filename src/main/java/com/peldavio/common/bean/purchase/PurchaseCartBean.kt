package com.peldavio.common.bean.purchase

import com.peldavio.base.bean.CommonBaseBean

/**
 * 进货中心
 * 购物车数据
 */
data class PurchaseCartBean(
    var data: PurchaseCartData = PurchaseCartData(),
) : CommonBaseBean()
