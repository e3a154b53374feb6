/*
 * Holds a mall SPU listing with share data, designer and category names, region choices and an
 * optional designer header.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.share.ShareBean
import java.util.ArrayList

/**
 * The defaults leave every field non-null except designerInfo.
 */
data class ClassifySpuBean(
    var spuInfos: ArrayList<MallSpuInfo> = arrayListOf(),
    var shareModel: ShareBean = ShareBean(),
    var designerName: String = "",
    var categoryName: String = "",
    var isLast: Boolean = false,
    var designerInfo: ClassifyDesignerTopInfo? = null,
    var regionList: ArrayList<String> = arrayListOf(),
    var imageUrl: String = "",
    var region: String = "",
    var activityId: String = "",
)
