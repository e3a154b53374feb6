/*
 * Holds a points page: its task items, point total, image, title and rule URL.
 */
package com.peldavio.common.bean.user

import java.util.ArrayList

data class PointTaskData(
    var configList: ArrayList<PointTaskItemInfo> = arrayListOf(),
    var point: Int = 0,
    var bgImage: String = "",
    var pageTitle: String = "",
    var ruleUrl: String = "",
)
