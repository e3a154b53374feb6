/*
 * Groups a title, a WashElement list and a ClothesMaintainElement, each non-null by default, for
 * Java serialization.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.common.ClothesMaintainElement
import java.io.Serializable

data class GoodsMaintenance(
    var title: String = "",
    var washList: ArrayList<WashElement> = arrayListOf(),
    var clothesMaintain: ClothesMaintainElement = ClothesMaintainElement()
) : Serializable
