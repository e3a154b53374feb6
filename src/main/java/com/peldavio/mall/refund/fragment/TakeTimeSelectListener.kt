/*
 * Handles a pickup time chosen in the return-time dialog. It stores the type and index on the
 * fragment, then copies the chosen slot's two strings from returnWayBean's today list or
 * second-day list into the fragment. It then sends a tracking event and posts the stored values to
 * changeTakeTime, and ExchangeTakeTimeCallback receives the response. The fields must be written
 * before the request is built, because the request reads them back from the fragment.
 */
package com.peldavio.mall.refund.fragment

import com.peldavio.base.bean.CommonStringBean
import android.support.v4.media.TrackHelper
import refund.RefundApi
import com.peldavio.account.login.ui.DispatchObserver
import com.peldavio.mall.R
import com.peldavio.mall.refund.dialog.ReturnTimeSelectListener
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import app.click2.CommonDialog

class TakeTimeSelectListener(private val fragment: RefundReturnDetailFragment) :
    ReturnTimeSelectListener<Any> {

    override fun onTimeSelected(
        dialog: CommonDialog,
        takeTimeType: Int,
        selectedTimeIndex: Int
    ) {
        fragment.takeTimeType = takeTimeType
        fragment.selectedTimeIndex = selectedTimeIndex
        // Type 1 reads todayTakeTimes and type 2 reads secondTakeTimes. selectedTimeIndex must be
        // a valid position in that list, and a null bean or null list yields empty strings. Any
        // other type leaves the values from the previous selection, which are still sent.
        when (takeTimeType) {
            1 -> {
                fragment.takeDate =
                    fragment.returnWayBean?.todayTakeTimes?.get(selectedTimeIndex)?.takeTime ?: ""
                fragment.takeTimeSlot =
                    fragment.returnWayBean?.todayTakeTimes?.get(selectedTimeIndex)?.takeDate ?: ""
                fragment.run {
                    getString(R.string.today)
                }
            }

            2 -> {
                fragment.takeDate =
                    fragment.returnWayBean?.secondTakeTimes?.get(selectedTimeIndex)?.takeTime ?: ""
                fragment.takeTimeSlot =
                    fragment.returnWayBean?.secondTakeTimes?.get(selectedTimeIndex)?.takeDate ?: ""
                fragment.run {
                    getString(R.string.tomorrow)
                }
            }
        }
        val event = TrackHelper.startEvent("172208", "eventId", "172208")
        event.setRefundId(fragment.refundInfo?.refundId)
        event.setOrderId(fragment.refundInfo?.orderId)
        event.setSkuId(fragment.refundInfo?.itemsList?.firstOrNull()?.skuId)
        event.send()
        // These values are read back from the fragment, so they are the ones stored just above, or
        // earlier ones for an unmatched type.
        val takeDate = fragment.takeDate
        val takeTimeSlot = fragment.takeTimeSlot
        val refundId = fragment.refundInfo?.refundId ?: ""
        // If building the request throws, data is null and nothing is observed, so the callback
        // never runs.
        val data = try {
            ApiClient.getInstance().create(RefundApi::class.java).changeTakeTime(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("takeTime", takeDate).put("takeDate", takeTimeSlot).put("refundId", refundId)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The observer is bound to the fragment's lifecycle. Each response is cast to
        // CommonStringBean? before ExchangeTakeTimeCallback receives it, so any other type throws
        // ClassCastException.
        data?.observe(fragment, DispatchObserver(13) { ExchangeTakeTimeCallback(fragment).invoke(it as CommonStringBean?) })
    }
}
