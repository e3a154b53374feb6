/*
 * Handles a tap on an item in the first size tile list. The three size tile adapters act as one
 * selection: the tapped position is selected in the first adapter and the other two are cleared.
 * The name of the chosen size is then posted on the event bus to update and select the size
 * dialog.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.detail.adapter.SizeTiledAdapter2
import com.jeremyliao.liveeventbus.LiveEventBus

class SizeTileItemClickListener(
    val activity: GoodsSizeTileActivity,
) : SizeTiledAdapter2.OnItemClickListener {

    override fun onItemClick(v: View, position: Int, data: SizeTileVoList) {
        activity.sizeTiledAdapter?.apply {
            selectedPosition = position
            // Each adapter is fully redrawn, and a null adapter is skipped.
            notifyDataSetChanged()
        }
        activity.sizeTiledAdapter2?.apply {
            // A value of -1 clears the selection in the second and third adapters.
            selectedPosition = -1
            notifyDataSetChanged()
        }
        activity.sizeTiledAdapter3?.apply {
            selectedPosition = -1
            notifyDataSetChanged()
        }

        // The name is read from the first adapter's list at the tapped position, not from the data
        // argument, and it is posted as null when that adapter or its list is absent.
        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java)
            .post(activity.sizeTiledAdapter?.dataList?.get(position)?.name)
    }

}
