/*
 * Shows the activity's login popup at the bottom of its root view.
 */
package com.peldavio.featured.activity

class ShowAtBottomAction(private val activity: CampaignActivity) : (() -> Unit) {

    override fun invoke() {
        activity.bottomPanel?.showAtBottom(activity.viewBinding.root)
    }

}
