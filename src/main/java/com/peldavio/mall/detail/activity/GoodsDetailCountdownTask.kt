/*
 * Builds a two-line countdown text from the activity's cart status and the remaining time and
 * posts it to messageHandler with what = 0; the activity's secondTicker and messageHandler are the
 * shared state it reads and clears.
 */
package com.peldavio.mall.detail.activity

import android.os.Message
import app.util2.DateUtil
import com.peldavio.mall.R
import java.util.TimerTask

/**
 * Each run either posts the countdown text or, once endTime has passed, stops the countdown
 * ticker and requests ranking info.
 */
class GoodsDetailCountdownTask(
    val endTime: Long,
    val activity: GoodsDetailActivity
): TimerTask() {
    override fun run() {
        // Exactly zero remaining still counts as running, so the last tick can show a zero
        // duration.
        if (endTime - System.currentTimeMillis() >= 0) {
            val message: Message = activity.messageHandler.obtainMessage()
            message.what = 0
            // A null spuInfo makes this comparison false, so it falls to the already-added text
            // like any non-zero status.
            message.obj = if (activity.spuInfo?.addCartStatus ==0){
                activity.getString(R.string.pre_add_cart)+"\n"+activity.getString(R.string.distance_offering)+ DateUtil.formatDuration(endTime - System.currentTimeMillis())
            }else{
                activity.getString(R.string.already_add_cart)+"\n"+activity.getString(R.string.distance_offering)+ DateUtil.formatDuration(endTime - System.currentTimeMillis())
            }
            message.sendToTarget()
        } else {
            // The ticker is cancelled first, so no later run posts into the handler after its
            // queue is cleared.
            activity.secondTicker?.cancel()
            activity.secondTicker = null
            //用 null参数清除全部
            activity.messageHandler.removeCallbacksAndMessages(null)
            activity.requestRankingInfo()
        }
    }
}
