package com.peldavio.fabs.fragment

import androidx.recyclerview.widget.RecyclerView

class FabsLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    //依次交给回收器处理每个item位置
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        for (index in 0 until itemCount) {
            recycler?.getViewForPosition(index)
        }
    }
}
