/*
 * Serializable holder for a collocation section: title and subtitle text, integer show-status
 * flags, cover entries and collocated MallSpuInfo items, with every field defaulting to empty or
 * zero.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class SpuCollocationListData(
    var title: String = "",
    var subTitle: String = "",
    var detailShowStatus: Int = 0,
    var coverList: ArrayList<CoverList> = ArrayList(),
    var collocationList: ArrayList<MallSpuInfo> = ArrayList(),
    var bannerShowStatus: Int = 0,
    var bannerMatchTitle: String = "",
    var collocationActivityDesc: String = ""
) : Serializable
