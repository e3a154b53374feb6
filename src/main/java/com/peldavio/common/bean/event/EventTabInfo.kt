/*
 * Pairs a tab name with its SubModuleData list and implements Serializable; both default to empty.
 */
package com.peldavio.common.bean.event

import java.io.Serializable
import java.util.ArrayList

data class EventTabInfo(
    var tabName: String = "",
    var subModuleDataList: ArrayList<SubModuleData> = ArrayList()
) : Serializable
