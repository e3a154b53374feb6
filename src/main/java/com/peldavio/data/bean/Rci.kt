/*
 * Serializable record of six mutable fields, each with a zero or empty default.
 */
package com.peldavio.data.bean

import java.io.Serializable

data class Rci(
    var p: Int = 0,
    var rule: String = "",
    var type: Int = 0,
    var rating: String = "",
    var ver: String = "",
    var ab: String = "",
) : Serializable
