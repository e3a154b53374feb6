/*
 * Opens an event item's app URL on click. Fast repeat clicks and items with an empty appUrl are
 * ignored. Otherwise the URL is stored in the tracker data, reported as event 170121 when
 * collection is enabled, and parsed into a Uri for DeepLinkDispatcher.
 */
package eventclick

import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.compose.foundation.layout.EventCollectSwitch

import app.util2.FastClickUtil

import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.TrackerDataManager

class EventClickListener(val item: EventItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Because the fast-click check comes first, a rejected click neither tracks nor navigates.
        if (FastClickUtil.isFastClick(view))
            return
        if (!TextUtils.isEmpty(item.appUrl)) {
            val trackerData = TrackerDataManager.getTrackerData()
            val appUrl = item.appUrl
            if (!TextUtils.isEmpty(appUrl)) {
                trackerData.appUrl = appUrl
            }
            // The tracker event is sent only when EventCollectSwitch.state is 1; the deep link is dispatched either
            // way.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createEvent("170121", "eventId", "170121")
                event.data = trackerData
                event.send(2)
            }
            val uri = Uri.parse(appUrl)
            DeepLinkDispatcher.handleUri(item.context, uri)
        }
    }
}
