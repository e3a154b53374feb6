/*
 * Serializable holder of a title, app URL and image URL.
 */
package com.peldavio.common.bean.common

import java.io.Serializable

data class ClothesMaintain(
    var mainTitle: String = "",
    var appUrl: String = "",
    var imageUrl: String = ""
) : Serializable
