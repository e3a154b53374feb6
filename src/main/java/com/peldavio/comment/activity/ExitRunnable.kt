package com.peldavio.comment.activity

import com.blankj.utilcode.util.ActivityUtils

/**
 * Posted by MainActivity on a second back press: kind 1 closes every activity of the app.
 */
class ExitRunnable(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> ActivityUtils.finishAllActivities()
        }
    }
}
