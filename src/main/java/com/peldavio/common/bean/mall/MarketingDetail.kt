/*
 * Serializable marketing detail with a title, labels and a description; type has no default, so
 * every construction must pass it.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class MarketingDetail(
    var title: String = "",
    var datas: ArrayList<MarketingLabel> = ArrayList(),
    var desc: String = "",
    var type: Int,
) : Serializable
