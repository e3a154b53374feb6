/*
 * Serializable refund-service block; every field defaults to empty, so it can be built with no
 * arguments.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsRefundInfo(
    var title: String = "",
    var rightTitle: String = "",
    var serviceDescription: String = "",
    var contentRtfVos: ArrayList<GoodsElementImageText> = arrayListOf()
) : Serializable
