/*
 * Turns a checkbox change into activity.spotStatus, 1 for checked and 0 for unchecked, then
 * reloads the filter count; nothing happens when the network check fails.
 */
package com.peldavio.search.activity

import android.widget.CompoundButton
import app.util2.NetworkChecker

class SearchFilterCheckListener(private val activity: SearchFilterActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (NetworkChecker.checkNetwork()) {
            activity.spotStatus = if (isChecked) 1 else 0
            activity.loadFilterCount()
        }
    }
}
