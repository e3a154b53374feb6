package com.peldavio.designer.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DesignerCooperationScrollListener(
    private val activity: DesignerCooperationActivity,
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state is forwarded, so the presenter runs once per stop rather than on
        // every scroll event.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //滚动停止
            activity.presenter?.trackExposure()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //判断当前位置
        val position: Int = layoutManager.run {
            findFirstVisibleItemPosition()
        }
        // The title hides when the first visible item is 0, or -1 when nothing is laid out. Every
        // other position shows it.
        if (position == 0 || position == -1) activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        else activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
    }
}
