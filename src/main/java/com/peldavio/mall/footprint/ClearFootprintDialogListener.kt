/*
 * Handles the two buttons of the clear-footprint confirmation dialog. Both buttons send tracking
 * event "174804" from the shared tracker data, with type 1 for confirm and 0 for cancel, and then
 * close the dialog. Only confirm also posts a clear-history request with an empty JSON body. It
 * then observes the returned LiveData with the activity as lifecycle owner and passes each
 * non-null result to ClearFootprintResultHandler.
 */
package com.peldavio.mall.footprint

import app.net.AppHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import app.api2.BrowseHistoryApi
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabs.activity.ChangedDispatcher
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.click2.CommonDialog

class ClearFootprintDialogListener(private val activity: MyFootprintActivity) : MessageDialogListener {
    override fun onConfirm(dialog: CommonDialog) {
        val data = TrackerDataManager.getTrackerData()
        // Type 1 marks confirm here; onCancel sends the same event id with type 0, so the type
        // alone tells the two apart.
        data.type = 1
        // The tracking upload happens only when EventCollectSwitch.state equals 1. The dialog still closes either
        // way.
        if (EventCollectSwitch.state == 1) {
            RouteUtils.createRouter("174804", "eventId", "174804").also {
                it.payload = data
                it.upload(2)
            }
        }
        // The request is started before dismiss, and its observer is tied to the activity rather
        // than the dialog, so closing the dialog does not stop the result from arriving.
        clearFootprint()
        dialog.dismiss()
    }

    override fun onCancel(dialog: CommonDialog) {
        val data = TrackerDataManager.getTrackerData()
        data.type = 0
        if (EventCollectSwitch.state == 1) {
            RouteUtils.createRouter("174804", "eventId", "174804").also {
                it.payload = data
                it.upload(2)
            }
        }
        dialog.dismiss()
    }

    /**
     * 清除足迹
     */
    private fun clearFootprint() {
        // Accessing the lazy view model creates it on first use
        activity.footprintViewModel
        // If building the body throws JSONException, liveData is null and no observer is attached,
        // so nothing further happens beyond the printed stack trace.
        val liveData = try {
            ApiClient.getInstance().create(BrowseHistoryApi::class.java)
                .clearHistory(AppHelper.jsonObjectToBody(JSONObject()))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // Null emissions are ignored, and each non-null result gets a fresh handler bound to the
        // same activity.
        liveData?.observe(activity) { if (it != null) ClearFootprintResultHandler(activity).invoke(it) }
    }
}
