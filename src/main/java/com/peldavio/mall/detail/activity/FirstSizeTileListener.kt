package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.detail.adapter.SizeTiledLongAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class FirstSizeTileListener(val activity: GoodsSizeTileActivity):SizeTiledLongAdapter.OnSizeTiledItemClickListener{
    /**
     * The long adapters keep a single selection across all three lists: the first takes it and the
     * other two are cleared to -1.
     */
    override fun onItemClick(v: View, position: Int, data: SizeTileVoList) {
        activity.longAdapter1?.selectedPosition = position
        activity.longAdapter1?.notifyDataSetChanged()
        activity.longAdapter2?.selectedPosition = -1
        activity.longAdapter2?.notifyDataSetChanged()
        activity.longAdapter3?.selectedPosition = -1
        activity.longAdapter3?.notifyDataSetChanged()
        // This posts null if longAdapter1 or its list is null. An out-of-range position throws.
        LiveEventBus.get(
            "event_update_and_select_size_dialog",
            String::class.java
        ).post(activity.longAdapter1?.dataList?.get(position)?.name)
    }
}
