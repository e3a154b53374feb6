/*
 * A Serializable holder of gift card text, balances and a GiftCardInfo list.
 */
package com.peldavio.common.bean.user

import java.io.Serializable
import java.util.ArrayList

data class GiftCardData(
    var introduction: String = "",
    var totalBalanceStr: String = "",
    var totalBalance: Float = 0f,
    var cardList: ArrayList<GiftCardInfo> = arrayListOf()
): Serializable
