package com.peldavio.common.bean.search

/**
 * 搜索框预填词类
 */
data class PreSearchWord (
    var wordId: String = "",
    var wordName: String = "",
    var wordSource: Int = 0
)
