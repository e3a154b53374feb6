package com.peldavio.common.bean.purchase

import com.peldavio.base.bean.CommonBaseBean

/**
 * 进货中心首页数据
 */
data class PurchaseHomeBean(
    var data: PurchaseHomeData = PurchaseHomeData(),
) : CommonBaseBean()
