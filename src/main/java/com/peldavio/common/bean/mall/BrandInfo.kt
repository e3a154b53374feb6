/*
 * Serializable brand record of three strings, each defaulting to empty.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class BrandInfo(
    var brandId: String = "",
    var spuBrand: String = "",
    var brandSuffix: String = ""
) : Serializable
