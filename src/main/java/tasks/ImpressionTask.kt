package tasks

import android.animation.AnimatorSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.display.DensityUtil
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import impression.ImpressionTracker
import viewutil.ViewUtils

/**
 * Deferred work of the goods pages, chosen by code.
 * 0: an ImpressionTracker reports the items on screen (the first pass after a list is shown).
 * 1: TalkListActivity reports the talks on screen.
 * 3: GoodsSizeTileActivity places the recommendation prompt under the recommended row of the
 * second size table (the reservation table), as ViewActionTask 11 does for the first one.
 * 5: the animator set is played again.
 */
class ImpressionTask(val target: Any, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            0 -> (target as ImpressionTracker).trackExposure()
            1 -> (target as TalkListActivity).exposureHelper?.reportTalkExposure()
            3 -> {
                val activity = target as GoodsSizeTileActivity
                val binding = activity.viewBinding
                // getChildAt returns null when recommendIndex is not an attached child; the
                // prompt is then left as it was.
                val itemView = binding.rvListTable2.getChildAt(activity.recommendIndex) ?: return
                val top = DensityUtil.dp2px(20f) + binding.clTable2.top + itemView.top
                ViewUtils.setVisible(binding.clItemPrompt, true)
                binding.clItemPrompt.layoutParams =
                    (binding.clItemPrompt.layoutParams as ConstraintLayout.LayoutParams).also {
                        it.topMargin = top - SizeUtils.dp2px(7.0f)
                        it.marginStart = DensityUtil.dp2px(20f) + itemView.left
                    }
            }
            5 -> (target as AnimatorSet).start()
        }
    }
}
