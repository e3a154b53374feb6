/*
 * Serializable label text with a type name and color, all defaulting to empty strings.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class SaleLabel(
    val typeName: String = "",
    val typeColor: String = "",
    val label: String = "",
) : Serializable
