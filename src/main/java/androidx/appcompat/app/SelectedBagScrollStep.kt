package androidx.appcompat.app

import com.peldavio.common.bean.mall.detail.AssociatedVo
import com.peldavio.mall.detail.view.GoodsDetailHeaderView
import com.peldavio.mall.detail.view.ScrollToPositionTask

/**
 * A step posted by a screen with its data; type picks the step: 2 scrolls the bag list of a
 * GoodsDetailHeaderView (target) to the selected one of its items (data), centred as a tap does.
 */
class SelectedBagScrollStep(private val type: Int, private val data: Any?, private val target: Any) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val headerView = target as GoodsDetailHeaderView
                @Suppress("UNCHECKED_CAST")
                val items = data as List<AssociatedVo>
                // Nothing selected keeps the list at its first item.
                val selected = items.indexOfLast { it.isSelect }.coerceAtLeast(0)
                ScrollToPositionTask(headerView, headerView.binding.rvBag, selected).run()
            }
        }
    }
}
