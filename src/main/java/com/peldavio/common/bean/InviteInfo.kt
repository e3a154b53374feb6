package com.peldavio.common.bean

import com.peldavio.common.bean.share.ShareBean
import java.io.Serializable

/**
 * 邀请好友
 */
data class InviteInfo(
    var avatar: String = "",
    var nickName: String = "",
    var items: ArrayList<String> = ArrayList(),
    var share: ShareBean = ShareBean(),
    var agreementSchema: String = ""
): Serializable
