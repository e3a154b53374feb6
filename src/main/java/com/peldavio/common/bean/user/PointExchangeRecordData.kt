/*
 * Groups point order records under a title with a last flag; every field has a default, so it can
 * be built with no arguments.
 */
package com.peldavio.common.bean.user

data class PointExchangeRecordData(
        var title: String = "",
        var last: Boolean = false,
        var pointsOrderVos: ArrayList<PointOrderVo> = ArrayList()
)
