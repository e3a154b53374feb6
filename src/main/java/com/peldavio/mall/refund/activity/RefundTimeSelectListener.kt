/*
 * Copies a pickup slot picked in a logistics time dialog back into RefundModeActivity. It stores
 * both indices, reads that slot's time and date from the matching day list of returnWay, writes a
 * day label plus the time into tvTime, then calls updateSureEnabled.
 */
package com.peldavio.mall.refund.activity

import ui.binding.ActivityRefundModeBinding
import com.peldavio.mall.R
import com.peldavio.mall.refund.dialog.LogisticsTimeSelectListener
import app.click2.CommonDialog

class RefundTimeSelectListener(private val activity: RefundModeActivity) : LogisticsTimeSelectListener<Any> {

    override fun onTimeSelected(dialog: CommonDialog, index: Int, subIndex: Int) {
        activity.apply {
            selectedWayIndex = index
            selectedTimeIndex = subIndex
            // Indices 1, 2 and 3 choose today's, the second day's and the third day's list, and
            // the branch's value is the label. For example, index 2 with subIndex 0 reads
            // secondTakeTimes[0] and shows the tomorrow label, two spaces, then its time. Any
            // other index leaves selectedTime and selectedDate as they were and shows an empty
            // label before the old time.
            when (index) {
                1 -> {
                    // A null returnWay, list or field turns into an empty string.
                    selectedTime = returnWay?.todayTakeTimes?.get(subIndex)?.takeTime ?: ""
                    selectedDate = returnWay?.todayTakeTimes?.get(subIndex)?.takeDate ?: ""
                    getString(R.string.today)
                }

                2 -> {
                    selectedTime = returnWay?.secondTakeTimes?.get(subIndex)?.takeTime ?: ""
                    selectedDate = returnWay?.secondTakeTimes?.get(subIndex)?.takeDate ?: ""
                    getString(R.string.tomorrow)
                }

                3 -> {
                    selectedTime = returnWay?.thirdTakeTimes?.get(subIndex)?.takeTime ?: ""
                    selectedDate = returnWay?.thirdTakeTimes?.get(subIndex)?.takeDate ?: ""
                    getString(R.string.day_after_tomorrow)
                }

                else -> ""
            }.let {
                (viewBinding as ActivityRefundModeBinding).tvTime.text = "$it  $selectedTime"
            }
            // This runs after the selection fields are set, so it sees the new slot.
            updateSureEnabled()
        }
    }
}
