/*
 * Bundles one gift card's number, password and display text with its list of expend records, with
 * every field empty by default.
 */
package com.peldavio.common.bean.user

data class GiftCardExpendData(
    var title: String = "",
    var cardNo: String = "",
    var cardPwd: String = "",
    var cardNoStr: String = "",
    var expendList: ArrayList<GiftCardExpendInfo> = arrayListOf()
)
