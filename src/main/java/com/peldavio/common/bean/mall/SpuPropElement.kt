/*
 * Serializable property element; name has no default and must be passed, while selected defaults
 * to 0.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class SpuPropElement(
    var selected: Int = 0,
    var name: String
) : Serializable
