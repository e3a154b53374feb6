/*
 * NestedScrollView listener used by two screens, with target and mode fixed at construction. The
 * target must match the mode, or the cast throws ClassCastException. In mode 0, it reads the
 * on-screen rect of the measure title. In mode 1, it reads the fragment's page title rect and sets
 * the visibility of RefundActivity's title bar from it. This requires the fragment's host activity
 * to be RefundActivity.
 */
package com.peldavio.mall.detail.activity

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.peldavio.mall.refund.activity.RefundActivity
import com.peldavio.mall.refund.fragment.RefundDetailFragment
import ui.binding.GoodsMeasureBinding
import ui.binding.RefundFragmentBinding

// 匿名 NestedScrollView 滚动监听 → 拆为具名槽位类。
// mode=0（GoodsMeasure）：读取 viewBinding 中视图的可见区域。
// mode=1（RefundDetail）：由页面标题的可见区域 bottom 判定，切换 baseBinding 标题栏显隐（0 或 8）。
class MeasureScrollListener(
    val target: Any,
    val mode: Int
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(view: NestedScrollView, scrollY: Int, scrollY2: Int, oldScrollX: Int, oldScrollY: Int) {
        when (mode) {
            0 -> {
                val a = target as GoodsMeasureActivity
                val m = GoodsMeasureActivity.defaultCode
                val rect = Rect()
                val binding = a.viewBinding as GoodsMeasureBinding
                binding.tvTitle.getGlobalVisibleRect(rect)
            }
            else -> {
                val b = target as RefundDetailFragment
                val rect = Rect()
                val binding = b.viewBinding as RefundFragmentBinding
                binding.topView.getPageTitleView().getGlobalVisibleRect(rect)
                // A title scrolled until its visible bottom reaches 0 or less gets 0. While part
                // of it remains below the top edge, bottom is positive and 8 is passed.
                if (rect.bottom <= 0) {
                    (b.activity as RefundActivity).baseBinding.titleBar.setTitleVisibility(0)
                } else {
                    (b.activity as RefundActivity).baseBinding.titleBar.setTitleVisibility(8)
                }
            }
        }
    }
}
