/*
 * Handles a click in the third of three tiled size lists: the clicked row becomes the only
 * selected row across the lists, and its name is sent on the size dialog event.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.detail.adapter.SizeTiledAdapter2
import com.jeremyliao.liveeventbus.LiveEventBus

class LastSizeTileListener(val activity: GoodsSizeTileActivity):SizeTiledAdapter2.OnItemClickListener{
    override fun onItemClick(v: View, position: Int, data: SizeTileVoList) {
        activity.sizeTiledAdapter?.selectedPosition = -1
        activity.sizeTiledAdapter?.notifyDataSetChanged()
        activity.sizeTiledAdapter2?.selectedPosition = -1
        activity.sizeTiledAdapter2?.notifyDataSetChanged()
        // The other two lists are set to -1, so at most one row shows selected.
        activity.sizeTiledAdapter3?.selectedPosition = position
        activity.sizeTiledAdapter3?.notifyDataSetChanged()
        // The name comes from the third adapter's list at the clicked position, not the data
        // argument; a null adapter or list posts null.
        LiveEventBus.get(
            "event_update_and_select_size_dialog",
            String::class.java
        ).post(activity.sizeTiledAdapter3?.dataList?.get(position)?.name)
    }
}
