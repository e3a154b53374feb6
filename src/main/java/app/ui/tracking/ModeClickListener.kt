/*
 * When the view is clicked, this drops fast repeated clicks and then branches on the owner's mode.
 * Each of the four modes opens the classify search and sends its own tracking event. Any other
 * mode does nothing.
 */
package app.ui.tracking

import android.view.View
import app.route.ClassifyRouter
import app.util2.FastClickUtil
import track.TrackEventBuilder

class ModeClickListener(val owner: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return

        when (owner.mode) {
            0 -> {
                TrackEventBuilder("120114").send()
                ClassifyRouter.openMallClassifySearch(0, 0, "")
            }
            1 -> {
                TrackEventBuilder("130114").send()
                ClassifyRouter.openMallClassifySearch(0, 0, "")
            }
            // Only mode 2 passes 2 as the first route argument. In modes 2 and 3 the route opens
            // before the event is sent.
            2 -> {
                ClassifyRouter.openMallClassifySearch(2, 0, "")
                TrackEventBuilder("140105").send()
            }
            3 -> {
                ClassifyRouter.openMallClassifySearch(0, 0, "")
                TrackEventBuilder("190106").send()
            }
        }
    }
}
