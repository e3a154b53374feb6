/*
 * Holds two x/y coordinate pairs and a schema string, defaulting to zero and empty.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class HotRegion(
    var schema: String = "",
    var x1: Int = 0,
    var y1: Int = 0,
    var x2: Int = 0,
    var y2: Int = 0
) : Serializable
