/*
 * Titled, typed content section holding modules; serializing it also serializes each
 * GoodsContentModule.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsContentData(
    var type: Int = 0,
    var title: String = "",
    var enTitle: String = "",
    var moduleVos: ArrayList<GoodsContentModule> = ArrayList(),
) : Serializable
