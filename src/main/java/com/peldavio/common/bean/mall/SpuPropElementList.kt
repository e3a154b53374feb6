/*
 * Serializable holder pairing a required name with a mutable list of SpuPropElement values, empty
 * by default.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class SpuPropElementList(
    var valuesList: MutableList<SpuPropElement> = mutableListOf(),
    var name: String
) : Serializable
