/*
 * Watches a OneKeyLoginHelper result and, when it is false, opens the login flow from the campaign
 * activity's host activity.
 */
package com.peldavio.featured.activity

import account.login.OneKeyLoginHelper

class CampaignResultCallback(
    val activity: CampaignActivity,
    val type: Int
) : OneKeyLoginHelper.AuthListener {

    override fun onResult(result: Boolean) {
        val context = activity
        // Both branches do the same thing, so the value of type does not change the outcome.
        when (type) {
            0 -> {
                if (!result) {
                    OneKeyLoginHelper.startLogin(context.getActivity())
                }
            }
            else -> {
                if (!result) {
                    OneKeyLoginHelper.startLogin(context.getActivity())
                }
            }
        }
    }
}
