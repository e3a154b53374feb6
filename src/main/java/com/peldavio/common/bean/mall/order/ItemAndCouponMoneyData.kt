/*
 * Pairs an itemsId with a money string; both default to empty.
 */
package com.peldavio.common.bean.mall.order

import java.io.Serializable

data class ItemAndCouponMoneyData(
    var itemsId: String = "",
    var money: String = ""
 ): Serializable
