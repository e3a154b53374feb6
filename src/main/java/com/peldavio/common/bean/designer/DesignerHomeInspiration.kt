/*
 * Serializable title with a list of Inspiration items, both empty by default.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class DesignerHomeInspiration(
    var title: String = "",
    var inspirationList: ArrayList<Inspiration> = arrayListOf()
) : Serializable
