/*
 * When the tip is clicked, this does nothing without a network or on a fast repeated click.
 * Otherwise, for the owner's mode, it uploads a mode-specific event only while
 * EventCollectSwitch.state is 1. It then opens the TuSou SPU page with a type derived from the
 * mode, stores false under main_tusou_is_show and hides the tip view.
 */
package app.ui.tracking

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.view.isVisible
import app.cache.putBoolean
import app.route.ClassifyRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils

class TusouTipClickListener(val owner: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The network check runs first, so a click with no network returns before FastClickUtil is
        // called.
        if(!NetworkChecker.checkNetwork()) return
        if (FastClickUtil.isFastClick(v)) return

        with(owner) {
            // mouleType equals the mode for 0 to 3; any other mode, for example 5, uploads nothing
            // and opens with type 0.
            val mouleType = when (mode) {
                0 -> {
                    // The event is uploaded only when EventCollectSwitch.state is 1, but the search below opens
                    // either way.
                    if (EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("120135", "eventId", "120135")
                        event.params = null
                        event.upload(2)
                    }
                    0
                }
                1 -> {
                    if (EventCollectSwitch.state == 1) {
                        // Each branch builds its event the same way, with params set to null
                        // before upload(2); only the event id changes.
                        val event = RouteUtils.createRouter("130127", "eventId", "130127")
                        event.params = null
                        event.upload(2)
                    }
                    1
                }
                2 -> {
                    if (EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("140110", "eventId", "140110")
                        event.params = null
                        event.upload(2)
                    }
                    2
                }
                3 -> {
                    if (EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("190108", "eventId", "190108")
                        event.params = null
                        event.upload(2)
                    }
                    3
                }
                else -> 0
            }
            ClassifyRouter.openTuSouSpu(mouleType, "1", "", "")
            // The flag is written only after the page is opened, and always to false.
            putBoolean("main_tusou_is_show", false)
            // Hiding is done only when the tip is visible.
            if (viewBinding.tusouTip.isVisible) {
                viewBinding.tusouTip.visibility = View.GONE
            }
        }
    }
}
