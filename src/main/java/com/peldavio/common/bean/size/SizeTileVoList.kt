/*
 * Serializable data for one size tile, with a default for every field so a blank one can be built;
 * saleType takes one of the companion's codes.
 */
package com.peldavio.common.bean.size

import java.io.Serializable

data class SizeTileVoList(
    var name: String = "",
    var value: String = "",
    var valuesList: MutableList<String> = mutableListOf(),
    var bgColor: String = "",
    var specsId: String = "",
    var saleType: Int = SALE_TYPE_ON,
    var type: Int = 0,
    var sizeValue: String = "",
    var sellOut: Int = 0,
) : Serializable {
    companion object {
        /** 0:上架在售 */
        const val SALE_TYPE_ON = 0

        /**
         * 1: the code between on-sale and pre-order.
         */
        const val SALE_TYPE_BOOK = 1

        /** 2:预购 */
        const val SALE_TYPE_PRE = 2
    }
}
