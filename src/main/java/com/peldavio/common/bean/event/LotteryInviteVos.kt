/*
 * Serializable invite record; every field defaults to an empty string or zero, so it can be built
 * with no arguments.
 */
package com.peldavio.common.bean.event

import java.io.Serializable

data class LotteryInviteVos(
    var avatar: String = "",
    var inviteLimit: Int = 0,
    var nickName: String = "",
    var regTime: String = "",
    var remark: String = "",
    var uid: String = "",
    var type: Int = 0
) : Serializable {
    /**
     * Two distinct Int codes: 0 for data and 1 for title.
     */
    companion object{
        const val ITEM_DATA = 0
        const val ITEM_TITLE = 1
    }
}
