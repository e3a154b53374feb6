/*
 * Carries one fabric analysis section: image, icon, title and description strings, a list of icon
 * entries and care details.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.common.ClothesMaintainElement
import java.io.Serializable

data class FabricAnalysisElement(
    var bgImage: String = "",
    var icon: String = "",
    var mainTitle: String = "",
    var desc: String = "",
    var itemsVos: ArrayList<FabricAnalysisIconInfo> = arrayListOf(),
    var clothesMaintain: ClothesMaintainElement = ClothesMaintainElement()
) : Serializable
