package androidx.core.widget

import com.peldavio.fabs.activity.DesignerSignFabsListActivity
import fabs.ui.AbsFabsListBinding

/**
 * A step posted by a screen; type picks the step and the cast of target: 3 starts the video of
 * the item DesignerSignFabsListActivity has scrolled back to.
 */
class PlayVideoRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> {
                val activity = target as DesignerSignFabsListActivity
                activity.scrollCalculator.playVideo((activity.viewBinding as AbsFabsListBinding).recyclerView)
            }
        }
    }
}
