/*
 * Holds one header's data: the designers for the strip and the banner, both empty by default.
 */
package com.peldavio.mall.classify.adapter

import com.peldavio.common.bean.designer.FollowDesigner
import com.peldavio.common.bean.mall.MallClassificationBanner

data class MallClassifyTopHeaderData(
    val designerList: ArrayList<FollowDesigner> = arrayListOf(),
    val classificationBanner: MallClassificationBanner = MallClassificationBanner()
)
