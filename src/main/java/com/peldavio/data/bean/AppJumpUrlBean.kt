/*
 * Serializable holder for one nullable app URL string that defaults to empty.
 */
package com.peldavio.data.bean

import java.io.Serializable

data class AppJumpUrlBean(
    var appUrl:String? = ""
):Serializable
