/*
 * Removes a designer from the selected list by position. The entry is taken out of
 * selectedDesigners, and its isSelect flag is cleared when its uid appears in allDesigners. The
 * adapter is then reset to the filtered list if it has entries, else to the full list, and the
 * selected view is refreshed.
 */
package com.peldavio.search.activity

import android.annotation.SuppressLint
import com.peldavio.search.holder.ItemSearchFooterHolder

class SearchFilterDesignerRemoveListener(private val activity: SearchFilterDesignerActivity) : ItemSearchFooterHolder.SelectCallback {

    @SuppressLint("NotifyDataSetChanged")
    override fun onSelect(position: Int) {
        //更新设计师的选中标记isSelect为false
        val removeData = activity.selectedDesigners.removeAt(position)
        var i = 0
        while (i < activity.allDesigners.size) {
            val searchFilterDesignerData = activity.allDesigners[i]
            if (removeData.uid == searchFilterDesignerData.uid) {
                removeData.isSelect = false
            }
            i++
        }

        if (activity.filteredDesigners.isNotEmpty()) {
            activity.mDesignerAdapter.setDatas(activity.filteredDesigners)
        } else {
            activity.mDesignerAdapter.setDatas(activity.allDesigners)
        }
        activity.updateSelectedView()
    }
}
