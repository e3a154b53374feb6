/*
 * Runnable that shows holder.result.toast as a toast, reading the value at run time rather than
 * when the task is posted.
 */
package com.peldavio.event.detail.holder

import app.click2.ToastUtils2
class InstantLotteryToastTask(
    val holder: InstantLotteryHolder,
) : Runnable {

    override fun run() {
        ToastUtils2.show(holder.result.toast, true)
    }
}
