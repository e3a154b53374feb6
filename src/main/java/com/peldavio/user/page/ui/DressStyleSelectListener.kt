package com.peldavio.user.page.ui

import app.feed.adapter.DressStyleAdapter

class DressStyleSelectListener(private val activity: DressStyleActivity): DressStyleAdapter.StyleChangeListener {
    override fun onStyleChanged() {
        val list = activity.adapter.items
        list.forEach {
            if (it.selected) {
                activity.viewBinding.confirmButton.isEnabled = true
                return
            } else {
                activity.viewBinding.confirmButton.isEnabled = false
            }
        }
    }
}
