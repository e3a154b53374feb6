package tasks

import androidx.constraintlayout.widget.ConstraintLayout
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
                val binding = activity.viewBinding
                // getChildAt returns null when recommendIndex is not an attached child; the
                // prompt is then left as it was.
                val itemView = binding.rvListTable3.getChildAt(activity.recommendIndex) ?: return
                val top = DensityUtil.dp2px(20f) + binding.clTable3.top + itemView.top
                ViewUtils.setVisible(binding.clItemPrompt, true)
                binding.clItemPrompt.layoutParams =
                    (binding.clItemPrompt.layoutParams as ConstraintLayout.LayoutParams).also {
                        it.topMargin = top - SizeUtils.dp2px(7.0f)
                        it.marginStart = DensityUtil.dp2px(20f) + itemView.left
                    }
            }
        }
    }
}
