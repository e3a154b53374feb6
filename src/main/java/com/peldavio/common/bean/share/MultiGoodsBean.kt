/*
 * CommonBaseBean subclass whose payload is always a non-null MultiGoodsData.
 */
package com.peldavio.common.bean.share

import com.peldavio.base.bean.CommonBaseBean

data class MultiGoodsBean(
    var data: MultiGoodsData
) : CommonBaseBean()
