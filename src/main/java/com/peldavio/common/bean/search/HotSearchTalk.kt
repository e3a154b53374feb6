/*
 * One hot-search talk entry; every field defaults to zero or empty.
 */
package com.peldavio.common.bean.search

data class HotSearchTalk(
    var talkSort: Int = 0,
    // talk类型
    var talkType: Int = 0,
    var tagImg: String = "",
    var talkName: String = "",
    var talkId: String = ""
)
