package com.peldavio.common.bean.user

import java.util.ArrayList

/**
 * Every field has a default, so BrivoTiaData() builds an empty mall page.
 */
data class BrivoTiaData(
    var title: String = "",
    var last: Boolean = false,
    var desc: String = "",
    var pointsMallSpuVos: ArrayList<BrivoTiaSpuVo> = arrayListOf()
)
