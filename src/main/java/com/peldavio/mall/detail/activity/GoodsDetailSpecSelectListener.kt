/*
 * Applies a choice from the value dialog: stores the index in spuIndex, tracks the choice, reloads
 * the detail for selectSpuId and closes the related-goods dialog.
 */
package com.peldavio.mall.detail.activity

import com.peldavio.mall.detail.dialog.ValueChooseListener
import track.TrackEventBuilder

class GoodsDetailSpecSelectListener(val activity: GoodsDetailActivity) : ValueChooseListener {

    override fun onValueChosen(position: Int, selectSpuId: String) {
        activity.run {
            spuIndex = position
            val event = TrackEventBuilder("150626")
            // This spuId still belongs to the previously shown product, because the reload runs
            // afterwards.
            event.setSpuId(spuId)
            event.setCurrentSpuId(spuId)
            event.setPagePosition(0)
            event.report()
            loadGoodsDetail(selectSpuId, false, false, true, 0)
            headerView?.relatedGoodsDialog?.dismiss()
        }
    }
}
