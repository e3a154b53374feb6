/*
 * Holds one return-shipping option: its returnWay code, display texts, an available flag and
 * whether the user has selected it.
 */
package com.peldavio.common.bean.mall.refund

data class WayInfo(
    var returnWay: Int = 0, // RETURN_WAY_SHUNFENG, RETURN_WAY_MYSELF or RETURN_WAY_CAINIAO
    var wayDesc: String = "",
    var wayName: String = "",
    var tips: String = "",
    var available: Int = 1, // 0 否; 1是
    var isSelect: Boolean = false,
    var tooltip: String = ""

) {
    companion object {
        const val AVAILABLE_NO = 0
        const val AVAILABLE_YES = 1
        /**
         * Codes for returnWay, starting at 1, so the field's default of 0 matches none of them.
         */
        const val RETURN_WAY_SHUNFENG = 1
        const val RETURN_WAY_MYSELF = 2
        const val RETURN_WAY_CAINIAO = 3
    }
}
