/*
 * Groups a list of DesignerItemInfo, one TalkData, an isLast flag and a ShareBean, each with a
 * default value.
 */
package com.peldavio.common.bean.fabs

import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.share.ShareBean
import java.util.ArrayList

data class TalkContData(
    var fabsContVos: ArrayList<DesignerItemInfo> = arrayListOf(),
    val talkContVo: TalkData = TalkData(),
    var isLast: Boolean = false,
    var shareModel: ShareBean = ShareBean()
)
