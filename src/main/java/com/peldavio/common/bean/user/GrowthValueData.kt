/*
 * Holds one row of a growth-value record list, every field defaulted so an empty row can be built;
 * itemType tags the row's kind.
 */
package com.peldavio.common.bean.user

data class GrowthValueData(
    var yearMonth: String = "",
    var monthDay: String = "",
    var year: String = "",
    val growthId: String = "",
    var id: String = "",
    var title: String = "",
    var describe: String = "",
    var type: Int = 1,
    var growthValue: Long = 0L,
    var currentValue: Long = 0L,
    var imgUrl: String = "",
    var createDate: String = "",
    var itemType: Int = ITEM_TYPE_DATA
) {
    companion object {
        const val ITEM_TYPE_DATA = 1 // 有数据的item类型
        /**
         * The four row kinds use values 1 to 4, which must stay distinct for itemType to tell rows
         * apart.
         */
        const val ITEM_TYPE_DATE = 3
        const val ITEM_TYPE_MOUTH = 2// 月份的标题
        const val ITEM_TYPE_SLOGAN = 4
        /**
         * type defaults to 1, the same value as POINT_ADD.
         */
        const val POINT_ADD = 1 // 增加
        const val POINT_MINUS = 2 // 减少
    }
}
