/*
 * Plain activity fields with defaults: strings start empty, the Int starts at zero.
 */
package com.peldavio.common.bean.mall

data class GiftActivityContent(
    var activityId: String = "",
    var typeName: String = "",
    var content: String = "",
    var supportSpuList: Int = 0,
    var goForStroll: String = "",
)
