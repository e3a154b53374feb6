/*
 * Runs one deferred call on the given activity: mode 0 makes ReturnsActivity request its data, and
 * any other mode makes ApplyRefundActivity show its dialog.
 */
package com.peldavio.mall.refund.activity

import com.peldavio.common.base.CommonActivity

class DelayedActionRunnable(private val activity: CommonActivity<*>, private val mode: Int) :
    Runnable {
    override fun run() {
        // The activity must be of the type that matches the mode, because each branch casts it.
        when (mode) {
            0 -> {
                (activity as ReturnsActivity).requestData()
            }

            else -> {
                (activity as ApplyRefundActivity).showDialog()
            }
        }
    }
}
