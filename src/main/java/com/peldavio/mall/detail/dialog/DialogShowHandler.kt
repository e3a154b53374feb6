/*
 * Acts as the show listener for a CommonDialog. For type 0 it treats the given listener as a
 * MarketingDialog and uploads a show event carrying that dialog's spuId. Any other type only casts
 * the listener to GoodsDetailSizeBottomView and does nothing further.
 */
package com.peldavio.mall.detail.dialog

import android.view.View
import app.click2.CommonDialog
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import track.TrackEventBuilder

class DialogShowHandler(private val type: Int, private val clickView: View.OnClickListener) : CommonDialog.DialogListener {
    override fun onShow(dialog: CommonDialog?) {
        when (type) {
            0 -> {
                val dialogClick = clickView as MarketingDialog
                TrackEventBuilder("150624").apply {
                    spuId(dialogClick.spuId)
                    refreshType(1)
                }.upload()
            }
            else -> {
                clickView as GoodsDetailSizeBottomView
            }
        }
    }
}
