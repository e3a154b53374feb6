/*
 * Adds 30 dp of bottom space under the last item of the lottery activity's list, judged against
 * the size of its adapter's components list.
 */
package com.peldavio.event.detail.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil
class BottomSpacingDecoration(
    private val activity: LotteryActivity
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == activity.adapter.components.size - 1) {
            outRect.bottom = DensityUtil.dp2px(30f)
        }
    }
}
