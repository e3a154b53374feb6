package com.peldavio.fabs.activity

import androidx.lifecycle.Observer

/**
 * Forwards every change to [changed]; [type] only tells which screen registered it.
 */
class ChangedDispatcher(val type: Int, val changed: (Any?) -> Unit): Observer<Any?> {

    /**
     * Passes the value through unchanged, including null; type is never read.
     */
    override fun onChanged(t: Any?) {
        changed(t)
    }

}
