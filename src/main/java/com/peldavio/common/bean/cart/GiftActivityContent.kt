/*
 * Carries one cart promotion's label, color, text and integer codes, all defaulted and
 * Serializable; companion constants name three activity code values.
 */
package com.peldavio.common.bean.cart

import java.io.Serializable

data class GiftActivityContent(
    var activityId: String = "",
    var typeName: String = "",
    var typeColor: String = "",
    var content: String = "",
    var goForStroll: String = "",
    var supportSpuList: Int = 0,
    var type: Int = 0,
    var activityType: Int = 0,
) : Serializable {
    companion object {
        const val ACTIVITY_FULL_GIFT = 0
        const val ACTIVITY_MATCH_BUY = 1   // 搭配购
        const val ACTIVITY_MAX_OUT = 2
    }
}
