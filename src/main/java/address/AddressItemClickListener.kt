/*
 * Handles a tap on an address-list row or on a selectable footer item, choosing the action from
 * the state and the adapter's mode. With state 0 the adapter must be an AddressListAdapter: after
 * a network check, modes 1 and 2 upload a tracker event and hand the tapped address back as the
 * activity result, then close the list. Any other mode opens the edit screen through the router
 * and expects a result back. Any other state treats the adapter as a SelectCallback and forwards
 * the position.
 */
package address

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.router.Router
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.address.activity.MyAddressListActivity
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.refund.activity.RefundModeActivity
import com.peldavio.search.holder.ItemSearchFooterHolder

/**
 * position indexes adapter.addresses directly, because AddressListAdapter has already subtracted
 * its header row. adapter is typed Any and is cast according to state.
 */
class AddressItemClickListener(
    val position: Int,
    val state: Int,
    val adapter: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // state and adapter must agree. State 0 with a non-AddressListAdapter, or any other state
        // with a non-SelectCallback, throws ClassCastException.
        when (state) {
            0 -> {
                val adapter = adapter as AddressListAdapter

                // Without a network connection the tap does nothing in every mode, including the
                // edit branch.
                if (!NetworkChecker.checkNetwork()) return
                // mode is set on the adapter by its owner. Its default of 0 falls to the else
                // branch, so a plain list opens the editor.
                when (adapter.mode) {
                    1 -> {
                        val context = adapter.context
                        val addId = adapter.addresses[position].addressId
                        val eventData = TrackerDataManager.createTrackerData()
                        // asId is only set when the id is non-empty, so the tracker data otherwise
                        // keeps whatever createTrackerData gave it.
                        if (!TextUtils.isEmpty(addId)) {
                            eventData.asId = addId
                        }
                        // The event is uploaded only when the global collect switch is 1 and
                        // RouteUtils does not filter this event id. Selection still goes ahead
                        // either way.
                        if (EventCollectSwitch.state == 1 &&
                            !RouteUtils.isFiltered("170810", "eventId", "170810", "eventId", "170810", "0")
                        ) {
                            val trckerEvent = TrackerDataManager.createTrackerBean(2, "170810", eventData)
                            FBTrackerUploadManager.addTracker(trckerEvent)
                        }
                        val i = Intent()
                        // The class set here does not launch anything. The intent only carries the
                        // address through setResult to the activity that started this list for a
                        // result.
                        i.setClass(context, ConfirmOrderActivity::class.java)
                        i.putExtra("addressInfo", adapter.addresses[position])
                        (context as MyAddressListActivity).setResult(
                            Activity.RESULT_OK,
                            i
                        )
                        // finish comes after setResult; a result set after finishing would not
                        // reach the caller.
                        context.finish()
                    }
                    // Same flow as mode 1, but the result intent is addressed to
                    // RefundModeActivity.
                    2 -> {
                        val context = adapter.context
                        val refunAddId = adapter.addresses[position].addressId
                        val eventData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(refunAddId)) {
                            eventData.asId = refunAddId
                        }
                        if (EventCollectSwitch.state == 1 &&
                            !RouteUtils.isFiltered("170810", "eventId", "170810", "eventId", "170810", "0")
                        ) {
                            val trckerEvent = TrackerDataManager.createTrackerBean(2, "170810", eventData)
                            FBTrackerUploadManager.addTracker(trckerEvent)
                        }
                        val refund = Intent()
                        refund.setClass(context, RefundModeActivity::class.java)
                        refund.putExtra("addressInfo", adapter.addresses[position])
                        (context as MyAddressListActivity).setResult(
                            Activity.RESULT_OK,
                            refund
                        )
                        context.finish()
                    }
                    else -> {
                        // startForResult needs an Activity, so the context must be one or this
                        // throws.
                        val activity = adapter.context as Activity
                        val addressInfo = adapter.addresses[position]
                        val request = Router.route("/address/EditAddressActivity")
                        request.withObject("addressInfo", addressInfo)
                        // Both the address and its list index go to the editor. The caller's
                        // result handling must match request code 104.
                        request.withObject("position", position)
                        request.startForResult(activity, 104)
                    }
                }
            }
            else -> {
                val callback = adapter as ItemSearchFooterHolder.SelectCallback
                // onSelect is skipped when FastClickUtil reports this view's tap as fast, so rapid
                // repeated taps do not select twice.
                if (!FastClickUtil.isFastClick(v)) {
                    callback.onSelect(position)
                }
            }
        }
    }

}
