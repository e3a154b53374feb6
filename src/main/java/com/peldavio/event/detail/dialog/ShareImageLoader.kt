package com.peldavio.event.detail.dialog

import com.peldavio.common.bean.LotteryInviteData

/**
 * Loads the share background image of the given invite data.
 */
suspend fun LotteryShareDialogBuilder.downloadShareImage(data: LotteryInviteData, eventId: String) {
    downLoadImgBitmap(data.shareImage)
}
