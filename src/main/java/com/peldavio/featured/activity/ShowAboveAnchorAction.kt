/*
 * Shows the activity's login popup anchored above its bottom bar clBottom.
 */
package com.peldavio.featured.activity

class ShowAboveAnchorAction(private val activity: CampaignActivity) : (() -> Unit) {

    override fun invoke() {
        activity.bottomPanel?.showAboveAnchor(activity.viewBinding.clBottom)
    }

}
