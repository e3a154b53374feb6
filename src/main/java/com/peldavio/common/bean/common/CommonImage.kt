/*
 * Serializable image record with source, type, uuid, name and size; empty strings and zeros by
 * default.
 */
package com.peldavio.common.bean.common

import java.io.Serializable

data class CommonImage(
    var src : String = "",
    var type : Int = 0,
    var uuid : String = "",
    var name: String = "",
    var width: Int = 0,
    var height: Int = 0
): Serializable
