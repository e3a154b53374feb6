package com.peldavio.common.bean.mall

import com.peldavio.data.bean.Rci
import java.io.Serializable

/**
 * spu 封面列表结构
 */
data class CoverList(
    var image: String = "",
    var spuId: String = "",
    var rci: Rci = Rci()
) : Serializable
