/*
 * Scrolls the outer list so the last comment of one comment group sits three quarters of the way
 * down the screen. It walks three nested lists: the outer row at adapter.currentIndex, which must
 * be type 107; the nested list's holder at commentPosition; and that holder's itemRv row for the
 * group's last comment. Each lookup needs its holder to be laid out. If any step finds no holder,
 * or a holder of another type, nothing scrolls.
 */
package com.peldavio.featured.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.featured.holder.ContentViewHolder
import com.peldavio.featured.holder.NestedListViewHolder
import com.peldavio.featured.holder.ProductListViewHolder

class ScrollToCommentRunnable(
    val adapter: CampaignAdapter,
    val recyclerView: RecyclerView,
    val commentPosition: Int
) : Runnable {

    override fun run() {
        with(adapter) {
            if (getItemViewType(currentIndex) == 107) {
                val holder = recyclerView.findViewHolderForAdapterPosition(currentIndex)
                if (holder is NestedListViewHolder) {
                    val nestedRecyclerView =
                        (holder.binding.contentView as RecyclerView).findViewHolderForAdapterPosition(
                            commentPosition
                        )
                    if (nestedRecyclerView is ProductListViewHolder) {
                        // This is the comment count of group commentPosition in the current
                        // component, so the group's last comment sits at index count - 1 in
                        // itemRv.
                        val commentIndexSize =
                            components[currentIndex].commentData.commentIndexVos[commentPosition].commentVoList.size
                        val location = IntArray(2)
                        val viewHolder =
                            nestedRecyclerView.binding.itemRv.findViewHolderForAdapterPosition(
                                commentIndexSize - 1
                            )
                        if (viewHolder is ContentViewHolder) {
                            viewHolder.itemView.getLocationOnScreen(location)
                            // Integer division comes first: if the app screen height is 2000, yOffset is
                            // 2000 / 4 * 3 = 1500.
                            val yOffset = ScreenUtils.getAppScreenHeight() / 4 * 3
                            // The delta moves the comment's top to yOffset. For a comment at
                            // screen y 1800 and a yOffset of 1500, the list scrolls 300 down; a
                            // comment above yOffset gives a negative delta, which scrolls up.
                            recyclerView.smoothScrollBy(0, location[1] - yOffset)
                        }
                    }
                }
            }
        }
    }
}
