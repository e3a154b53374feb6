/*
 * Serializable wrapper around an ordered list of DesignerHomeModule, empty by default.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class DesignerHomeData(
    var moduleList: ArrayList<DesignerHomeModule> = arrayListOf()
) : Serializable
