/*
 * Holds one featured subject section: two MallSpuInfo lists, two DesignerItemInfo lists, tabs,
 * share data, an image, titles, a jump schema string and two integer fields.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.common.CommonImage
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.share.ShareBean

/**
 * Every property has a non-null default, so a no-argument instance has empty lists and strings,
 * zero ints and isLast false; copy shares the same list objects.
 */
data class FeaturedSubjectData(
    var spuInfos: ArrayList<MallSpuInfo> = ArrayList(),
    var goodsVos: ArrayList<MallSpuInfo> = ArrayList(),
    var designerVos: ArrayList<DesignerItemInfo> = ArrayList(),
    var fabsVos: ArrayList<DesignerItemInfo> = ArrayList(),
    var shareModel: ShareBean = ShareBean(),
    var title: String = "",
    var isLast: Boolean = false,
    var image: CommonImage = CommonImage(),
    var jumpSchema: String = "",
    var subTitle: String = "",
    var showTitle: Int = 0,
    var type: Int = 0,
    var tabList: ArrayList<TabInfo> = ArrayList()
)
