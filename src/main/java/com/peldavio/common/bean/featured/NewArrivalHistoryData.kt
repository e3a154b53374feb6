/*
 * Only pointBalance has a default (0); callers must pass the item list and isLast.
 */
package com.peldavio.common.bean.featured

data class NewArrivalHistoryData(
    var pointBalance: Int = 0,
    var newTopicItemList: ArrayList<NewArrivalHistoryInfo>,
    var isLast: Int
)
