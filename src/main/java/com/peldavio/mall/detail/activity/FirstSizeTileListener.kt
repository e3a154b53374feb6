/*
 * Handles a click in the first of three tiled size lists: the clicked row becomes the only
 * selected row across the lists, and its name is sent on the size dialog event.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.detail.adapter.SizeTiledLongAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class FirstSizeTileListener(val activity: GoodsSizeTileActivity):SizeTiledLongAdapter.OnSizeTiledItemClickListener{
    override fun onItemClick(v: View, position: Int, data: SizeTileVoList) {
        activity.sizeTiledLongAdapter?.selectedPosition = position
        activity.sizeTiledLongAdapter?.notifyDataSetChanged()
        // Setting -1 clears the other two lists, so at most one row is shown selected among the
        // three.
        activity.sizeTiledLongAdapter2?.selectedPosition = -1
        activity.sizeTiledLongAdapter2?.notifyDataSetChanged()
        activity.sizeTiledLongAdapter3?.selectedPosition = -1
        activity.sizeTiledLongAdapter3?.notifyDataSetChanged()
        // The name is read from this adapter's own list at the clicked position, not from the data
        // argument; with a null adapter or list the posted value is null.
        LiveEventBus.get(
            "event_update_and_select_size_dialog",
            String::class.java
        ).post(activity.sizeTiledLongAdapter?.dataList?.get(position)?.name)
    }
}
