/*
 * Marks one comment in the adapter's current component as located and refreshes the list so it
 * shows highlighted. The first entry of commentIndexVos is matched directly. Otherwise that
 * entry's commentVoList is searched. For view type 107, the outer RecyclerView is also scrolled
 * toward the matched row, which needs bound view holders and settled screen positions.
 */
package featured.popup

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.featured.adapter.CampaignAdapter
import com.peldavio.featured.holder.ContentViewHolder
import com.peldavio.featured.holder.NestedListViewHolder
import com.peldavio.featured.holder.ProductListViewHolder

class CommentLocateTask(
    val adapter: CampaignAdapter,
    val commentId: String,
    val recyclerView: RecyclerView
) : Runnable {
    override fun run() {

        // 选中的子评论在第一个，直接刷新让其显示高亮
        if (adapter.components[adapter.currentIndex].commentData.commentIndexVos[0].commentId == commentId) {
            adapter.components[adapter.currentIndex].commentData.commentIndexVos[0].isLocation = true
            adapter.notifyDataSetChanged()
            return
        }
        // 主评论area,寻找需要定位的目标子评论在整个area中的位置
        var targetPosition = -1
        val commentPrimary =
            adapter.components[adapter.currentIndex].commentData.commentIndexVos[0]
        // The index found here is reused as the adapter position inside the nested itemRv; no
        // match means nothing is marked or refreshed.
        for (index in 0 until commentPrimary.commentVoList.size) {
            if (commentPrimary.commentVoList[index].commentId == commentId) {
                targetPosition = index
                break
            }
        }
        if (targetPosition == -1) {
            return
        }
        if (adapter.getItemViewType(adapter.currentIndex) == 107) {
            val areaHolder =
                recyclerView.findViewHolderForAdapterPosition(adapter.currentIndex) as? NestedListViewHolder
            // Each step of the holder chain uses as? or ?., so if any holder is not bound, no
            // scroll happens but the comment is still marked below.
            val recyclerChild = areaHolder?.binding?.contentView as? RecyclerView
            val productHolder =
                recyclerChild?.findViewHolderForAdapterPosition(0) as? ProductListViewHolder
            val contentRvChild = productHolder?.binding?.itemRv
            val targetHolder = contentRvChild?.findViewHolderForAdapterPosition(targetPosition)
            if (targetHolder is ContentViewHolder) {
                val location = IntArray(2)
                targetHolder.itemView.getLocationOnScreen(location)
                val screenHeight = ScreenUtils.getAppScreenHeight()

                // Targets three quarters of the screen height: with height 2000 that is 2000/4*3 =
                // 1500, so a row at y 1800 scrolls by 300, while a row at y 1200 gives -300,
                // clamped to 0.
                var offsetY = location[1] - screenHeight / 4 * 3
                if (offsetY < 0) offsetY = 0
                LogUtils.d("location[1] - targetY = ${location[1] - screenHeight / 4 * 3}")
                recyclerView.smoothScrollBy(0, offsetY)
            }
        }

        commentPrimary.commentVoList[targetPosition].isLocation = true
        adapter.notifyDataSetChanged()
    }
}
