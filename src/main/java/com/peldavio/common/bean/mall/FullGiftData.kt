/*
 * Holds mall SPU entries together with one gift activity's content.
 */
package com.peldavio.common.bean.mall

data class FullGiftData(
    var spuInfos: ArrayList<MallSpuInfo> = ArrayList(),
    var activityContent: GiftActivityContent = GiftActivityContent()
)
