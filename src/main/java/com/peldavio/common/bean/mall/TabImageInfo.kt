/*
 * Serializable holder of two required TabChildImageInfo values, which are themselves Serializable,
 * so the whole object can be serialized.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class TabImageInfo(
    var selectedImgInfo: TabChildImageInfo,
    var noSelectedImgInfo: TabChildImageInfo
) : Serializable
