/*
 * Response wrapper whose data defaults to an empty match-buy payload.
 */
package com.peldavio.common.bean.goods

import com.peldavio.base.bean.CommonBaseBean

data class GoodsDetailMatchBuyBean(var data: GoodsDetailMatchBuyData = GoodsDetailMatchBuyData()
) : CommonBaseBean()
