/*
 * Click handler for three kinds of rows, each with its own target cast. Kind 0 forwards position
 * and view to the comment adapter's optional click listener. Kind 1 runs only when the network
 * check passes: it may record a tracker event and then opens the address editor for that address.
 * Any other kind calls notifyVideo on a rich-text holder's image adapter.
 */
package app.comment.ui

import address.AddressListAdapter
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.richtext.holder.RichTextViewHolder
import app.router.Router
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

class ItemClickListener(
    private val position: Int,
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = target as CommentPrimaryAdapter
                adapter.primaryClickListener?.onItemClick(position, v)
            }
            1 -> {
                val adapter = target as AddressListAdapter
                if (NetworkChecker.checkNetwork()) {
                    val addressId = adapter.addresses[position].addressId
                    val data = TrackerDataManager.createTrackerData().apply {
                        // The address id is attached only when non-empty.
                        if (!TextUtils.isEmpty(addressId)) setAsId(addressId)
                    }
                    // Queued only when EventCollectSwitch.state is 1 and equalsParams returns
                    // false for these fixed arguments.
                    if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(
                            "170802",
                            "eventId",
                            "170802",
                            "eventId",
                            "170802",
                            "0"
                        )
                    ) {
                        FBTrackerUploadManager
                            .addTracker(
                                TrackerDataManager.createTrackerBean(
                                    2, "170802", data
                                )
                            )
                    }
                    // The adapter's context must be an Activity, or this cast throws.
                    val context = adapter.context as Activity
                    // Launched for result with request code 104, passing the address object and
                    // its list position.
                    Router.route("/address/EditAddressActivity")
                        .withObject("addressInfo", adapter.addresses[position])
                        .withObject("position", position)
                        .startForResult(context, 104)
                }
            }
            else -> {
                val viewHolder = target as RichTextViewHolder
                viewHolder.imageAdapter?.notifyVideo(position)
            }
        }
    }
}
