/*
 * Removes the tapped entry from the selected designers and clears its select flag. It then redraws
 * the designer list that is showing: search results if there are any, otherwise all designers.
 * Last, it refreshes the selected-designer strip.
 */
package com.peldavio.designer.activity

import android.annotation.SuppressLint
import com.peldavio.designer.holder.DesignerSelectHolder
import com.peldavio.indexablerv.SearchFilterDesignerData

class SelectedDesignerRemoveListener(private val activity: DesignerSingleCooperationSearchFilterActivity) :
    DesignerSelectHolder.OnItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {
        // removeAt throws IndexOutOfBoundsException when position is outside selectedDesigners.
        val removeBean: SearchFilterDesignerData =
            activity.selectedDesigners.removeAt(position)
        for (sourceBean in activity.allDesigners) {
            if (removeBean.uid == sourceBean.uid) {
                // removeBean is unselected only if its uid appears in allDesigners.
                removeBean.isSelect = false
            }
        }
        // Only a non-empty searchResults counts as an active search; an empty result list falls
        // back to all designers.
        val isSearch =
            activity.searchResults.isNotEmpty()
        if (isSearch) {
            activity.designerAdapter.setDatas(activity.searchResults)
        } else {
            activity.designerAdapter.setDatas(activity.allDesigners)
        }
        activity.refreshSelectedDesigners()
    }

}
