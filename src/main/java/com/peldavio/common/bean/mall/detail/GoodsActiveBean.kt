/*
 * Extends CommonBaseBean with a data field that defaults to an empty GoodsActiveData.
 */
package com.peldavio.common.bean.mall.detail

import com.peldavio.base.bean.CommonBaseBean

data class GoodsActiveBean(
    var data: GoodsActiveData = GoodsActiveData()
) : CommonBaseBean()
