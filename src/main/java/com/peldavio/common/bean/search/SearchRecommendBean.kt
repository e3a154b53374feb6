/*
 * Wraps a list of MallSpuInfo items in a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.search

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.mall.MallSpuInfo

data class SearchRecommendBean(
    var data: ArrayList<MallSpuInfo>
) : CommonBaseBean()
