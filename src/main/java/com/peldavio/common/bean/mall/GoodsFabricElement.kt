package com.peldavio.common.bean.mall

import java.io.Serializable

/**
 * @param goodsFabricAnalysisVo 面料分析
 */
data class GoodsFabricElement(
    var title: String = "",                     //面料分析
    var leftTitle: String = "",                 //面料成分
    var rightTitle: String = "",                //保养指南
    var fabric: FabricInfo = FabricInfo(),      //面料成分
    var maintenance: GoodsMaintenance = GoodsMaintenance(),
    var iconVos: ArrayList<FabricIconInfo> = ArrayList(),
    var goodsFabricAnalysisVo: FabricAnalysisElement = FabricAnalysisElement()      //面料分析数据源
) : Serializable
