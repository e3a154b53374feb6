/*
 * Holds one gift card's data: raw amounts and start and end times beside preformatted strings for
 * display, plus a type code taken from the companion constants that selects how the card is shown.
 */
package com.peldavio.common.bean.user

import com.peldavio.common.bean.common.CommonImage
import java.io.Serializable

data class GiftCardInfo(
    var cardNo: String = "",
    var cardBalance: Float = 0f,
    var cardBalanceStr: String = "",
    var cardAmount: Float = 0f,
    var cardAmountStr: String = "",
    var startTime: Long = 0,   // 开始时间
    var entTime: Long = 0,     // 结束时间
    var effectTimeStr: String = "",
    var cardStatusStr: String = "",    // 卡状态
    var cardStatus: String = "",       // 卡模块标识
    var type: Int = CARD_TYPE_USED,    // UI 显示标识  1-已使用；2-未使用；3-待使用
    var cardId: Int = 0,
    var cardName: String = "",
    var cardRule: String = "",
    var cardImage: CommonImage = CommonImage()          // 礼品卡图片
) : Serializable {

    companion object {

        /**
         * This is also the default for type, so a card built without a type is shown as used.
         */
        const val CARD_TYPE_USED = 1
        const val CARD_TYPE_UNUSED = 2
        const val CARD_TYPE_WAITING_USE = 3
    }

}
