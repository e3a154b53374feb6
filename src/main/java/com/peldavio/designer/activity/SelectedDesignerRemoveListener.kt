package com.peldavio.designer.activity

import android.annotation.SuppressLint
import com.peldavio.designer.holder.DesignerSelectHolder
import com.peldavio.indexablerv.SearchFilterDesignerData

class SelectedDesignerRemoveListener(private val activity: DesignerSingleCooperationSearchFilterActivity) :
    DesignerSelectHolder.OnItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {
        // removeAt throws IndexOutOfBoundsException when position is outside mSelectDesignerList.
        val removeBean: SearchFilterDesignerData =
            activity.mSelectDesignerList.removeAt(position)
        for (sourceBean in activity.mDesignerList) {
            if (removeBean.uid == sourceBean.uid) {
                // removeBean is unselected only if its uid appears in mDesignerList.
                removeBean.isSelect = false
            }
        }
        val isSearch =
            activity.mSearchList.isNotEmpty()
        // A non-empty search result list takes priority over the full list.
        if (isSearch) {
            activity.mDesignerAdapter.setDatas(activity.mSearchList)
        } else {
            activity.mDesignerAdapter.setDatas(activity.mDesignerList)
        }
        activity.refreshSelectView()
    }

}
