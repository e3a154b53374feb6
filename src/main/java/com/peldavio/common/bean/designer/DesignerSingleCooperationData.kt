/*
 * Single cooperation payload: a title, a list of RotatePicVo items, share info and an integer
 * showShare, all defaulting to empty or zero.
 */
package com.peldavio.common.bean.designer

import com.peldavio.common.bean.share.ShareBean
import java.util.ArrayList

data class DesignerSingleCooperationData(
    var title: String = "",
    var cooperationVoList: ArrayList<RotatePicVo> = arrayListOf(),
    var shareInfo: ShareBean = ShareBean(),
    var showShare: Int = 0,
)
