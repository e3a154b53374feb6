/*
 * Holds one search result: the keyword, lists of MallSpuInfo, SearchDesignerInfo and
 * DesignerItemInfo entries, and a KerRemarkInfo, each defaulting to empty or a fresh instance
 * rather than null.
 */
package com.peldavio.common.bean.search

import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.MallSpuInfo

/**
 * userList and fabList share the SearchDesignerInfo type, so only the field they sit in tells them
 * apart.
 */
data class SearchResultData(
    var keyword: String = "",
    var spuList: ArrayList<MallSpuInfo> = ArrayList(),
    var userList: ArrayList<SearchDesignerInfo> = ArrayList(),
    var fabList: ArrayList<SearchDesignerInfo> = ArrayList(),
    var recommendList: ArrayList<MallSpuInfo> = ArrayList(),
    var keyRemark: KerRemarkInfo = KerRemarkInfo(),
    var fabsContVos: ArrayList<DesignerItemInfo> = ArrayList()
)
