/*
 * Holds a gift card balance as display text and as a number, defaulting to empty and zero.
 */
package com.peldavio.common.bean.user

data class BindGiftCardBalanceData(
    var cardBalanceStr: String = "",
    var cardBalance: Float = 0F
)
