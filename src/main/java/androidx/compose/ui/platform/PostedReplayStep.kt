package androidx.compose.ui.platform

import android.animation.AnimatorSet
import app.sizetab.SizeSelectDialog2
import app.ui.tasks.ViewActionRunnable
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.mall.order.activity.ConfirmOrderActivity

/**
 * A step posted by a screen; type picks the step and the cast of target: 2 scrolls a
 * CampaignActivity to the comment it was opened for, 10 plays an AnimatorSet again, 11 shows the
 * pay amount of ConfirmOrderActivity again once the points input has closed, 15 brings the size
 * prompts of SizeSelectDialog2 back to their start.
 */
class PostedReplayStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            2 -> ViewActionRunnable(target as CampaignActivity, 2).run()
            10 -> (target as AnimatorSet).start()
            11 -> {
                val activity = target as ConfirmOrderActivity
                activity.setBottomPay(activity.integralPriceRmb)
            }
            15 -> (target as SizeSelectDialog2).rvSizePrompt?.scrollToPosition(0)
        }
    }
}
