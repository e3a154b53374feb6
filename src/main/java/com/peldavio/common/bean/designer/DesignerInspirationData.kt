/*
 * Inspiration payload: a title, a list of Inspiration items, share info and an integer showShare,
 * all defaulting to empty or zero.
 */
package com.peldavio.common.bean.designer

import com.peldavio.common.bean.share.ShareBean
import java.util.ArrayList

data class DesignerInspirationData(
    var title: String = "",
    var inspirationList: ArrayList<Inspiration> = arrayListOf(),
    var shareInfo: ShareBean = ShareBean(),
    var showShare: Int = 0,
)
