/*
 * Serializable, titled group of EquityItem entries with type and style codes; style defaults to 1.
 */
package com.peldavio.common.bean.member

import java.io.Serializable
import java.util.ArrayList

data class EquityGroup(
    var equityListTitle: String = "",
    var type: Int = 0,
    var style: Int = 1,
    var equityItem: ArrayList<EquityItem> = arrayListOf()
) : Serializable
