/*
 * Serializable record of an icon string, a name and an integer code, all required with no
 * defaults.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class WashElement(
    var icon: String,
    var name: String,
    var code: Int
) : Serializable
