/*
 * Serializable wrapper around a mutable list of MineSlideData entries, which starts empty.
 */
package com.peldavio.common.bean.mine

import java.io.Serializable

data class MineBanner(
        var bannerList: ArrayList<MineSlideData> = arrayListOf()
) : Serializable
