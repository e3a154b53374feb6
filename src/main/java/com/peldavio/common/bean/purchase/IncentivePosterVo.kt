/*
 * One poster entry: an ImgInfo held in posterUrl and its release date as text.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.common.bean.ImgInfo

data class IncentivePosterVo(
    var posterUrl:ImgInfo = ImgInfo(),
    var releaseDate:String = ""
)
