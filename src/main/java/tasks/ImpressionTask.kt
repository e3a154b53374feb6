package tasks

import android.animation.AnimatorSet
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import impression.ImpressionTracker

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
                placeSizePrompt(activity, activity.viewBinding.rvListTable2, activity.viewBinding.clTable2)
            }
            5 -> (target as AnimatorSet).start()
        }
    }
}
