/*
 * Holds a title, subtitle, integer useNew value and a list of MallSpuInfo entries; every field has
 * a default, so an empty instance can be created.
 */
package com.peldavio.common.bean.cart

import com.peldavio.common.bean.mall.MallSpuInfo

data class SpuMatchData(
    var title: String = "",
    var subTitle: String = "",
    var useNew: Int = 0,
    var collocationList: ArrayList<MallSpuInfo> = ArrayList()
)
