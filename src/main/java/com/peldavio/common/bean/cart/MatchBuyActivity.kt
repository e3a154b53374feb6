/*
 * Holds a promotion's fields, all defaulted; same fields as GiftActivityContent minus
 * activityType, and Serializable likewise.
 */
package com.peldavio.common.bean.cart

import java.io.Serializable

data class MatchBuyActivity(
    var type: Int = 0,
    var typeName: String = "",
    var typeColor: String = "",
    var activityId: String = "",
    var supportSpuList: Int = 0,
    var goForStroll: String = "",
    var content: String = "",
) : Serializable
