/*
 * One points task entry; every field has a default, so it builds without arguments.
 */
package com.peldavio.common.bean.user

data class PointTaskItemInfo(
    var pointTaskId: String = "",
    var title: String = "",
    var subTitle: String = "",
    var buttonTxt: String = "",
    var appUrl: String = "",
    var sort: Int = 0,
    var pointTaskType: Int = 0,
    var isAbleClick: Int = 0
)
