/*
 * One hot-search word entry; fields default to empty or zero, but visualType defaults to 2.
 */
package com.peldavio.common.bean.search

data class HotSearchWord(
    var wordId: String = "",
    var wordName: String = "",
    var visualType: Int = 2,
    var wordScore: Int = 0,
    var wordSource: Int = 0,
    var icon: String = "",
    var schema: String = ""
)
