/*
 * Reacts when a switch row is toggled. If the network check passes and the row is not in
 * switchEnabled mode, it records a tracking event with the row's type and new state, then passes
 * the change to the holder's listener.
 */
package subscription

import android.widget.CompoundButton
import android.widget.Switch
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.user.SubscriptionSwitchData
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import app.util2.NetworkChecker

class SwitchCheckedListener(private val holder: SubscriptionSwitchViewHolder,
                            private val data: SubscriptionSwitchData) : CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // When the network check fails or switchEnabled is true, the toggle is neither tracked nor
        // reported.
        if (NetworkChecker.checkNetwork() && !holder.switchEnabled) {
            val binding = holder.binding
            // The new state is read from the row's own Switch, not from isChecked, and sent as 1
            // for checked and 0 for unchecked.
            val switchValue = if ((binding.tvSwitcher as Switch).isChecked) 1 else 0
            val jaType = data.type
            val trackerData: FBTrackerData = TrackerDataManager.createTrackerData()
            trackerData.type = jaType
            trackerData.status = switchValue
            // The tracker is queued only when the event collection state is 1 and the RouteUtils
            // check returns false. The holder's listener is called whether or not the tracker was
            // queued.
            if (EventCollectSwitch.state == 1) {
                if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "","0")) {
                    val trackerBean: FBTrackerBean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.instance.addTracker(trackerBean)
                }
            }
            holder.listener?.onSwitchChecked(binding.tvSwitcher as Switch, data.type, switchValue)
        }
    }
}
