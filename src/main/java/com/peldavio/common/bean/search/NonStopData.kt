/*
 * Pairs a jump URL with a flag that defaults to JUMP_FLAG_SEARCH (0).
 */
package com.peldavio.common.bean.search

data class NonStopData(
    var jumpFlag: Int = JUMP_FLAG_SEARCH,
    var jumpUrl: String
) {
    companion object {
        const val JUMP_FLAG_SEARCH = 0
        const val JUMP_FLAG_NONSTOP = 1
    }
}
