/*
 * Pairs an icon string with a title; both default to empty.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class FabricAnalysisIconInfo(
    var icon: String = "",
    var title: String = ""
) : Serializable
