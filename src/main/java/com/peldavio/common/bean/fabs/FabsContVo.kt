/*
 * Plain data holder: its string fields default to empty strings and its integer fields to zero.
 */
package com.peldavio.common.bean.fabs

data class FabsContVo(
    var avatar: String = "",
    var contId: String = "",
    var content: String = "",
    var imageSrc: String = "",
    var nickName: String = "",
    var mediaType: Int = 0,
    var type: Int = 0,
)
