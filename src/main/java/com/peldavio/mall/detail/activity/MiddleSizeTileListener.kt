package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.detail.adapter.SizeTiledAdapter2
import com.jeremyliao.liveeventbus.LiveEventBus

class MiddleSizeTileListener(val activity: GoodsSizeTileActivity):SizeTiledAdapter2.OnItemClickListener{
    /**
     * Only one of the three adapters keeps a selection; the other two are reset to -1. The chosen
     * size name is posted on the bus.
     */
    override fun onItemClick(v: View, position: Int, data: SizeTileVoList) {
        activity.adapter1?.selectedPosition = -1
        activity.adapter1?.notifyDataSetChanged()
        activity.adapter2?.selectedPosition = position
        activity.adapter2?.notifyDataSetChanged()
        activity.adapter3?.selectedPosition = -1
        activity.adapter3?.notifyDataSetChanged()
        // This posts null if adapter2 or its dataList is null. An out-of-range position throws.
        LiveEventBus.get(
            "event_update_and_select_size_dialog",
            String::class.java
        ).post(activity.adapter2?.dataList?.get(position)?.name)
    }
}
