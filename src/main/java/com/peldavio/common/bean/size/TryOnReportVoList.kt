/*
 * Serializable holder of strings, a background color and a type, all with defaults.
 */
package com.peldavio.common.bean.size

import java.io.Serializable

data class TryOnReportVoList(
    var valuesList: MutableList<String> = mutableListOf(),
    var bgColor: String = "",
    var type: Int = 0,
) : Serializable
