/*
 * Describes one row of a point list, holding a record's points, texts, image and order number.
 * itemType marks the row's kind from the companion constants and defaults to ITEM_TYPE_DATA. Every
 * field has a default, so a row can set only the fields it needs.
 */
package com.peldavio.common.bean.user

data class PointInfo(
        var yearMonth: String = "",
        var monthDay: String = "",
        val pointId: String = "",
        var title: String = "", /*物品名称*/
        var describe: String = "", /*描述*/
        var type: Int = 1, /*积分类型*/
        var points: Long = 0, /*积分*/
        var recordAblePoints: Long = 0,
        var skuImage: String = "",
        var createDate: String = "", /*时间*/
        var id: String = "",
        var itemType: Int = ITEM_TYPE_DATA,

        var year: String = "",
        var month: String = "",

        var refundAndExpiredPointDesc: String = "", /*退款与过期积分规则 */
        var serialNumber: String = "" /*订单号*/
){
        /**
         * The item kinds take the values 1 to 4, and POINT_ADD and POINT_MINUS reuse 1 and 2, so
         * the two sets must stay in separate fields.
         */
        companion object {
                const val ITEM_TYPE_DATA: Int = 1
                const val ITEM_TYPE_MOUTH: Int = 2
                const val ITEM_TYPE_DATE: Int = 3
                const val ITEM_TYPE_SLOGAN: Int = 4

                /**
                 * The value 1 equals the default of type.
                 */
                const val POINT_ADD = 1
                const val POINT_MINUS = 2
        }
}
