/*
 * Mutable holder for one item's display fields; every field defaults to 0 or an empty string, so
 * it can be built without arguments.
 */
package com.peldavio.common.bean.order

/**
 * As a data class, equals and copy use all twelve fields; point is held as a String, not a number.
 */
data class IntegralDialogItemInfo(
    var status: Int = 0,
    var statusLabel: String = "",
    var spuName: String = "",
    var brandSuffix: String = "",
    var skuImg: String = "",
    var spuId: String = "",
    var itemsId: String = "",
    var totalNum: Int = 0,
    var skuSpecs: String = "",
    var isSizeSpu: Int = 0,
    var designerName: String = "",
    var point: String = ""
)
