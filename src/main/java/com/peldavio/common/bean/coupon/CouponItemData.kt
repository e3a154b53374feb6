/*
 * Holds one coupon list row. type picks the kind of row and titleType marks a title row as a main
 * or sub title. canSelect and select record whether the row may be picked and whether it is
 * picked. Every field has a default, so a row can be built with no arguments.
 */
package com.peldavio.common.bean.coupon

import java.io.Serializable

/**
 * 优惠券item
 */
data class CouponItemData(
    var couponId: String = "",
    var couponName: String = "",
    var couponNo: String = "",
    // 优惠券金额
    var couponMoney: String = "",
    // 优惠券使用规则
    var couponRule: String = "",
    // 有效时间
    var startTime: String = "",
    var endTime: String = "",
    var timeStr: String = "",
    // 优惠券详细规则
    var detailRule: String = "",
    // 优惠券失效原因
    var invalidReason: String = "",
    //用于判断该item是什么类型
    var type: Int = 0,
    var titleType: Int = ITEM_TITLE_TYPE_MAIN_TITLE,
    var canSelect: Boolean = false,
    //是否选中
    var select: Boolean = false,
    var spanned: Boolean = false,
    var title: String = "",
    var activityType: Int = 0,
    // 营销活动跳转地址
    var schema: String = "",
    // 判断是否显示标题行
    var isTitle: Boolean = false,
    var desc: String = "",
) : Serializable {
    /**
     * The two sets of values overlap: ITEM_DATA and ITEM_TITLE_TYPE_MAIN_TITLE are both 0. Each
     * set only means something in its own field, type or titleType.
     */
    companion object {
        // 普通Item
        const val ITEM_DATA = 0
        // 标题Item
        const val ITEM_TITLE = 1
        // 空数据Item
        const val ITEM_EMPTY = 2
        // 我的优惠券页面最尾巴的Item
        const val ITEM_MY_COUPON_EMPTY = 3
        // 点加页面的couponItem
        const val ITEM_DIAN_PLUS_DATA = 4
        // 标题类型：主标题
        const val ITEM_TITLE_TYPE_MAIN_TITLE = 0
        // 标题类型：副标题
        const val ITEM_TITLE_TYPE_SUB_TITLE = 1
    }
}
