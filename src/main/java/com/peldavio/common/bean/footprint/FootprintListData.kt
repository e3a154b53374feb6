/*
 * Holds title, msg and desc text plus a list of MallSpuInfo entries; every field defaults to
 * empty.
 */
package com.peldavio.common.bean.footprint

import com.peldavio.common.bean.mall.MallSpuInfo

data class FootprintListData(
    var title: String = "",
    var msg: String = "",
    var desc: String = "",
    var browHistoryVoList: ArrayList<MallSpuInfo> = ArrayList()
)
