package com.peldavio.common.bean.user

/**
 * @className: InterestsIcon
 * @packageName: com.peldavio.common.bean.user
 * @description: 兴趣
 */
data class InterestsIcon(
    var interestsName:String = "",
    var interestsIcon: String = ""
)
