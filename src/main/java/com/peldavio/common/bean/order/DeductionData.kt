/*
 * Holds deduction texts and a SkuInfo list, with every property defaulting to empty.
 */
package com.peldavio.common.bean.order

import com.peldavio.common.bean.mall.SkuInfo
import java.io.Serializable

data class DeductionData (
    var title: String = "",
    var deductionRmbAllDesc: String = "",
    var skuList: ArrayList<SkuInfo> = ArrayList(),
    var deductionInstructions: String = ""
): Serializable
