/*
 * Runs on each tick of the fragment's countdown timer: while the end time has not passed it asks
 * the fragment's handler to redraw, then it cancels the timer and posts a refresh event one second
 * later.
 */
package com.peldavio.mall.refund.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.TimerTask

class CountdownTimerTask(private val fragment: RefundReturnDetailFragment) : TimerTask() {
    override fun run() {
        if (fragment.countdownEndTime - System.currentTimeMillis() >= 0) {
            fragment.countdownHandler.sendEmptyMessage(0)
        } else {
            // An empty items list sends an empty string; a null refundInfo or list sends null;
            // otherwise the first item's itemsId is sent.
            val s: String? = when (fragment.refundInfo?.itemsList?.isEmpty() ?: false) {
                true -> ""
                else -> fragment.refundInfo?.itemsList?.get(0)?.itemsId
            }
            fragment.countdownTimer?.cancel()
            fragment.countdownHandler.postDelayed({
                LiveEventBus.get("refund_countdown_refresh", String::class.java).post(s)
            }, 1000L)
        }
    }
}
