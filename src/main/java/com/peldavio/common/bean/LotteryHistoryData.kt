/*
 * Serializable history list plus available draw count, which default to an empty list and zero.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class LotteryHistoryData(
    // 历史记录
    var historyList: ArrayList<LotteryHistoryItemData> = arrayListOf(),
    // 可抽奖次数
    var availableCount: Int = 0
) : Serializable
