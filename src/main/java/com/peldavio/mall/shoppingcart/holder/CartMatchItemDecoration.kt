/*
 * Spaces the match items: the first gets a left gap of 20, the last a left gap of 10 and a right
 * gap of 20, and all others a left gap of 10.
 */
package com.peldavio.mall.shoppingcart.holder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.shoppingcart.adapter.CartMatchAdapter
import app.util.toInt

class CartMatchItemDecoration(
    val matchAdapter: CartMatchAdapter,
) : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when {
            parent.getChildLayoutPosition(view) == 0 -> {
                outRect.left = toInt(20f)
            }
            // With a single item, position 0 takes the first branch, so that item gets no right
            // gap.
            parent.getChildLayoutPosition(view) == matchAdapter.dataList.size - 1 -> {
                outRect.left = toInt(10f)
                outRect.right = toInt(20f)
            }
            else -> outRect.left = toInt(10f)
        }
    }
}
