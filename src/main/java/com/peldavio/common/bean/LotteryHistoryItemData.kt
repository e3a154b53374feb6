/*
 * Defines a mutable, serializable record for one lottery history entry.
 */
package com.peldavio.common.bean

import java.io.Serializable

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class LotteryHistoryItemData(
    var time: String = "",
    var title: String = "",
    var showStylist: Int = 0,
    var detail: String = "",
    var status: Int = 0,
    var orderId: String = ""
): Serializable
