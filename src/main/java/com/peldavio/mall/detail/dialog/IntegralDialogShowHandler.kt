/*
 * Uploads a show event each time the integral dialog appears, tagged with its spuId, skuId and
 * eventTag. The explicit this@ qualifier reads the constructor's dialog, because the onShow
 * parameter of the same name shadows it.
 */
package com.peldavio.mall.detail.dialog

import app.click2.CommonDialog
import track.TrackEventBuilder

class IntegralDialogShowHandler(private val dialog: IntegralDetailDialog) : CommonDialog.DialogListener {

    override fun onShow(dialog: CommonDialog?) {
        TrackEventBuilder("171103").apply {
            itemId(this@IntegralDialogShowHandler.dialog.spuId)
            skuId(this@IntegralDialogShowHandler.dialog.skuId)
            pageType(this@IntegralDialogShowHandler.dialog.eventTag)
            refreshType(1)
        }.upload()
    }
}
