package com.peldavio.common.bean.event

import java.io.Serializable

/**
 * 一级模块
 */
data class ModuleData(
    var moduleId: String = "",
    var moduleType: Int = 0,
    var title: String = "",
    var tabList: ArrayList<EventTabInfo> = arrayListOf(),
    var subModuleDataList: ArrayList<SubModuleData> = arrayListOf(),
    var activityModuleVoList: ArrayList<ModuleData> = arrayListOf(),
) : Serializable
