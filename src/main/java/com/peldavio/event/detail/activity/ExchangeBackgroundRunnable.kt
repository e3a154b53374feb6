package com.peldavio.event.detail.activity

import colors.ColorUtils
import com.peldavio.event.R

/**
 * Sets the container background to color_80000000. Keeps a reference to the activity until run.
 */
class ExchangeBackgroundRunnable(
    private val activity: ExchangeLotteryActivity
) : Runnable {
    override fun run() {
        activity.viewBinding.container.setBackgroundColor(ColorUtils.queryIntConfig(R.color.color_80000000))
    }
}
