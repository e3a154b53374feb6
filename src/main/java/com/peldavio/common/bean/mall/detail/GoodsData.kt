/*
 * Holds the goods detail content: a title object, an SPU list, associated items and three text
 * fields. Every field has an empty default, so the class can be built with no arguments.
 */
package com.peldavio.common.bean.mall.detail

import com.peldavio.common.bean.mall.GoodsSpuDetailTitleVo
import com.peldavio.common.bean.mall.SpuInfo

data class GoodsData(
        var spuDetailTitleVo: GoodsSpuDetailTitleVo = GoodsSpuDetailTitleVo(),
        var spuList: ArrayList<SpuInfo> = ArrayList(),
        var relateTitle: String = "",
        var upKeepTip: String = "",
        var chooseSizeTip: String = "",
        var associatedVos: ArrayList<AssociatedVo> = ArrayList()
)
