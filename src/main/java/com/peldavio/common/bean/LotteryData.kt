/*
 * Serializable lottery screen state: the draw count, a background image and the grid items, which
 * default to zero, a blank image and an empty list.
 */
package com.peldavio.common.bean

import com.peldavio.common.bean.common.CommonImageInfo
import java.io.Serializable

data class LotteryData(
    // 可抽奖次数
    var availableCount: Int = 0,
    // 屏幕背景图
    var bgImage: CommonImageInfo = CommonImageInfo(),
    // 宫格数组
    var itemList: ArrayList<LotteryItemData> = arrayListOf(),
):Serializable
