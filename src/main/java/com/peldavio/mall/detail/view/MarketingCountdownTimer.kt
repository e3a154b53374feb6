/*
 * Refreshes countdown text on the header's marketing labels every 500 ms. Each tick walks the
 * labels and finds the on-screen holder at the same position. It shows either a day count or
 * hh:mm:ss until the label's expire time, and hides the text once that time has passed. The total
 * length is so large that onFinish, which does nothing, is in practice never reached.
 */
package com.peldavio.mall.detail.view

import android.os.CountDownTimer
import com.peldavio.common.bean.mall.MarketingLabel
import com.peldavio.mall.detail.holder.DetailVbHolder
import ext.visible

class MarketingCountdownTimer(
    private val labels: ArrayList<MarketingLabel>,
    private val headerView: GoodsDetailHeaderView
) : CountDownTimer(100000000000, 500) {

    override fun onTick(millisUntilFinished: Long) {
        for ((index, label) in labels.withIndex()) {
            // Labels without a positive expire time keep whatever text they already show.
            if (label.activityExpireTime > 0) {
                // A label's list index is used as the adapter position, and labels whose item
                // is not laid out are skipped.
                val holder = headerView.binding.rvMarketing.findViewHolderForAdapterPosition(index) as? DetailVbHolder ?: continue
                val remainingTime = label.activityExpireTime - System.currentTimeMillis()
                holder.vb.apply {
                    if (remainingTime > 0) {
                        tvTime.visible(true)
                        // 259200000 ms is three days; above that, whole days plus one are shown,
                        // so 3 days and 1 ms left gives 4.
                        tvTime.text = if (remainingTime > 259200000) {
                            "倒计时${(remainingTime / (60 * 60 * 24 * 1000) + 1)}天"
                        } else {
                            // Example: 3,723,500 ms gives 3723 s, split into 1 h, 2 min and 3 s
                            // and shown as 01:02:03; the leftover fraction of a second is dropped.
                            val seconds = remainingTime / 1000
                            val remainingSeconds = seconds % 60
                            var remainingMinutes = seconds / 60
                            val remainingHours = remainingMinutes / 60
                            remainingMinutes %= 60

                            // Parts below ten get a leading zero
                            "${if (remainingHours < 10) "0$remainingHours" else remainingHours}:" +
                                "${if (remainingMinutes < 10) "0$remainingMinutes" else remainingMinutes}:" +
                                "${if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds}"
                        }

                    } else {
                        // Once expired, the label's text stays hidden on later ticks for as long
                        // as the expire time stays past.
                        tvTime.visible(false)
                    }
                }
            }
        }
    }

    override fun onFinish() {
    }
}
