/*
 * Serializable holder of four title strings, each defaulting to empty, so no-argument construction
 * works.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsSpuDetailTitleVo(
    var spuPropsTitle: String = "",
    var washListTitle: String = "",
    var sizeTileVoListTitle: String = "",
    var tryOnReportListTitle: String = ""
) : Serializable
