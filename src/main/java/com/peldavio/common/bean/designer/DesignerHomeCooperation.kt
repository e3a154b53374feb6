/*
 * Serializable title plus two separate RotatePicVo lists, both defaulting to empty ArrayLists.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class DesignerHomeCooperation(
    var title: String = "",
    var cooperationVoList: ArrayList<RotatePicVo> = arrayListOf(),
    var cooperationShowVoList: ArrayList<RotatePicVo> = arrayListOf()
) : Serializable
