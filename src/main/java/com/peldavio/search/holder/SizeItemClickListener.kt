/*
 * Handles a tap on one size option. It swaps the owner row's ivSelect icon and posts the item's
 * position and its group's position on a select or unselect event.
 */
package com.peldavio.search.holder

import android.view.View
import com.peldavio.common.R
import com.peldavio.common.bean.search.SizeItemVo
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject

class SizeItemClickListener : View.OnClickListener {

    private var position = 0
    private var parentPosition = 0
    private lateinit var data: SizeItemVo
    private lateinit var owner: ItemSearchSizeHolder

    constructor(position: Int, parentPosition: Int, data: SizeItemVo, owner: ItemSearchSizeHolder) {
        this.position = position
        this.parentPosition = parentPosition
        this.data = data
        this.owner = owner
    }

    override fun onClick(v: View) {
        // The payload holds the positions given at construction. For the third size in the second
        // group it would be position 2 and parentPosition 1.
        val builder = JSONObject()
        builder.put("position", position)
        builder.put("parentPosition", parentPosition)
        // The current isSelect value picks the icon and the event. This listener reads the flag
        // but never changes it.
        if (data.isSelect) {
            owner.binding.ivSelect.setBackgroundResource(R.mipmap.icon_unselected)
            LiveEventBus
                .get("event_search_filter_size_unselect", JSONObject::class.java)
                .post(builder)
        } else {
            owner.binding.ivSelect.setBackgroundResource(R.mipmap.icon_selected)
            LiveEventBus
                .get("event_search_filter_size_select", JSONObject::class.java)
                .post(builder)
        }
    }
}
