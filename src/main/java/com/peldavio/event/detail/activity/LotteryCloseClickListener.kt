/*
 * Click listener that closes the lottery screen by finishing its activity, whichever view was
 * clicked.
 */
package com.peldavio.event.detail.activity

import android.view.View

class LotteryCloseClickListener(private val activity: LotteryActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
