package tasks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import viewutil.ViewUtils

/**
 * Deferred work of the size pages, chosen by code.
 * 4: GoodsSizeTileActivity places the recommendation prompt under the recommended row of the
 * third size table (the pre-sale table), as ViewActionTask 11 does for the first one.
 */
class RecommendRunnable(val target: Any, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            4 -> {
                val activity = target as GoodsSizeTileActivity
                placeSizePrompt(activity, activity.viewBinding.rvListTable3, activity.viewBinding.clTable3)
            }
        }
    }
}

/**
 * Places the recommendation prompt of GoodsSizeTileActivity under the recommended row of list, a
 * size table laid out in table (ImpressionTask 3, this task's 4). getChildAt returns null when
 * recommendIndex is not an attached child; the prompt is then left as it was.
 */
fun placeSizePrompt(activity: GoodsSizeTileActivity, list: RecyclerView, table: View) {
    val binding = activity.viewBinding
    val itemView = list.getChildAt(activity.recommendIndex) ?: return
    val top = DensityUtil.dp2px(20f) + table.top + itemView.top
    ViewUtils.setVisible(binding.clItemPrompt, true)
    binding.clItemPrompt.layoutParams =
        (binding.clItemPrompt.layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = top - SizeUtils.dp2px(7.0f)
            it.marginStart = DensityUtil.dp2px(20f) + itemView.left
        }
}
