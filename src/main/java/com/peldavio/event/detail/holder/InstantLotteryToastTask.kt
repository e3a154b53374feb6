package com.peldavio.event.detail.holder

import toast.ToastUtils

class InstantLotteryToastTask(
    val holder: InstantLotteryHolder,
) : Runnable {

    /**
     * holder.result is read when the task runs, not when it is posted.
     */
    override fun run() {
        ToastUtils.showToast(holder.result.toast, true)
    }
}
