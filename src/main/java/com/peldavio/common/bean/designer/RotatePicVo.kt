/*
 * Holds one rotating picture entry as a serializable value; every field defaults to empty or zero,
 * so it builds without arguments.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class RotatePicVo(
    var appUrl: String = "",
    var coverImage: String = "",
    var title: String = "",
    var designerUid: String = "",
    var type: Int = 0
) : Serializable
