/*
 * Holds a ModuleData list, empty by default, and an isLast flag that defaults to false.
 */
package com.peldavio.common.bean.event

import java.util.ArrayList

data class EventModuleData(
    var moduleDataList: ArrayList<ModuleData> = arrayListOf(),
    var isLast: Boolean = false
)
