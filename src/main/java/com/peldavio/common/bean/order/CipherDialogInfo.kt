/*
 * Holds a title, three deduction text fields and a CipherSkuListInfo list, all defaulting to
 * empty.
 */
package com.peldavio.common.bean.order

data class CipherDialogInfo(
    var title: String = "",
    var deductionRmbAllDesc: String = "",
    var deductionInstructions: String = "",
    var deductionInstructionsNew: String = "",
    var skuList: ArrayList<CipherSkuListInfo> = arrayListOf(),
)
