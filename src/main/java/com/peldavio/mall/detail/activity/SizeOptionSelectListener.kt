/*
 * Handles a choice in one of three size range pickers on the measure screen. The type argument
 * says which picker changed: 1 is shoes, 2 is pants and 3 is silhouette. Each case sends its own
 * tracking event with the chosen value and stores the position as that picker's index on the
 * activity. It then writes the value into the matching text view in the selected color and saves
 * the choice's code under the same type number.
 */
package com.peldavio.mall.detail.activity

import com.peldavio.common.bean.size.SizeOtherFavorData
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.RangeChangeListener
import app.account.LoginHelper.queryIntConfig
import ui.binding.GoodsMeasureBinding

class SizeOptionSelectListener(
    val activity: GoodsMeasureActivity,
    val sizeList: ArrayList<SizeOtherFavorData>
) : RangeChangeListener {

    /**
     * The position must be a valid index into sizeList. Any type other than 1, 2 or 3 does
     * nothing.
     */
    override fun onRangeChanged(position: Int, type: Int) {
        when (type) {
            1 -> {
                // Each type has its own event code, passed as both id and event id: 170609 for
                // shoes, 170610 for pants and 170611 for silhouette.
                val event = android.support.v4.media.TrackHelper.startEvent("170609", "eventId", "170609")
                event.setSpuId(activity.spuId)
                event.setValue(sizeList[position].value)
                event.send()
                // The shoes index, the pants and silhouette indexes, the text shown and the saved
                // code all come from the same sizeList entry.
                activity.shoesHeightIndex = position
                (activity.viewBinding as GoodsMeasureBinding).tvShoes.setText(sizeList[position].value)
                (activity.viewBinding as GoodsMeasureBinding).tvShoes.setTextColor(queryIntConfig(R.color.color_031C24))
                GoodsMeasureActivity.updateSpuMySizeFave(activity, sizeList[position].code, 1)
            }

            2 -> {
                val event = android.support.v4.media.TrackHelper.startEvent("170610", "eventId", "170610")
                event.setSpuId(activity.spuId)
                event.setValue(sizeList[position].value)
                event.send()
                activity.trousersTypeIndex = position
                (activity.viewBinding as GoodsMeasureBinding).tvPants.setTextColor(queryIntConfig(R.color.color_031C24))
                (activity.viewBinding as GoodsMeasureBinding).tvPants.setText(sizeList[position].value)
                GoodsMeasureActivity.updateSpuMySizeFave(activity, sizeList[position].code, 2)
            }

            3 -> {
                val event = android.support.v4.media.TrackHelper.startEvent("170611", "eventId", "170611")
                event.setSpuId(activity.spuId)
                event.setValue(sizeList[position].value)
                event.send()
                // The silhouette case shows shortValue in the text view, while its tracking event
                // still sends the full value.
                activity.profileDesignIndex = position
                (activity.viewBinding as GoodsMeasureBinding).tvSilhouette.setTextColor(queryIntConfig(R.color.color_031C24))
                (activity.viewBinding as GoodsMeasureBinding).tvSilhouette.setText(sizeList[position].shortValue)
                // The type number passed here matches the picker type, so it tells
                // updateSpuMySizeFave which kind of size was chosen.
                GoodsMeasureActivity.updateSpuMySizeFave(activity, sizeList[position].code, 3)
            }
        }
    }
}
