/*
 * Handles taps in the third size adapter: clears the selection in the first two adapters, marks
 * the tapped position in the third, redraws all three, and posts that item's name on the
 * event_update_and_select_size_dialog channel.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.detail.adapter.SizeTiledLongAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class GoodsSizeTileInnerClickListener(val activity: GoodsSizeTileActivity) : SizeTiledLongAdapter.OnSizeTiledItemClickListener {
    override fun onItemClick(view: View, position: Int, data: SizeTileVoList) {
        activity.apply {
            sizeTiledLongAdapter?.selectedPosition = -1
            sizeTiledLongAdapter?.notifyDataSetChanged()

            sizeTiledLongAdapter2?.selectedPosition = -1
            sizeTiledLongAdapter2?.notifyDataSetChanged()

            sizeTiledLongAdapter3?.selectedPosition = position
            sizeTiledLongAdapter3?.notifyDataSetChanged()

            // Posts null when the third adapter or its dataList is null.
            LiveEventBus.get("event_update_and_select_size_dialog", String::class.java).post(sizeTiledLongAdapter3?.dataList?.get(position)?.name)
        }
    }
}
