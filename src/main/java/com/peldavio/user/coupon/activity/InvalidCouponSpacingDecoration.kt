/*
 * Gives only the final item of InvalidCouponActivity's adapter 20dp of extra bottom space,
 * checking position against the adapter's current item count each time item offsets are computed.
 */
package com.peldavio.user.coupon.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil

class InvalidCouponSpacingDecoration(private val activity: InvalidCouponActivity) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Non-last rows keep the zero offsets RecyclerView starts with.
        if (position == activity.adapter.itemCount - 1) {
            outRect.bottom = DensityUtil.dpToPx(20f)
        }
    }
}
