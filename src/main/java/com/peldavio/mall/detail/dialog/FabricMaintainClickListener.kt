/*
 * Handles a tap on a fabric-care image in the fabric dialog. When event collection is on, it
 * uploads event 150637 tagged with the product's spuId. If the network check then passes, it
 * dispatches the care element's appUrl as a deep link using the dialog's context.
 */
package com.peldavio.mall.detail.dialog

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.common.ClothesMaintainElement
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import kotlin.jvm.internal.Lambda

internal class FabricMaintainClickListener(
    private val data: SpuInfo,
    private val element: ClothesMaintainElement,
    private val dialog: FabricDialog
) : Lambda<Unit>(1), Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        val spuId = data.spuId
        // Stays null when spuId is null or empty, leaving the uploaded event without a payload.
        var trackerData: FBTrackerData? = null
        if (!spuId.isNullOrEmpty()) {
            trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(spuId)) {
                trackerData.setSpuId(spuId)
            }
        }
        if (EventCollectSwitch.state == 1) {
            RouteUtils.createRouter("150637", "eventId", "150637").also { it.payload = trackerData }.upload(2)
        }
        // Tracking runs before this check, so a tap while offline still records the event but
        // skips navigation.
        if (NetworkChecker.checkNetwork()) {
            DeepLinkDispatcher.handleUri(dialog.context, Uri.parse(element.appUrl))
        }
    }
}
