/*
 * Immutable Serializable price entry; price stays a string beside its label and type.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class PriceInfo(
    val price: String = "",
    val priceLabel: String = "",
    val type: Int = 0,
) : Serializable
