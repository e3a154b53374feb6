/*
 * Holds GoodsRecommendVo recommendation tab entries in a mutable list that starts empty.
 */
package com.peldavio.common.bean.mall

data class SpuMallRecommendData(var recommendTabList: ArrayList<GoodsRecommendVo> = ArrayList())
