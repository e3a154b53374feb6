/*
 * Item list defaults to empty; banner and end item are nullable and default to null.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.mall.MallSpuInfo

data class NewArrivalData(
    var newTopicItemList: ArrayList<MallSpuInfo> = arrayListOf(),
    var banner: NewArrivalTopBanner? = null,
    var contTopicNewItemEnterpriseWechatVo: NewArrivalEndItemData? = null
)
