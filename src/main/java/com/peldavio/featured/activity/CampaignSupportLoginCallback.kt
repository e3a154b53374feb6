/*
 * After a successful one-key login, sends the subject request that a logged-out tap could not. It
 * takes the same branch on contComment: supportStatus 0 requests favorite and anything else
 * requests like. It does no network check or tracking.
 */
package com.peldavio.featured.activity

import account.login.OneKeyLoginHelper
import android.view.View

class CampaignSupportLoginCallback(
    val view: View,
    val activity: CampaignActivity,
) : OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(loggedIn: Boolean) {
        if (loggedIn) {
            if (activity.contComment != null && activity.contComment!!.supportStatus == 0) {
                CampaignActivity.requestFavoriteStatus(view, activity)
            } else {
                CampaignActivity.requestLikeStatus(view, activity)
            }
        }
    }
}
