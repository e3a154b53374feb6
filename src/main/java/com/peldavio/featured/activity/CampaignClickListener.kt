/*
 * Handles clicks on the campaign page: kind 0 hides the tip view, and any other kind scrolls the
 * list to its last component unless FastClickUtil flags the click as too fast.
 */
package com.peldavio.featured.activity

import android.view.View
import app.binding.CampaignBinding
import app.util2.FastClickUtil

/**
 * Description: CampaignClickListener 活动页，点击监听
 */
class CampaignClickListener(val activity: CampaignActivity, val kind: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (activity.viewBinding as CampaignBinding).tipView.visibility = View.GONE
            }
            else -> {
                if (!FastClickUtil.isFastClick(v)) {
                    activity.layoutManager?.scrollToPosition(activity.mAdapter.components.size - 1)
                }
            }
        }
    }
}
