/*
 * Carries a GoodsRankingData payload inside the CommonBaseBean response type, defaulting to empty
 * data.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class GoodsRankingBean(
    var data: GoodsRankingData = GoodsRankingData()
) : CommonBaseBean()
