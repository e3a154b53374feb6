package androidx.activity

import com.peldavio.common.base.CommonActivity
import com.peldavio.designer.holder.DesignerItemViewHolder
import update.UpdateHelper

/**
 * A delayed step posted by a screen; type picks the step and the cast of target: 3 shows the
 * update dialog on a CommonActivity, 4 releases the finished video of a DesignerItemViewHolder.
 */
class DelayedScreenStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> UpdateHelper.showUpdateDialog(target as CommonActivity<*>)
            4 -> (target as DesignerItemViewHolder).videoHelper?.releaseVideoPlayer()
        }
    }
}
