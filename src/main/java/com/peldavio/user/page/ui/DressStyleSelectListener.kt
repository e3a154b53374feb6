/*
 * Enables the dress style screen's finish button exactly when at least one style in the adapter is
 * selected, and checks again on every style change.
 */
package com.peldavio.user.page.ui

import app.feed.adapter.DressStyleAdapter
import com.peldavio.common.bean.login.StyleBean
import databinding.ActivityDressStyleBinding

class DressStyleSelectListener(private val activity: DressStyleActivity): DressStyleAdapter.OnStyleChangeListener {
    override fun onStyleChanged() {
        val list = activity.adapter.items
        // Each unselected item disables the button until a selected one enables it and returns;
        // with an empty list the button keeps its current state.
        list.forEach {
            if ((it as StyleBean).selected) {
                (activity.viewBinding as ActivityDressStyleBinding).tvFinish.isEnabled = true
                return
            } else {
                (activity.viewBinding as ActivityDressStyleBinding).tvFinish.isEnabled = false
            }
        }
    }
}
