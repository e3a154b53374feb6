package com.peldavio.featured.activity

import app.binding.CampaignBinding

class ScrollOrFocusRunnable(val activity: CampaignActivity, val mode: Int) : Runnable {
    override fun run() = activity.run {
        when (mode) {
            0 -> {
                scrollToCurrentComment()
            }
            else -> {
                val input = (viewBinding as CampaignBinding).etComment
                input.setSelection(input.text?.length ?: 0)
            }
        }
    }
}
