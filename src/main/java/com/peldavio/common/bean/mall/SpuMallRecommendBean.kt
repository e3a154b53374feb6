/*
 * Response wrapper extending CommonBaseBean; data starts as an empty SpuMallRecommendData.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class SpuMallRecommendBean(var data: SpuMallRecommendData = SpuMallRecommendData()) :
    CommonBaseBean()
