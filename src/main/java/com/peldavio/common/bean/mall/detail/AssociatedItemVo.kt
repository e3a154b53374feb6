/*
 * Holds one associated product entry whose select flag starts false.
 */
package com.peldavio.common.bean.mall.detail

data class AssociatedItemVo (
    var associatedName: String = "",
    var coverImage: String = "",
    var spuId: String = "",
    var select: Boolean = false,
)
