/*
 * Refreshes the countdown text of visible marketing-label rows every 500 ms. Its total duration is
 * so long that in practice it runs until cancelled. Each label with a positive activityExpireTime
 * is matched to the row at the same adapter position in the header's containerView list. Only rows
 * currently laid out as GoodsMarketingDetailHolder are updated.
 */
package com.peldavio.mall.detail.holder

import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import ext.setVisible
import com.peldavio.common.bean.mall.MarketingLabel

class MarketingCountDownTimer(
    val markingLabels: ArrayList<MarketingLabel>,
    val holder: MarketingHeaderHolder
): CountDownTimer(100000000000L, 500) {

    override fun onTick(millisUntilFinished: Long) {
        markingLabels.forEachIndexed { index, it ->
            if (it.activityExpireTime > 0){
                // Adapter position must equal label index; rows that are not
                // attached or not a GoodsMarketingDetailHolder are skipped.
                val list = holder.vb.containerView as RecyclerView
                val timeHolder = list.findViewHolderForAdapterPosition(index) as? GoodsMarketingDetailHolder ?: return@forEachIndexed
                // activityExpireTime is an absolute epoch-millisecond time, so the difference is
                // the time left.
                val activityExpireTime = it.activityExpireTime - System.currentTimeMillis()
                if (activityExpireTime > 0) {
                    timeHolder.vb.tvTime.setVisible(true)
                    // More than three days left shows whole days plus one: 4.5 days gives 4 + 1 =
                    // 5. Otherwise the format is hh:mm:ss, with hours up to 72: 3,723,000 ms gives
                    // 01:02:03.
                    val timeText = if (activityExpireTime > 3 * 24 * 60 * 60 * 1000){
                        "倒计时"+(activityExpireTime / (24 * 60 * 60 * 1000) + 1) + "天"
                    } else {
                        val second = activityExpireTime / 1000 % 60 // 当前秒
                        val minute = activityExpireTime / 1000 / 60 % 60 // 当前分钟数
                        val hour = activityExpireTime / 1000 / 60 / 60 // 当前小时数
                        "${if (hour < 10) "${"0"}$hour" else hour}:${if (minute < 10) "${"0"}$minute" else minute}:${if (second < 10) "${"0"}$second" else second}"
                    }
                    timeHolder.vb.tvTime.text = timeText
                }else{
                    // Once a label expires its field is hidden, but the timer keeps ticking for
                    // the other labels.
                    timeHolder.vb.tvTime.setVisible(false)
                }

            }
        }
    }

    override fun onFinish() {}
}
