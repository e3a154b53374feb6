/*
 * Serializable marketing data made of detail entries, labels and a detail title, each defaulting
 * to empty.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class MarketingBean(
    var detail: ArrayList<MarketingDetail> = ArrayList(),
    var labels: ArrayList<MarketingLabel> = ArrayList(),
    var detailTitle: String = "",
) : Serializable
