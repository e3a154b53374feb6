/*
 * Switches a bottom bar between two text views and links the second one to the point detail
 * screen. updateTabState shows tvContent for position 0 and tvHistory for any other position. It
 * then styles tvHistory and installs its click handler, so it can be called again whenever the
 * selected tab changes.
 */
package com.peldavio.user.point.adapter.viewholder

import android.graphics.Paint
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.binding6.CancelReasonBinding
import app.router.Router
import app.util2.setDebounceClickListener
import ext.setVisible
import com.peldavio.account.dispatch.RouteUtils

class PointDetailBottomHolder(val binding: CancelReasonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun updateTabState(position: Int) {
        // Assigning paint.flags replaces every flag with the underline alone, which clears
        // anti-aliasing, so that is turned back on right after.
        binding.apply {
            if (position == 0) {
                (tvContent as TextView).setVisible(true)
                (tvHistory as TextView).setVisible(false)
            } else {
                (tvContent as TextView).setVisible(false)
                (tvHistory as TextView).setVisible(true)
            }
            (tvHistory as TextView).paint.flags = Paint.UNDERLINE_TEXT_FLAG
            (tvHistory as TextView).paint.isAntiAlias = true
            (tvHistory as TextView).setDebounceClickListener {
                // The event is uploaded only when EventCollectSwitch.state is 1; the route below runs either way.
                if (EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("175601", "eventId", "175601")
                    event.data = null
                    event.upload(2)
                }
                Router.route("/user/MyPointDetailActivity").navigate(true)
            }
        }
    }
}
