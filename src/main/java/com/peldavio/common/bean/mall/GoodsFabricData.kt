package com.peldavio.common.bean.mall

import java.io.Serializable

//描述说明
data class GoodsFabricData(
    var leftTitle: String = "",
    var rightTitle: String = "",
    // 面料说明
    var fabric: FabricInfo = FabricInfo(),
    // 保养信息
    var maintenance: GoodsMaintenance = GoodsMaintenance()
) : Serializable
